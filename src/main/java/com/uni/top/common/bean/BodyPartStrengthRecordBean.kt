/*
 * Immutable body-part record whose defaults allow construction with no arguments.
 */
package com.uni.top.common.bean

data class BodyPartStrengthRecordBean(
    val backgroundColor: String? = null,
    val blueIconUrl: String? = null,
    val bodyPartId: Int = 0,
    val items: List<BodyPartStrengthItemBean> = emptyList()
)
