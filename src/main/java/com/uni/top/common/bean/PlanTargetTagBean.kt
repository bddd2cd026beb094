/*
 * Mutable holder of a target's name, id and two icon URL strings.
 */
package com.uni.top.common.bean

data class PlanTargetTagBean(
    var targetIconUrl: String? = null,
    var targetSelectedIconUrl: String? = null,
    var targetName: String? = null,
    var workoutPlanTargetId: Int = 0,
)
