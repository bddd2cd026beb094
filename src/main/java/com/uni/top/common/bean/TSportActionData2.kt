/*
 * Describes one action within a course, a training mode or a free training, with its order,
 * duration, calories and capacity. Its TSportWorkoutData3 lists hold per-rep detail for each kind
 * of upload.
 */
package com.uni.top.common.bean

class TSportActionData2 {


    //课程内历史ID

    var courseHistoryId: Long = 0

    //课程内动作ID
    var courseActionId: Long? = null

     //训练模式历史ID
    var workoutModeHistoryId:Long=0
    /**
     * History ids here default to 0 instead of null, so an entry that has no free-training history
     * still holds 0.
     */
    var workoutFreeHistoryId:Long=0
    //动作的主要肌肉部位
    var mainBodyPart = 1
    var actionHistoryId: Long = 0


    //自由训练动作id
    var workoutActionId: Long = 0

    //训练模式详情ID
    var workoutModeDetailId: Long = 0


    //自由训练动作名称
    var actionName: String? = null

    //训练次数
    var workoutNum: Int? = null

    //训练总时长
    var workoutDuration = 0

    var everyCalorie: Float? = null
    var capacity: Float? = null

    var locale: String? = null

    //动作顺序
    var sequence: Int = 0

    var sourceType: Int = 0

    var createTime: Long = 0L

    var uploadCourseDetailDataRequestList: List<TSportWorkoutData3>? = null

// 发布分享动作详情表的详细数据
    var workoutDataRequestList: List<TSportWorkoutData3>? = null

    //运动自由训练2结构
    var uploadModeDetailDataRequestList: List<TSportWorkoutData3>? = null


    var workoutActionBodyParts: List<TWorkoutActionBodyPart>? = null
    var workoutActions: List<TWorkoutAction>? = null

}
