/*
 * Keeps a free-training session as a SparseArray of per-action records keyed by slot, with lastKey
 * pointing at the slot that incoming reps are written to. setSportData appends each rep as a
 * detail under the current slot. setNextGroup labels the highest slot with an action and advances
 * lastKey, so the next rep opens a fresh slot. The summary methods group each slot's reps by
 * groupOrder, count left and right pulls, and render the larger count per group as text or JSON.
 * lastKey is saved to and restored from the Bundle.
 */
package com.telnono.sport.tran.helper

import android.os.Bundle
import android.util.SparseArray
import androidx.core.util.forEach

import com.blankj.utilcode.util.GsonUtils
import com.common.ble2.data.min.StrengthSportData
import com.common.yj.utils.LogUtil
import com.telnono.action.R
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.WorkoutActionDataRequest
import com.uni.top.common.bean.WorkoutDetailDataRequest
import com.yj.util.string
import com.yj.util.XQUIUtil

class SportModelFreePostDataHelper : BaseSportDataPostHelper() {

    /**
     * Slot key of the action currently receiving reps; -1 means nothing has been recorded yet, and
     * setSportData turns it into 0 on the first rep.
     */
    private var lastKey = -1

    /** 获取上一组的动作信息  */
    fun getGetLastActionData(): ActionListDataBean? {
        // After setNextGroup advances lastKey, lastKey - 1 is the slot just labelled, so this
        // returns the completed action; it returns null when that slot has no record, for example
        // when lastKey is 0 or -1.
        val index_getLastKey = lastKey - 1
        return if (sportArray.indexOfKey(index_getLastKey) > -1){
            val workoutActionDataRequest = sportArray[index_getLastKey]
            val actionListDataBean  =  ActionListDataBean()//把数据类型转换为ActionListDataBean类型
            actionListDataBean.workoutActionId = workoutActionDataRequest.workoutActionId
            actionListDataBean.actionName = workoutActionDataRequest.actionName
            // The no-name text is written only into the returned bean; the stored record keeps its
            // blank name.
            if (actionListDataBean.actionName.isNullOrEmpty()){
                actionListDataBean.actionName = XQUIUtil.getString(R.string.no_name_action)//没有名字时显示无名动作
            }
            actionListDataBean
        }else{
            null
        }
    }

    /** 上一组与当前组的数据提示  */
    fun getGetLastAndCurTip(): String? {
        val index_getLastKey = lastKey - 1

        // Both summaries use the same per-group counting; only the previous one decides whether a
        // tip is produced, while a missing current one is shown as "0".
        val getGroupAndNum =  getGroupAndNum(index_getLastKey)
        val curGroupAndNum =  getGroupAndNum(lastKey)


        return if (getGroupAndNum != null){
            buildString {
                append(string(R.string.last_group_sport))
                append(string(R.string.space1))
                append(getGroupAndNum)
                append(string(R.string.space))
                append(string(R.string.cur))
                append(string(R.string.space1))
                append(if (curGroupAndNum.isNullOrEmpty()) "0" else curGroupAndNum)
            }
        }else{
            null
        }
    }

    /** 重新生成之前动作的序列组合  */
    fun getGetAlActionListStr(): String {
        val actionList = arrayListOf<ActionListDataBean>()
        // SparseArray iterates keys in ascending order, so the JSON list follows slot order;
        // records with a blank name, such as one cleared by resetCancelGroupAction, are left out.
        sportArray.forEach { key, request ->

            if (!request.actionName.isNullOrEmpty()){

                val actionListDataBean  =  ActionListDataBean().apply {
                    keyIndex = key
                }

                val groupNumMap  = SparseArray<Pair<Int/** 左侧组 */,Int/** 右侧组 */>>()

                // Counts per groupOrder: pullSide 1 adds to the left count, 2 adds to the right,
                // and any other value counts for both sides. For example, sides 1,1,2 in group 1
                // give (2,1), and sides 0,0 in group 2 give (2,2).
                request.workoutDataRequestList?.forEach { detail ->
                    var combos: Pair<Int, Int> =
                        groupNumMap.get(detail.groupOrder) ?: Pair(0, 0)
                    when (detail.pullSide) {
                        1 -> combos = Pair(combos.first + 1, combos.second)
                        2 -> combos = Pair(combos.first, combos.second + 1)
                        else -> combos = Pair(combos.first + 1, combos.second + 1)
                    }
                    groupNumMap.put(detail.groupOrder, combos)
                }

                var groupNumStr = StringBuilder()

                for (index in 0 until groupNumMap.size()) {
                    val key = groupNumMap.keyAt(index)
                    val combos =  groupNumMap.valueAt(index)
                    // For each group the larger side is taken and added to workoutNum, so the
                    // example above gives extraStr "2、2" and adds 4 to workoutNum.
                    val actionNum =  if (combos.first > combos.second/** 左侧组与右侧组数量比较，添加大的组数字以顿号隔开 */) {
                        actionListDataBean.workoutNum  = actionListDataBean.workoutNum +   combos.first
                        combos.first
                    }else{
                        actionListDataBean.workoutNum  = actionListDataBean.workoutNum + combos.second
                        combos.second
                    }
                    groupNumStr.append(actionNum).append("、")

                }

                // Trims the trailing separator; the check leaves extraStr unset when the record
                // produced no groups.
                if (groupNumStr.isNotEmpty()){
                    actionListDataBean.extraStr =  groupNumStr.delete(groupNumStr.length - 1,groupNumStr.length).toString()
                }

                actionListDataBean.workoutActionId = request.workoutActionId //把数据类型转换为ActionListDataBean类型
                actionListDataBean.actionName = request.actionName

                actionList.add(actionListDataBean)

            }
        }
        return GsonUtils.toJson(actionList)
    }

