/*
 * Mutable workout mode record with name, duration, counts, creation time, deleted flag and two
 * action lists.
 */
package com.uni.top.common.bean

class TModelTrain {
    var workoutModeId: Long? = null
    var modeName: String? = null
    var duration: Int=0
    var groupNum: Int=0
    var actionNum: Int=0
    var createTime: Long = 0
    var deleted: Int=0
    var list: List<TModelTrainAction>? = null
    var tModelTrainActions: List<TModelTrainAction>? = null
}
