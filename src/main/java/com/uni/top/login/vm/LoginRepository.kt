/*
 * Wraps the account endpoints of XQApi for sign-in, registration, verification codes, password
 * reset and profile updates. Each method builds or takes a LoginInfoPar, passes the API observable
 * to getHttpBuild from CommonRepository (which gets the lifecycle transformer from the
 * constructor), and subscribes. The caller's callback runs only from onLoadSuccess, except in
 * setResetPwd, which also reports failure. No state is kept between calls, so methods can be
 * called in any order.
 */
package com.uni.top.login.vm

import com.blankj.utilcode.util.EncryptUtils
import com.trello.rxlifecycle4.LifecycleTransformer
import com.uni.top.common.api.CommonRepository
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.LoginInfoPar
import com.uni.top.common.util.LanguageHelper
import com.uni.top.common.util.User

/**
 * 登录
 */
class LoginRepository constructor(lifecycle: LifecycleTransformer<Any>?) : CommonRepository(lifecycle) {

    /**
     * 发送邮箱验证码
     */
    fun sendEmailCode(emailAccount: String, request: (LoginInfoPar) -> Unit) {
        // The same par is handed back on success, so the caller gets the email it sent rather than
        // a server response.
        val par = LoginInfoPar(email = emailAccount)
        getHttpBuild(XQApi.getDefault().sendEmailCode(par)).subscriber {
            onLoadSuccess {
                request.invoke(par)
            }
        }
    }

    /**
     * 发送绑定验证码到邮箱
     */
    fun sendEmailBindCode(emailAccount: String, request: (LoginInfoPar) -> Unit) {
        val par = LoginInfoPar(email = emailAccount)
        getHttpBuild(XQApi.getDefault().sendEmailBindCode(par)).subscriber {
            onLoadSuccess {
                request.invoke(par)
            }
        }
    }

    /**
     * eamil绑定
     */
    fun setBindEmail(loginInfoPar: LoginInfoPar, block: () -> Unit) {
        getHttpBuild(XQApi.getDefault().setBindEmail(loginInfoPar)).subscriber {
            onLoadSuccess {
                block.invoke()
            }
        }
    }

    /**
     * 发送验证码
     *
     * @param mobile      手机号
     * @param getCodeType 发送验证码类别 3：登录、4：注册、其他：找回密码
     */
    fun sendVerifyCode(mobile: String, getCodeType: Int, request: (LoginInfoPar) -> Unit) {
        // getCodeType picks the endpoint: 3 sends a login code, 4 a register code, and any other
        // value, such as 0 or 5, falls through to the forgot-password code.
        val par = LoginInfoPar(mobile = mobile)
        getHttpBuild(
            when (getCodeType) {
                3 -> XQApi.getDefault().sendLoginCode(par)
                4 -> XQApi.getDefault().sendRegisterCode(par)
                else -> XQApi.getDefault().sendForgotPwdCode(par)
            }
        ).subscriber {
            onLoadSuccess {
                request.invoke(par)
            }
        }
    }

    /**
     * 验证码登录
     */
    fun loginByVerifyCode(
        data: LoginInfoPar,
        mUser: (User) -> Unit
    ) {
        getHttpBuild(XQApi.getDefault().loginByVerifyCode(data)).subscriber {
            onLoadSuccess {
                mUser.invoke(it)
            }
        }
    }

    /**
     * 注册
     */
    fun registerByVerifyCode(
        data: LoginInfoPar,
        mUser: (User) -> Unit
    ) {
        getHttpBuild(XQApi.getDefault().registerByVerifyCode(data)).subscriber {
            onLoadSuccess {
                mUser.invoke(it)
            }
        }
    }

    /**
     * 邮箱注册
     */
    fun emailRegister(requestData: LoginInfoPar, mUser: (User) -> Unit) {
        getHttpBuild(XQApi.getDefault().emailRegister(requestData)).subscriber {
            onLoadSuccess {
                mUser.invoke(it)
            }
        }
    }

