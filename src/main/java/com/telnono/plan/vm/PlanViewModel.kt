package com.telnono.plan.vm

import androidx.lifecycle.MutableLiveData
import com.uni.top.common.api.CommonRepository
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.CreateMyPlanRequest
import com.uni.top.common.bean.Page2
import com.uni.top.common.bean.PlanDetailBean
import com.uni.top.common.bean.PlanTargetTagBean
import com.uni.top.common.util.UserUtil2
import com.yj.vm.BaseViewModel

/**
 * A training plan: its calendar (official or my own), adopting, moving a day, replacing and
 * deleting it, and the plan history.
 */
class PlanViewModel : BaseViewModel<CommonRepository>() {

    /** The plan shown; null when the request failed. */
    private val planLiveData by lazy { MutableLiveData<PlanDetailBean?>() }

    /** Id of the plan just deleted. */
    private val deletedPlanLiveData by lazy { MutableLiveData<Int>() }

    /** A page of finished plans; null when the request failed. */
    val myPlanHistoryData by lazy { MutableLiveData<MutableList<PlanDetailBean>?>() }

    /** workoutPlanId of the history plan just deleted. */
    val myDeleteHistoryPlanData by lazy { MutableLiveData<Int>() }

    /** The plan targets to choose from when making a plan. */
    val planTargetData by lazy { MutableLiveData<List<PlanTargetTagBean>>() }

    /** My plan just made. */
    val createdPlanData by lazy { MutableLiveData<PlanDetailBean>() }

    private var lastIsOffPlan = false
    private var lastPlanId = 0

    override fun createModel(): CommonRepository = CommonRepository(destroyLifecycle)

    fun getMyPlanData(): MutableLiveData<PlanDetailBean?> = planLiveData

    fun getDeletePlanData(): MutableLiveData<Int> = deletedPlanLiveData

    /** An official plan (isOffPlanType) or one of mine; the official flag goes into the bean. */
    fun getMyPlanDetailData(isOffPlanType: Boolean, planId: Int) {
        lastIsOffPlan = isOffPlanType
        lastPlanId = planId
        mModel.getHttpBuild(
            if (isOffPlanType) XQApi.default.getOfficialPlanDetail(UserUtil2.userId, planId)
            else XQApi.default.getMyPlanDetail(UserUtil2.userId, planId)
        )
            .showProgress(false)
            .subscriber<PlanDetailBean> {
                onLoadSuccess {
                    it.isOffPlanType = isOffPlanType
                    planLiveData.value = it
                }
                onRecode { planLiveData.value = null }
            }
    }

    /** Adopts an official plan; the answer is my new plan, shown in its place (and reloaded after a move). */
    fun postAddOfficialPlan(request: CreateMyPlanRequest) {
        mModel.getHttpBuild(XQApi.default.postAddOfficialPlan(request))
            .subscriber<PlanDetailBean> { onLoadSuccess { showMyNewPlan(it) } }
    }

    /** Replaces my current plan by the official one. */
    fun setReplacePlan(request: CreateMyPlanRequest) {
        mModel.getHttpBuild(XQApi.default.setReplacePlan(request))
            .subscriber<PlanDetailBean> { onLoadSuccess { showMyNewPlan(it) } }
    }

    private fun showMyNewPlan(plan: PlanDetailBean) {
        lastIsOffPlan = false
        lastPlanId = plan.workoutPlanId
        planLiveData.value = plan
    }

    /** Moves a plan day to another date, then shows the plan again. */
    fun postMoveDateModifyPlan(request: CreateMyPlanRequest) {
        mModel.getHttpBuild(XQApi.default.postMoveDateModifyPlan(request))
            .subscriber<Any> {
                onLoadSuccess { getMyPlanDetailData(lastIsOffPlan, lastPlanId) }
            }
    }

    fun setDeletePlan(planId: Int) {
        mModel.getHttpBuild(XQApi.default.setDeletePlan(planId, UserUtil2.userId))
            .subscriber<Any> { onLoadSuccess { deletedPlanLiveData.value = planId } }
    }

    fun getPlanTargetData() {
        mModel.getPlanTargetData { planTargetData.value = it }
    }

    fun postCreateMyPlan(request: CreateMyPlanRequest) {
        mModel.getHttpBuild(XQApi.default.postCreateMyPlan(request))
            .subscriber<PlanDetailBean> { onLoadSuccess { createdPlanData.value = it } }
    }

    fun getMyPlanHistory(pageNum: Int) {
        mModel.getHttpBuild(XQApi.default.getMyPlanHistory(UserUtil2.userId, pageNum, 20))
            .showProgress(false)
            .subscriber<Page2<PlanDetailBean>> {
                onLoadSuccess { myPlanHistoryData.value = it.records?.toMutableList() ?: mutableListOf() }
                onRecode { myPlanHistoryData.value = null }
            }
    }

    fun setDeleteMyHistoryPlan(workoutPlanId: Int) {
        mModel.getHttpBuild(XQApi.default.setDeleteMyHistoryPlan(workoutPlanId, UserUtil2.userId))
            .subscriber<Any> { onLoadSuccess { myDeleteHistoryPlanData.value = workoutPlanId } }
    }
}
