/*
 * Groups string constants with an empty-argument login method annotated with PointClickEvent.
 */
package com.uni.top.common.util

import com.common.aop.point.PointClickEvent

object WXApiHelper {

    const val PAY_SEND_CALL = "pay_send_call"
    const val WX_APP_ID = "YOUR_WX_APP_ID"
    const val WX_PAGER_CALL = "WX_PAGER_CALL"

    /**
     * 微信登录
     */
    @PointClickEvent(name = "login-wechat", type = "btn", action = "confirm")
    fun login(){
    }

}
