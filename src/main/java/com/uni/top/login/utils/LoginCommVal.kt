/*
 * Holds the login constants for user-name states and request codes, plus the steps run after a
 * successful login. Those steps save the user, open the main screen, record the login time and
 * update the login point, in that order.
 */
package com.uni.top.login.utils

import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.MainPointPostHelper
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.User
import com.uni.top.common.util.UserUtil2

object LoginCommVal {

    /**
     * 用户名状态
     */
    const val NEW_USER_NAME = 1
    const val EXIST_USER_NAME = 2
    const val NO_USER_NAME = 3

    /**
     * 请求码
     */
    const val CODE_GET_PWD = 1       //获取密码
    const val CODE_LOGIN_PHONE = 3   //手机登录
    const val CODE_REGISTER_PHONE = 4  //手机注册
    const val CODE_REGISTER_EMAIL = 5   //邮箱注册
    const val WX_REGISTER = 6   //微信注册

    /**
     * 登录后设置用户信息，并且跳转主界面
     * @param it User
     */
    fun setLoginSuccess(it: User) {
        UserUtil2.saveUser(it)
        JumpUtils.mainActivity()
        MmKvUtils.setLastLoginTime()
        MainPointPostHelper.setLoginSuccessUpdatePoint()
    }

    /**
     * Matches letters and digits optionally joined by _ or ., then @, one or more dotted domain
     * labels and a final 2 to 6 letters.
     */
    private const val EMIL = "^[A-Za-z0-9]+([_\\.][A-Za-z0-9]+)*@([A-Za-z0-9\\-]+\\.)+[A-Za-z]{2,6}\$"  //验证邮箱
}
