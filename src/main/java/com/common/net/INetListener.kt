/*
 * Callbacks the host app supplies for token storage, forced re-login and extra request headers;
 * only addHeader has a default (empty).
 */
package com.common.net

import okhttp3.Request

interface INetListener {
    /**
     * 获取请求参数token
     */
    fun getUserToken(): String?

    /**
     * 回传用户token
     */
    fun userToken(userToken: String?)

    /**
     * 重新登录
     */
    fun onSignLogin(message: String?)

    /**
     * 添加请求头
     */
    fun addHeader(header: Request.Builder) {
    }
}
