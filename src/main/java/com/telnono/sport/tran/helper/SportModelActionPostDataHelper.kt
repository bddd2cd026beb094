/*
 * Builds the upload payload for training data, keeping one WorkoutActionDataRequest per
 * mWorkoutModeDetailId in the inherited sportArray. Each setSportData call finds or creates that
 * entry, counts one more run, and appends a WorkoutDetailDataRequest snapshot of the current
 * StrengthSportData, tagged with the inherited group counters.
 */
package com.telnono.sport.tran.helper

import com.common.ble2.data.min.StrengthSportData
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.WorkoutActionDataRequest
import com.uni.top.common.bean.WorkoutDetailDataRequest

class SportModelActionPostDataHelper : BaseSportDataPostHelper() {
    //训练数据上传给后台
    override fun setSportData(
        data: StrengthSportData,
        actionDataBean: ActionListDataBean
    ) {
        var actionData: WorkoutActionDataRequest? = null
        // An existing entry is edited in place, so the same object keeps collecting detail records
        // across calls.
        if (sportArray.indexOfKey(mWorkoutModeDetailId) > -1) {
            //存在更新单个动作的数据
            //在原有的对象移进去，所以这个也会更新
            actionData = sportArray.get(mWorkoutModeDetailId)
        }

        if (actionData == null) {
            //不存在添加新的动作
            actionData = WorkoutActionDataRequest()
            // sequence numbers actions by first appearance: with two entries already stored, the
            // new one gets 3.
            actionData.sequence = sportArray.size() + 1
        }

        // Counts one more run of this action on every call, whether the entry is new or reused.
        actionData.workoutNum = actionData.workoutNum + 1
        actionData.workoutModeDetailId = mWorkoutModeDetailId
        actionData.workoutActionId = actionDataBean.workoutActionId//动作id

        //初始化之前的数据列表
        val uploadDataList = actionData.uploadModeDetailDataRequestList ?: ArrayList()
        val dataPost = WorkoutDetailDataRequest()
        dataPost.workoutWeightLeft = data.workoutWeightLeft
        dataPost.workoutWeightRight = data.workoutWeightRight
        dataPost.avgCentrifugalWeight = data.avgCentrifugalWeight
        dataPost.avgCentrifugalWeightLeft = data.avgCentrifugalWeightLeft
        dataPost.avgCentrifugalWeightRight = data.avgCentrifugalWeightRight

        dataPost.avgCentripetalWeight = data.avgCentripetalWeight
        dataPost.avgCentripetalWeightLeft = data.avgCentripetalWeightLeft
        dataPost.avgCentripetalWeightRight = data.avgCentripetalWeightRight

        dataPost.bottomPosition = data.bottomPosition
        dataPost.bottomPositionLeft = data.bottomPositionLeft
        dataPost.bottomPositionRight = data.bottomPositionRight

        dataPost.centrifugalTime = data.centrifugalTime
        dataPost.centrifugalTimeLeft = data.centrifugalTimeLeft
        dataPost.centrifugalTimeRight = data.centrifugalTimeRight

        dataPost.centripetalTime = data.centripetalTime
        dataPost.centripetalTimeLeft = data.centripetalTimeLeft
        dataPost.centripetalTimeRight = data.centripetalTimeRight

        dataPost.topPosition = data.topPosition
        dataPost.topPositionLeft = data.topPositionLeft
        dataPost.topPositionRight = data.topPositionRight

        dataPost.workoutOrder = groupWorkNum//第几组
        dataPost.groupOrder = groupMoveNum//组内第几个动作
        dataPost.workoutWeight = data.widthKg
        dataPost.actionBeginTime = data.actionBeginTime//动作开始时间
        dataPost.actionEndTime = data.actionEndTime//动作结束时间

        uploadDataList.add(dataPost)

        // 再设置组次训练集合数据
        actionData.uploadModeDetailDataRequestList = uploadDataList

        //重新set
        sportArray.put(mWorkoutModeDetailId, actionData)
    }

}
