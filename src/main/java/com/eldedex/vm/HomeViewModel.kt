/*
 * Holds the Home tab's data as LiveData and fills it through a CommonRepository bound to
 * destroyLifecycle. Each fetch method sends one request and posts the result to its own LiveData,
 * which the fragment observes. Each LiveData is created lazily on first access. No request here
 * waits for another, so callers decide the order.
 */
package com.eldedex.vm

import androidx.lifecycle.MutableLiveData
import com.uni.top.common.api.CommonRepository
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.CourseData
import com.uni.top.common.bean.EquipmentBean
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.bean.OfficialPlanBean
import com.uni.top.common.bean.OfficialPlanStrengthCheckBean
import com.uni.top.common.bean.PlanDetailBean
import com.uni.top.common.bean.PlanTargetTagBean
import com.uni.top.common.util.UserUtil2
import com.yj.vm.BaseViewModel

/**
 * The Home tab: courses, training modes, equipment and its actions, plan targets, official plans
 * and the user's current plan.
 */
class HomeViewModel : BaseViewModel<CommonRepository>() {

    /** The first page of courses; null when the request failed. */
    val courseData by lazy { MutableLiveData<MutableList<CourseData>?>() }
    val modelData by lazy { MutableLiveData<MutableList<ModelDataBean>>() }
    val equipmentData by lazy { MutableLiveData<MutableList<EquipmentBean>>() }
    val equipmentActionData by lazy { MutableLiveData<List<ActionListDataBean>?>() }
    val planTargetData by lazy { MutableLiveData<List<PlanTargetTagBean>>() }
    val myPlanData by lazy { MutableLiveData<PlanDetailBean?>() }
    val offPlanListData by lazy { MutableLiveData<List<OfficialPlanBean>?>() }
    val officialPlanStrengthCheckData by lazy { MutableLiveData<OfficialPlanStrengthCheckBean>() }

    override fun createModel(): CommonRepository = CommonRepository(destroyLifecycle)

    fun getCourseData() {
        // Only page 1 is requested. A null result is posted as null rather than skipped, so
        // observers must handle null.
        mModel.getCourseItem(1) { courseData.value = it?.toMutableList() }
    }

    fun getModelData() {
        mModel.getWorkoutModelList { modelData.value = it.toMutableList() }
    }

    fun getEquipmentData() {
        // The result is copied into a new MutableList before it is posted.
        mModel.getEquipmentList(false) { equipmentData.value = it.toMutableList() }
    }

    fun getHomeEquipmentActionData(equipmentId: Int) {
        // Replies for different equipment ids all land in this one LiveData, so the last reply to
        // arrive wins.
        mModel.getHomeActionList(equipmentId) { equipmentActionData.value = it }
    }

    fun fetchPlanTargetData() {
        mModel.getPlanTargetData { planTargetData.value = it }
    }

    fun fetchMyPlanData() {
        // No progress dialog is shown. Only onLoadSuccess writes myPlanData, so a failed request
        // leaves the earlier value in place.
        mModel.getHttpBuild(XQApi.default.getMyPlanData(UserUtil2.userId))
            .showProgress(false)
            .subscriber<PlanDetailBean> { onLoadSuccess { myPlanData.value = it } }
    }

    /** The official plans of one plan target. */
    fun getOffPlanListData(workoutPlanTargetId: Int) {
        mModel.getHttpBuild(XQApi.default.getOffPlanListData(workoutPlanTargetId, UserUtil2.userId))
            .showProgress(false)
            .subscriber<List<OfficialPlanBean>> {
                onLoadSuccess { offPlanListData.value = it }
                // onRecode posts null, which replaces any list left over from an earlier target.
                onRecode { offPlanListData.value = null }
            }
    }

    /** Whether the user has a weight for every action of the plan, before it is started. */
    fun getOfficialPlanStrengthCheck(workoutPlanOfficialId: Int) {
        // Unlike the other requests here, this one keeps the builder's default progress setting.
        // Only a successful reply is posted.
        mModel.getHttpBuild(XQApi.default.getOfficialPlanStrengthCheck(workoutPlanOfficialId, UserUtil2.userId))
            .subscriber<OfficialPlanStrengthCheckBean> { onLoadSuccess { officialPlanStrengthCheckData.value = it } }
    }
}