    /** 获取上一个动作的组和该组的各次动作数据  */
    private fun getGroupAndNum(lastKey: Int): StringBuilder? {

        // Uses the same counting and larger-side rule as getGetAlActionListStr, returning text
        // such as "2、2" for one slot, or null when the slot is absent.
        return   if (sportArray.indexOfKey(lastKey) > -1){
            val groupNumMap  = SparseArray<Pair<Int/** 左侧组 */,Int/** 右侧组 */>>()

            val groupNumStr = StringBuilder()
            val workoutActionDataRequest = sportArray[lastKey]

            workoutActionDataRequest.workoutDataRequestList!!.forEach {  detail ->
                var combos: Pair<Int, Int> =
                    groupNumMap.get(detail.groupOrder) ?: Pair(0, 0)
                when (detail.pullSide) {
                    1 -> combos = Pair(combos.first + 1, combos.second)
                    2 -> combos = Pair(combos.first, combos.second + 1)
                    else -> combos = Pair(combos.first + 1, combos.second + 1)
                }
                groupNumMap.put(detail.groupOrder, combos)
            }

            for (index in 0 until groupNumMap.size()) {
                val key = groupNumMap.keyAt(index)
                val combos =  groupNumMap.valueAt(index)

                 if (combos.first > combos.second/** 左侧组与右侧组数量比较，添加大的组数字以顿号隔开 */) {
                     groupNumStr.append(combos.first)
                }else{
                     groupNumStr.append(combos.second)
                }
                groupNumStr.append("、")
            }
            groupNumStr.delete(groupNumStr.length - 1,groupNumStr.length)

        }else{
            null
        }
    }

    /** 重置上一个取消的动作  */
    fun resetCancelGroupAction():Boolean{
        var selectWorkoutActionDataRequest: WorkoutActionDataRequest? = null
        var selectWorkoutActionKey =  -1
        // Every cancelled record has its flag cleared and its name blanked, which hides it from
        // getGetAlActionListStr; only the highest such key is remembered.
        sportArray.forEach { key, workoutActionDataRequest ->
            if (workoutActionDataRequest.isCancel){
                workoutActionDataRequest.isCancel = false
                workoutActionDataRequest.actionName = ""
                selectWorkoutActionKey  = key
                selectWorkoutActionDataRequest = workoutActionDataRequest
            }
        }
        // Stepping lastKey back by one makes the previous slot the target of
        // hasCurrentActionWorkout and setSportData again. When nothing was cancelled, this returns
        // false and leaves lastKey unchanged.
        return  if (selectWorkoutActionKey != -1){
            sportArray.put(selectWorkoutActionKey,selectWorkoutActionDataRequest)
            lastKey--
            true
        }else{
            false
        }
    }

    /** 自由训练 编辑 当前动作信息  */
    fun setEditAction(action: ActionListDataBean) {
        // Ignores edits when nothing is recorded or the bean's keyIndex is -1; otherwise it
        // rewrites the id and name of that slot's record.
        if (sportArray.size() == 0){
            return
        }
        if (action.keyIndex == -1){
            return
        }
        val  workoutActionDataRequest = sportArray[action.keyIndex]
        workoutActionDataRequest.workoutActionId = action.workoutActionId
        workoutActionDataRequest.actionName = action.actionName
        sportArray.put(action.keyIndex,workoutActionDataRequest)
    }

    /**
     * isCancel defaults to the bean's own flag, so callers may override it.
     */
    fun setNextGroup(action: ActionListDataBean, isCancel: Boolean = action.isCancel) {
        if (sportArray.size() == 0){
            return
        }
        var workoutActionDataRequest = WorkoutActionDataRequest()
        // Ascending iteration leaves the highest key and its record here, so the label goes onto
        // the newest slot whatever lastKey held before.
        sportArray.forEach { key, request ->
            workoutActionDataRequest = request
            lastKey = key
        }
        workoutActionDataRequest.workoutActionId = action.workoutActionId

        // The default name is written back into the caller's bean as well as into the record.
        if (action.actionName.isNullOrEmpty()){
            action.actionName = XQUIUtil.getString(R.string.no_name_action)//没有名字时显示无名动作
        }

        workoutActionDataRequest.actionName = action.actionName
        workoutActionDataRequest.isCancel = isCancel

        sportArray.put(lastKey,workoutActionDataRequest)
        // Moving past the labelled slot means the next setSportData finds no record and starts a
        // new one; for example, slots 0 and 1 end with slot 1 labelled and lastKey set to 2.
        lastKey++
    }

