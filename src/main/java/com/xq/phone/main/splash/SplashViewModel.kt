/*
 * Fetches mall entrance advertising data through CommonRepository, publishes each result to
 * mutableLiveData and caches it with MmKvUtils.setAdsData.
 */
package com.xq.phone.main.splash

import androidx.lifecycle.MutableLiveData
import com.uni.top.common.api.CommonRepository
import com.uni.top.common.bean.MallEntranceBean
import com.uni.top.common.util.MmKvUtils
import com.yj.vm.BaseViewModel

class SplashViewModel : BaseViewModel<CommonRepository>() {
    val mutableLiveData: MutableLiveData<MallEntranceBean> = MutableLiveData()
    fun findMallEntrance(){
        mModel.getAdvData {
            mutableLiveData.value = it
            MmKvUtils.setAdsData(it)
        }
    }

    override fun createModel(): CommonRepository {
        // The repository is tied to this view model's destroyLifecycle.
        return CommonRepository(destroyLifecycle)
    }
}