    /**
     * 邮箱忘记密码
     */
    fun emailForgetPwd(email: String, block: (Boolean) -> Unit) {
        // block only ever receives true, because no onLoadError handler is set; on failure it is
        // not called at all.
        getHttpBuild(
            XQApi.getDefault().setResetEmailPwdCode(
                LoginInfoPar(email = email)
            )
        ).subscriber {
            onLoadSuccess {
                block.invoke(true)
            }
        }
    }

    /**
     * 微信注册
     */
    fun weChatRegister(loginInfoPar: LoginInfoPar, mUser: (User) -> Unit) {
        getHttpBuild(XQApi.getDefault().weChatRegister(loginInfoPar)).subscriber {
            onLoadSuccess {
                mUser.invoke(it)
            }
        }
    }

    /**
     * 微信登录
     */
    fun weChatLogin(code: String, mUser: (User) -> Unit) {
        getHttpBuild(XQApi.getDefault().weChatLogin(LoginInfoPar(code = code))).subscriber {
            onLoadSuccess {
                mUser.invoke(it)
            }
        }
    }

    /**
     * 账号密码登录
     *
     * @param account 手机号或邮箱注册
     */
    fun loginByPhone2Password(
        account: String,
        password: String,
        mUser: (User) -> Unit
    ) {
        // The password is turned into an MD5 hex string first, so whichever endpoint is chosen
        // below receives the hash, never the typed text.
        val encryptMD5ToString = EncryptUtils.encryptMD5ToString(password)
        val loginInfoPar = LoginInfoPar(password = encryptMD5ToString, accountName = account)
        // The same parameter goes to the phone-and-password endpoint when
        // LanguageHelper.isCNCountry() is true, and to the email-and-password endpoint otherwise.
        getHttpBuild(if (LanguageHelper.isCNCountry()) XQApi.getDefault()
            .loginByPhone2Password(loginInfoPar) else XQApi.getDefault()
            .setEmailAndPwdLogin(loginInfoPar)).subscriber {
            onLoadSuccess {
                mUser.invoke(it)
            }
        }
    }

    /**
     * 校验验证码：有邮箱时校验邮箱验证码，否则校验短信验证码
     */
    fun checkCode(data: LoginInfoPar, request: (LoginInfoPar) -> Unit) {
        // A null code is sent as an empty string, not skipped.
        val code = data.code ?: ""
        // An email that is null or empty selects the SMS check. For example, email "" with mobile
        // set checks the SMS code; with neither set, checkSmsCode gets two empty strings.
        var observable = if (!data.email.isNullOrEmpty()) {
            XQApi.getDefault().checkEmailCode(code, data.email ?: "")
        } else {
            XQApi.getDefault().checkSmsCode(code, data.mobile ?: "")
        }
        getHttpBuild(observable).subscriber {
            onLoadSuccess {
                // The original data is passed on unchanged, so the next step can reuse the
                // verified code and account.
                request.invoke(data)
            }
        }
    }

    /**
     * The server's Int result is handed to request as is; registerType is forwarded without
     * checks.
     */
    fun chekUserNameState(userName: String, registerType: Int, request: (Int) -> Unit) {
        val loginInfoPar = LoginInfoPar(username = userName, registerType = registerType)
        getHttpBuild(XQApi.getDefault().checkUserNameState(loginInfoPar)).subscriber {
            onLoadSuccess {
                request.invoke(it)
            }
        }
    }

    /**
     * This is the only method here that also handles onLoadError, so isSuccess gets true on
     * success and false on failure.
     */
    fun setResetPwd(pwd: LoginInfoPar, isSuccess: (Boolean) -> Unit) {
        getHttpBuild(XQApi.getDefault().resetPassword(pwd)).subscriber {
            onLoadSuccess {
                isSuccess.invoke(true)
            }
            onLoadError {
                isSuccess.invoke(false)
            }
        }
    }

    /**
     * 更新用户数据
     */
    fun setUpdateUser(user: User, block: (User) -> Unit) {
        getHttpBuild(XQApi.getDefault().updateUserInfo(user)).subscriber {
            onLoadSuccess {
                // The callback gets the User object that was sent, not one returned by the server.
                block.invoke(user)
            }
        }
    }
}