    /** 判断数组中是否包含当前动作的数据
     * @return true 包含 false 不包含
     * */
    fun hasCurrentActionWorkout(): Boolean {
        // Returns false right after setNextGroup, until the first rep of the next action is
        // stored.
        return sportArray.indexOfKey(lastKey) > -1
    }

    override fun setSportData(data: StrengthSportData, actionDataBean: ActionListDataBean) {
        var workoutActionDataRequest: WorkoutActionDataRequest? = null
        // Appends to the current slot if a record exists; otherwise it creates a new record whose
        // sequence is its 1-based position, for example 3 when two slots already exist.
        if (sportArray.indexOfKey(lastKey) > -1) {
            workoutActionDataRequest = sportArray[lastKey]
        } else {
            if (lastKey == -1) {
                lastKey = 0
            }
        }
        if (workoutActionDataRequest == null) {
            workoutActionDataRequest = WorkoutActionDataRequest()
            workoutActionDataRequest.sequence = sportArray.size() + 1
        }
        val tempUpdate: MutableList<WorkoutDetailDataRequest> =
            workoutActionDataRequest.workoutDataRequestList ?: mutableListOf()
        val workoutDetailDataRequest = WorkoutDetailDataRequest()
        // groupOrder and workoutOrder copy the base counters as they stand at this call; pullSide
        // comes from whereUp and drives the left/right counting in the summaries.
        workoutDetailDataRequest.groupOrder = groupMoveNum
        workoutDetailDataRequest.workoutWeight = data.widthKg
        workoutDetailDataRequest.workoutWeightLeft = data.workoutWeightLeft
        workoutDetailDataRequest.workoutWeightRight = data.workoutWeightRight
        workoutDetailDataRequest.avgCentrifugalWeight = data.avgCentrifugalWeight
        workoutDetailDataRequest.avgCentrifugalWeightLeft = data.avgCentrifugalWeightLeft
        workoutDetailDataRequest.avgCentrifugalWeightRight = data.avgCentrifugalWeightRight
        workoutDetailDataRequest.avgCentripetalWeight = data.avgCentripetalWeight
        workoutDetailDataRequest.avgCentripetalWeightLeft = data.avgCentripetalWeightLeft
        workoutDetailDataRequest.avgCentripetalWeightRight = data.avgCentripetalWeightRight
        workoutDetailDataRequest.bottomPosition = data.bottomPosition
        workoutDetailDataRequest.bottomPositionLeft = data.bottomPositionLeft
        workoutDetailDataRequest.bottomPositionRight = data.bottomPositionRight
        workoutDetailDataRequest.centrifugalTime = data.centrifugalTime
        workoutDetailDataRequest.centrifugalTimeLeft = data.centrifugalTimeLeft
        workoutDetailDataRequest.centrifugalTimeRight = data.centrifugalTimeRight
        workoutDetailDataRequest.centripetalTime = data.centripetalTime
        workoutDetailDataRequest.centripetalTimeLeft = data.centripetalTimeLeft
        workoutDetailDataRequest.centripetalTimeRight = data.centripetalTimeRight
        workoutDetailDataRequest.topPosition = data.topPosition
        workoutDetailDataRequest.topPositionLeft = data.topPositionLeft
        workoutDetailDataRequest.topPositionRight = data.topPositionRight
        workoutDetailDataRequest.workoutOrder = groupWorkNum
        workoutDetailDataRequest.pullSide = data.whereUp
        workoutDetailDataRequest.actionBeginTime = data.actionBeginTime
        workoutDetailDataRequest.actionEndTime = data.actionEndTime
        LogUtil.d(
            "lastAction",
            "data.actionBeginTime=" + data.actionBeginTime + ",,data.actionEndTime="
                    + data.actionEndTime
        )
        tempUpdate.add(workoutDetailDataRequest)
        // Assigned back because the list may have been newly created when the record had none.
        workoutActionDataRequest.workoutDataRequestList = tempUpdate
        // The put either replaces the same record or inserts the new one under lastKey.
        sportArray.put(lastKey, workoutActionDataRequest)
    }

    override fun getSaveValueData(savedInstanceState: Bundle?){
        super.getSaveValueData(savedInstanceState)
        savedInstanceState?.run {
            // With no Bundle, lastKey stays as it is; a Bundle without the entry gives -1.
            lastKey = getInt("lastKey", -1)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("lastKey", lastKey)
    }
}
