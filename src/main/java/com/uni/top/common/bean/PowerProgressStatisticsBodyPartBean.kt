/*
 * Per-body-part record holding two weight floats, two ids, an icon URL and a colour string.
 */
package com.uni.top.common.bean

data class PowerProgressStatisticsBodyPartBean(
    val backgroundColor: String? = null,
    val blueIconUrl: String? = null,
    val bodyPartId: Int = 0,
    val strengthExamId: Int = 0,
    val weight: Float = 0f,
    val weightLbs: Float = 0f
)
