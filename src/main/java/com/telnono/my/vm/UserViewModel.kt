/*
 * Exposes user profile and family-binding results to the UI as lazily created LiveData. It
 * delegates each request to a UserRepository built with the destroy lifecycle and copies each
 * callback result into the matching LiveData.
 */
package com.telnono.my.vm

import androidx.lifecycle.MutableLiveData
import com.uni.top.common.api.CommonViewModel
import com.uni.top.common.bean.FamilyBindPar
import com.uni.top.common.bean.FamilyDataBean
import com.uni.top.common.util.CountryBean
import com.uni.top.common.util.UserUtil2
import java.io.File

class UserViewModel : CommonViewModel<UserRepository>() {

    val userAvatarData by lazy {
        MutableLiveData<String?>()
    }

    val bindInfoData by lazy {
        MutableLiveData<List<FamilyDataBean>?>()
    }
    val bindSuccess by lazy {
        MutableLiveData<Boolean>()
    }

    val countryData by lazy {
        MutableLiveData<List<CountryBean>?>()
    }

    val resetAccount by lazy {
        MutableLiveData<Boolean>()
    }


    fun setUserAvatar(file: File?) {
        mModel.setUserAvatar(file) {
            userAvatarData.value = this
        }
    }


    fun getBindAccountInfo() {
        mModel.getBindAccountInfo {
            bindInfoData.value = it
        }
    }

    fun setBindChildAccount(userName: String) {
        mModel.setBindChildAccount(FamilyBindPar(UserUtil2.getUserId(), userName)) {
            // After a successful bind, the local user is refreshed and the bound list is reloaded
            // before bindSuccess is set, so observers of either see the new state.
            getUserInfo()//刷新本地的用户的信息
            getBindAccountInfo()
            bindSuccess.value = it
        }
    }


    fun setUnbindAccount(familyBindPar: FamilyBindPar) {
        // The returned sub-user id is ignored; the whole bound list is fetched again.
        mModel.setUnbindAccount(familyBindPar) {
            getBindAccountInfo()
        }
    }

    fun setResetAccount() {
       mModel.setResetAccount {
           resetAccount.value = true
       }
    }


    fun getCountryData_2() {
       mModel.getCountryData {
           countryData.value = this
       }
    }

    override fun createModel(): UserRepository = UserRepository(destroyLifecycle)
}
