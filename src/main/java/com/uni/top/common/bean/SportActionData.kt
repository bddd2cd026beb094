package com.uni.top.common.bean

import com.common.ble.calculate.HeartZoneData

/**
 * The summary of a course or live training, uploaded when it ends (and sent over the socket for
 * the ranking while it runs). Weights in kg, durations in seconds.
 */
class SportActionData {
    var courseId: Int = 0
    var courseHistoryId: Int = 0
    var userId: Int = 0
    /** the user's place in the ranking */
    var position: Int = 0
    var rank: Int = 0
    var totalCalorie: Float = 0f
    var totalCapacity: Float = 0f
    var totalWorkoutNum: Int = 0
    var totalWorkoutDuration: Int = 0
    var maxCentrifugalWeight: Float = 0f
    var maxCentripetalWeight: Float = 0f
    var avgCentrifugalWeight: Float = 0f
    var avgCentripetalWeight: Float = 0f
    /** heart-rate samples, comma-separated */
    var heartRateGroup: String? = null
    var heartRateIntervalValueList: List<HeartZoneData>? = null
    var uploadCourseActionDataRequestList: List<WorkoutActionDataRequest>? = null

    /** strength trainings: the record opened at the start (single action, free or mode) */
    var actionHistoryId: Int = 0
    var workoutFreeHistoryId: Int = 0
    var workoutModeHistoryId: Int = 0
    /** strength trainings: each action with its reps */
    var workoutActionDataRequestList: List<WorkoutActionDataRequest>? = null

    /** Whether the upload went through; set after it, never sent. */
    @Transient
    var postState: Boolean = false
}
