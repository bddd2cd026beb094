/*
 * Mutable request holder for creating a workout plan. Every field has a default, so an instance
 * can start empty and be filled in; it carries plan totals plus a nested list of per-action
 * entries.
 */
package com.uni.top.common.bean

class CreateMyPlanRequest(
    var createMyPlanDetailRequestList: List<CreateMyPlanDetailRequest>? = null,
    var beginDate: Long = 0,
    var endDate: Long = 0,
    var planTitle: String? = null,
    var totalCapacity: Float = 0f,
    var totalCapacityLbs: Float = 0f,
    var totalWorkoutNum: Int = 0,
    var userId: Int? = null,
    var workoutPlanTargetId: Int = 0,
    var workoutPlanOfficialId: Int = 0,
    var fromDate: Long = 0,
    var toDate: Long = 0,
    var workoutPlanId: Int = 0,
) {
    /**
     * Each entry links a workoutActionId to its workoutDate and actionOrder.
     */
    class CreateMyPlanDetailRequest(
        var actionOrder: Int = 0,
        var capacity: Float = 0f,
        var capacityLbs: Float = 0f,
        var workoutActionId: Int = 0,
        var workoutDate: Long = 0,
        var workoutNum: Int = 0,
    )
}
