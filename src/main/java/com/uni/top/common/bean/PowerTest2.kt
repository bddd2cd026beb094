/*
 * Holds per-action records, each with weights in two units, a rep count and an action id, under
 * one user id.
 */
package com.uni.top.common.bean

data class PowerTest2(
    var items: List<PowerDataBean>? = null,
    var userId: Int = 0
) {
    class PowerDataBean(
        var maxWeightKg: Float = 0.0f,
        var maxWeightLbs: Float = 0.0f,
        var trainingReps: Int = 0,
        var workoutActionId: Int = 0
    )
}
