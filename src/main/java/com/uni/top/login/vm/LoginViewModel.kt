/*
 * Backs the login and registration screens by forwarding each request to LoginRepository and
 * posting the callback result into a lazily created MutableLiveDataNoStick that the UI observes.
 * Several flows share one stream. Verify-code login, phone, email and WeChat registration all post
 * to codeLoginData, while WeChat login and user updates both post to wxLoginData. Results are
 * assigned with value, so the repository callbacks must run on the main thread.
 */
package com.uni.top.login.vm

import androidx.lifecycle.MutableLiveData
import com.common.aop.point.PointClickEvent
import com.common.yj.utils.LogUtil
import com.uni.top.common.bean.LoginInfoPar
import com.uni.top.common.bean.MyDeviceBean
import com.uni.top.common.util.CountryBean
import com.uni.top.common.util.LanguageHelper
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.User
import com.uni.top.common.util.UserUtil2
import com.uni.top.login.MutableLiveDataNoStick
import com.uni.top.login.utils.CountDownInterval
import com.yj.vm.BaseViewModel

class LoginViewModel : BaseViewModel<LoginRepository>() {
    var mChecked: Boolean = false
    override fun createModel(): LoginRepository {
        return LoginRepository(destroyLifecycle)
    }


    val countryData by lazy {
        MutableLiveDataNoStick<MutableList<CountryBean>>()
    }

    fun getCountryData_2() {
        // Inside the callback, this is the repository's result, which is copied into a new mutable
        // list before posting.
        mModel.getCountryData { countryData.value = this.toMutableList() }
    }

    val sendCodeData by lazy { MutableLiveDataNoStick<LoginInfoPar>() }


    val emailBindStatus by lazy { MutableLiveDataNoStick<Boolean>() }
    fun setBindEmail(loginInfoPar: LoginInfoPar) {
        mModel.setBindEmail(loginInfoPar) {
            emailBindStatus.value = true
        }
    }

    fun sendEmailBindCode(email: String) {
        mModel.sendEmailBindCode(email) {
            sendCodeData.value = it
        }
    }

    val emailForgetPwdData by lazy { MutableLiveDataNoStick<Boolean>() }


    /**
     * 发送验证码，通过 AOP 打点
     */
    @PointClickEvent(name = "login-smsCode", type = "btn", action = "confirm")
    fun sendVerifyCode(phone: String, getCodeType: Int) {
        // Runs before the request starts, so the entered account is stored even when sending later
        // fails.
        MmKvUtils.setLoginInputAccount(phone)
        CountDownInterval.countDown = 0
        // In the CN region an SMS code is sent and register type 1 is recorded. Elsewhere, phone
        // holds an email address. If getCodeType is 1, a forgot-password mail is sent and reported
        // on emailForgetPwdData. Any other value sends an email code and records register type 2.
        if (LanguageHelper.isCNCountry()) {
            mModel.sendVerifyCode(phone, getCodeType) {
                MmKvUtils.setRegisterType(1)
                sendCodeData.value = it
            }
        } else {
            if (1 == getCodeType) {
                mModel.emailForgetPwd(phone) {
                    emailForgetPwdData.value = true
                }
            } else
                mModel.sendEmailCode(phone) {
                    MmKvUtils.setRegisterType(2)
                    sendCodeData.value = it
                }
        }
    }


    val codeLoginData by lazy { MutableLiveDataNoStick<User>() }

    fun setVerCode(putCodeType: Int, phone: String, code: String) {
        when (putCodeType) {
            1, 4 -> {
                checkCaptcha(LoginInfoPar(phone, code))
            }

            5 -> {
                checkCaptcha(LoginInfoPar(code = code, email = phone))
            }

            3 -> {
                loginByVerifyCode(LoginInfoPar(phone, code))
            }
        }
    }

    fun loginByVerifyCode(data: LoginInfoPar) {
        mModel.loginByVerifyCode(data) {
            codeLoginData.value = it
        }
    }

    fun setPhoneRegister(data: LoginInfoPar) {
        mModel.registerByVerifyCode(data) {
            codeLoginData.value = it
        }
    }

    fun setEmailRegister(email: LoginInfoPar) {
        mModel.emailRegister(email) {
            codeLoginData.value = it
        }
    }

    val wxLoginData by lazy { MutableLiveDataNoStick<User>() }

    fun weChatRegister(loginInfoPar: LoginInfoPar) {
        // Posts to codeLoginData, not wxLoginData, so the result reaches the same observers as
        // code login and registration.
        mModel.weChatRegister(loginInfoPar) {
            codeLoginData.value = it
        }
    }

    fun weChatLogin(code: String) {
        mModel.weChatLogin(code) {
            // Saving comes before posting, so observers of wxLoginData can already read the stored
            // user.
            UserUtil2.saveUser(it)

            wxLoginData.value = it
        }
    }


    val pwdLoginData by lazy { MutableLiveDataNoStick<User>() }

    fun loginByPhone2Password(account: String, password: String) {
        mModel.loginByPhone2Password(account, password) {
            pwdLoginData.value = it
        }
    }


    val checkCodeData by lazy { MutableLiveDataNoStick<LoginInfoPar>() }
    fun checkCaptcha(data: LoginInfoPar) {
        mModel.checkCode(data) {
            checkCodeData.value = it
        }
    }


    val checkBindStateData by lazy { MutableLiveDataNoStick<Int>() }
    fun chekUserNameState(userName: String, registerType: Int) {
        mModel.chekUserNameState(userName, registerType) {
            checkBindStateData.value = it
        }
    }


    val pwdSetStateData by lazy {
        MutableLiveDataNoStick<Boolean>()
    }

    fun setResetPwd(pwd: LoginInfoPar) {
        mModel.setResetPwd(pwd) {
            pwdSetStateData.value = it
        }
    }


    val bindPhoneData by lazy { MutableLiveDataNoStick<User>() }


    fun setUpdateUserInfo(user: User) {
        // Reuses wxLoginData, so its observers react to a profile update as they would to a WeChat
        // login.
        mModel.setUpdateUser(user) {
            wxLoginData.value = it
        }
    }


    val allDevicesData: MutableLiveData<MutableList<MyDeviceBean>> by lazy {
        MutableLiveDataNoStick<MutableList<MyDeviceBean>>()
    }

    fun getAllDevices() {
        mModel.getAllDevices({
            // A null result posts null rather than an empty list.
            allDevicesData.value = it?.toMutableList()
        })
    }


    override fun onCleared() {
        super.onCleared()
        LogUtil.d("onCleared", "onCleared")
    }
}
