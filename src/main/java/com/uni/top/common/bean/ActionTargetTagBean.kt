/*
 * Mutable pair of target id and name; defaults allow a no-argument constructor.
 */
package com.uni.top.common.bean

data class ActionTargetTagBean(
    var id: Int = 0,
    var targetName: String = "",
)
