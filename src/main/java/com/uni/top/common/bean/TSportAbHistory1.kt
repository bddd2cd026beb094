/*
 * Holds one action's history record as a mutable bean. Its ids tie it to a free-training, course
 * or training-mode history, and its totals sum reps, duration, calories, groups and capacity.
 * Nested lists hold the detail: TSportActionData2 action entries, down to TSportWorkoutData3
 * per-rep rows, so one object can carry a whole record tree.
 */
package com.uni.top.common.bean

class TSportAbHistory1 {
    // 自由训练历史ID
    var workoutFreeHistoryId: Long? = null
//自由训练动作ID
    var workoutActionId: Long? = null

    //动作的主要肌肉部位
    var mainBodyPart = 1

//自由训练动作名称
    var actionName: String? = null

    //总训练次数
     var totalWorkoutNum=0

    //总训练时长
    var totalWorkoutDuration=0

    //总消耗热量
   var totalCalorie=0f

   //left、right训练次数
    var totalWorkoutNumLeft=0

    /**
     * Right-side count is kept apart from the left one; both start at 0, not null, so a side with
     * no data reads as zero reps.
     */
    var totalWorkoutNumRight=0

    //组数
   var totalGroupNum=0

   //动作个数
    var totalActionNum=0

  //总容量
    var totalCapacity = 0f

    //使用的杠铃模式
    var barbellMode: Int? = null

    //动作图标
    var actionCoverSmallUrl: String? = null

    var equipmentIconUrl: String? = null

    var actionHistoryId: Long? = null

    //课程内历史ID
    var courseHistoryId: Long? = null

    var courseId: Long? = null

  //训练模式历史ID
var workoutModeHistoryId: Long? = null
    var workoutModeId: Long? = null

    var name: String? = null

    var sourceHistoryId: Long? = null

   //来源类型
    var sourceType: Int? = null

    var sourceActionId: Long? = null

    var id: Long? = null

   var pId: Long? = null

   var userId: Long? = null

   var createTime: Long = 0L

   //逻辑删除
   var deleted = 0

   //最大向心重量
   var maxCentripetalWeight: Float? = null

   //最大离心重量
   var maxCentrifugalWeight: Float? = null

   //平均向心重量
   var avgCentripetalWeight: Float? = null

   //平均离心重量
   var avgCentrifugalWeight: Float? = null

   //心率区间
   var heartRateGroup: String? = null

var rank: Int? = null

    private var heartRateIntervalValueList: List<THeartRateInterval>? = null
private var workoutDataRequestList2: List<TSportActionData2>? = null

  var tModelTrain: TModelTrain? = null

    /**
     * Per-rep rows attached directly to this record; each row gives its place through groupOrder
     * and workoutOrder.
     */
    var workoutDataRequestList: List<TSportWorkoutData3>? = null

private var freeActionDataRequestList: List<TSportActionData2>? = null

    var equipmentIconUrls: String? = null
  //课程发布分享内容结构
  var uploadCourseActionDataRequestList: List<TSportActionData2>? = null

var postState: Boolean? = null

   //运动自由训练2结构
var uploadModeActionDataRequestList: List<TSportActionData2>? = null
var workoutActionBodyParts: List<TWorkoutActionBodyPart>? = null

   var position: Int? = null


}
