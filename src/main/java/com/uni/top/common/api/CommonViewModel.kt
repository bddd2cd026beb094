package com.uni.top.common.api

import androidx.lifecycle.MutableLiveData
import com.uni.top.common.bean.ActionDetailBean
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.bean.VipInfoBeanEldeDex
import com.uni.top.common.util.User
import com.uni.top.common.util.UserUtil2
import com.yj.vm.BaseViewModel

/**
 * View model over a CommonRepository with the requests several screens share: the user, the VIP
 * state, an action's details and a training mode's actions.
 */
abstract class CommonViewModel<M : CommonRepository> : BaseViewModel<M>() {

    /**
     * Each LiveData is created on first access.
     */
    val userInfoData by lazy { MutableLiveData<User>() }
    val vipState by lazy { MutableLiveData<VipInfoBeanEldeDex>() }
    val actionDetailData by lazy { MutableLiveData<ActionDetailBean>() }
    val modelActionListData by lazy { MutableLiveData<ModelDataBean?>() }

    fun getUserInfo() {
        mModel.getUserInfoData { userInfoData.value = it }
    }

    /**
     * Sends the changed user; the user the server returns is stored locally. userInfoData is not
     * posted, the caller shows the change itself.
     */
    fun setUserInfo(user: User) {
        mModel.setUserInfo(user) { UserUtil2.saveUser(it) }
    }

    fun getVipState_2() {
        mModel.findVipInfo { call ->
            call.onVipInfoData { vipState.value = it }
        }
    }

    fun getActionDetail(workoutActionId: Int, isShowErrorView: Boolean) {
        mModel.getActionDetail(workoutActionId, isShowErrorView) { actionDetailData.value = it }
    }

    /**
     * Posts the mode with its actions, or null when the request failed.
     */
    fun getWorkoutModelActionList(workoutModeId: Int, showLoading: Boolean) {
        mModel.getWorkoutModeActionList(workoutModeId, showLoading) { modelActionListData.value = it }
    }
}
