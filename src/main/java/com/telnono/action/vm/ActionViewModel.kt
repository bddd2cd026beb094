package com.telnono.action.vm

import androidx.lifecycle.MutableLiveData
import com.telnono.action.R
import com.uni.top.common.bean.ActionDetailBean
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.ActionTargetTagBean
import com.uni.top.common.bean.AddModelPar
import com.uni.top.common.bean.AddSportBean
import com.uni.top.common.bean.BodyPartDataBean
import com.uni.top.common.bean.EquipmentBean
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.bean.PowerTestItemBean
import com.uni.top.common.bean.SportActionData
import com.yj.util.ToastUtils
import com.yj.vm.BaseViewModel
import java.io.File

/**
 * Actions, training modes and the workout sessions that run them; every request goes through
 * ActionRepository and its result is posted to the LiveData the screens observe.
 */
class ActionViewModel : BaseViewModel<ActionRepository>() {

    val equipmentData by lazy { MutableLiveData<List<EquipmentBean>>() }
    val bodyPartData by lazy { MutableLiveData<MutableList<BodyPartDataBean>>() }
    val bodyPartActionListData by lazy { MutableLiveData<MutableList<BodyPartDataBean.BodyPartTitleBean>>() }
    val actionTargetData by lazy { MutableLiveData<List<ActionTargetTagBean>>() }
    val actionDetailData by lazy { MutableLiveData<ActionDetailBean>() }
    val actionPowerTestData by lazy { MutableLiveData<MutableList<PowerTestItemBean>?>() }
    val createActionStatus by lazy { MutableLiveData<ActionListDataBean>() }
    val modifyModelActionData by lazy { MutableLiveData<ActionListDataBean>() }

    /** Model list; null when the request failed, so the list screens can show their error view. */
    val deviceModelListData by lazy { MutableLiveData<MutableList<ModelDataBean>?>() }
    val modelActionListData by lazy { MutableLiveData<ModelDataBean>() }
    val addTranModelData by lazy { MutableLiveData<ModelDataBean>() }

    /** Id of the training mode just deleted. */
    val deleteModelAction by lazy { MutableLiveData<Int>() }

    /** Id of the custom action just deleted. */
    val deleteMyAction by lazy { MutableLiveData<Int>() }

    /** Training model chosen for the session (modeId of ModelDataBean). */
    val actionModelId by lazy { MutableLiveData<Int>() }

    /** Upload id returned by the session init; the share page and the data upload use it. */
    val addSportData by lazy { MutableLiveData<Int>() }

    /** The session data once posted; its postState tells success from failure. */
    val postSportData by lazy { MutableLiveData<SportActionData>() }

    /** Set once a strength test's best weight was stored as the new maximum. */
    val powerTestMaxData by lazy { MutableLiveData<Boolean>() }

    override fun createModel(): ActionRepository = ActionRepository(destroyLifecycle)

    fun getEquipmentList(showLoading: Boolean = true) {
        mModel.getEquipmentList(showLoading) { equipmentData.value = it }
    }

    fun getBodyPartList(
        deviceCode: String? = null,
        actionSource: String? = null,
        isShowErrorView: Boolean = true,
        isShowLoading: Boolean = false
    ) {
        mModel.getBodyPartList(deviceCode, actionSource, isShowErrorView, isShowLoading) {
            bodyPartData.value = it.toMutableList()
        }
    }

    fun getWorkoutBodyPartActionList(deviceCode: String, actionSource: String?, partId: Int, isShowLoading: Boolean = false) {
        mModel.getWorkoutBodyPartActionList(deviceCode, actionSource, partId, isShowLoading) {
            bodyPartActionListData.value = it.toMutableList()
        }
    }

    fun postSelfRead(bodyPartDataBean: BodyPartDataBean) {
        mModel.postSelfRead(bodyPartDataBean)
    }

    fun getActionTargetData_2() {
        mModel.getActionTargetData { actionTargetData.value = it }
    }

    fun getActionDetail(workoutActionId: Int) {
        mModel.getActionDetail(workoutActionId) { actionDetailData.value = it }
    }

    fun getPowerTestData() {
        mModel.getPowerTestData { actionPowerTestData.value = it?.toMutableList() }
    }

    fun postCreateAction(file: File?, map: Map<String, Any?>) {
        mModel.postCreateAction(file, map) { createActionStatus.value = it }
    }

    fun deleteMyAction(actionId: Int) {
        mModel.deleteMyAction(actionId) { deleteMyAction.value = it }
    }

    fun setWorkoutModelAction(bean: ActionListDataBean) {
        mModel.setWorkoutModelAction(bean) { modifyModelActionData.value = bean }
    }

    /** The user's own training modes. */
    fun getWorkoutModelList2() {
        mModel.getWorkoutModelList2 { deviceModelListData.value = it?.toMutableList() }
    }

    /** The device's training models (the model picker of a session). */
    fun getTranModelList() {
        mModel.getDeviceTranModelList { deviceModelListData.value = it }
    }

    fun getWorkoutModelActionList(workoutModeId: Int) {
        mModel.getWorkoutModeActionList(workoutModeId, true) { data ->
            data?.let { modelActionListData.value = it }
        }
    }

    fun setAddTranModel(addModelPar: AddModelPar) {
        mModel.setAddTranModel(addModelPar) { addTranModelData.value = it }
    }

    fun addTranModel(addModelPar: AddModelPar) {
        mModel.addTranModel(addModelPar) { addTranModelData.value = it }
    }

    fun deleteModel(workoutModeId: Int) {
        mModel.deleteModel(workoutModeId) { deleteModelAction.value = workoutModeId }
    }

    fun setReleaseFeedModel(workoutModeId: Int) {
        mModel.setReleaseFeedModel(workoutModeId) {
            ToastUtils.showShortToast(R.string.success)
        }
    }

    /** Opens the session's record on the server (sportType: 1 action, 5 free, else a mode). */
    fun postAddSport(bean: AddSportBean, sportType: Int) {
        mModel.postAddSport(bean, sportType) { addSportData.value = it }
    }

    fun postSportData(data: SportActionData, sportType: Int) {
        mModel.postSportData(data, sportType, true) { postSportData.value = it }
    }

    fun setPowerTestMax(bean: PowerTestItemBean) {
        mModel.setPowerTestMaxValue(bean) { if (it) powerTestMaxData.value = true }
    }
}
