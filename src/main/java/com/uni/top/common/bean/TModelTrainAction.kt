/*
 * Describes one action inside a workout mode, with ids, weights, reps, hold and rest times, order,
 * and nested body-part, translation and action records.
 */
package com.uni.top.common.bean

class TModelTrainAction {
    var workoutModeDetailId:Long?=null
    var workoutModeId: Long? = null
    var modeId: Long? = null
    var workoutActionId: Long? = null
    /**
     * The Float weights default to 0f and the Int counts to 0, so unset values read as zero rather
     * than null.
     */
    var workoutWeightIn: Float = 0f
    var weightSet: Float = 0f
    var workoutWeightRight: Float = 0f
    var workoutNum: Int = 0
    var holdTime: Int = 0
    var restTime: Int = 0
    var groupNum: Int = 0
    var workoutWeight: Float = 0f
    var sequence: Int = 0
    var modeName: String? = null
    var actionName: String? = null
    var locale: String? = null
    var bodyParts: List<TWorkoutActionBodyPart>? = null
    var tModeTranslationLists: List<TModelTranslationList>? = null
    var translations: List<TWorkoutActionTranslation>? = null

    var tWorkoutAction: TWorkoutAction? = null
}
