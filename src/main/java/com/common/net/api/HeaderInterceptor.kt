/*
 * Adds common headers to each outgoing request and, when the URL path holds a /xqCache/ segment,
 * sends a rewritten request in its place. intercept first lets the NetInitListener hook add
 * headers, then getHeader sets the shared ones, so getHeader's values replace any header of the
 * same name that the hook set. checkCacheRequestUrl repeats that same sequence on its own builder,
 * so the rewritten request carries the same headers. After the response arrives, a non-empty
 * yj-token response header is passed back to the listener to be stored.
 */
package com.common.net.api

import android.os.Build
import com.common.net.NetInitListener
import com.common.net.util.XqNetLogUtil
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 *
 * @Description:     获取请求头
 */
class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest: Request = chain.request()
        val oldUrl = oldRequest.url
        val oldUrlBuilder = oldUrl.newBuilder()
        val oldRequestBuilder = oldRequest.newBuilder()
        NetInitListener.inNetListener?.addHeader(oldRequestBuilder)
        //每次请求公有参数
        getHeader(oldRequestBuilder)

        val newRequest =
            oldRequestBuilder.method(oldRequest.method, oldRequest.body)
                .url(oldUrlBuilder.build())
                .build()

        // Returns null unless the path contains /xqCache/; otherwise this rewritten request is
        // sent and newRequest is dropped.
        val newXqCacheRequest = checkCacheRequestUrl(oldRequest)

        val response = chain.proceed(newXqCacheRequest ?: newRequest)
        val token = response.header("yj-token")

        //响应头中带有token时，回调保存用户token
        if (token != null && token.isNotEmpty()) {
            NetInitListener.inNetListener?.userToken(token)
        }
        return response
    }

    //获取缓存请求地址
    private fun checkCacheRequestUrl(oldRequest: Request): Request? {
        val url = oldRequest.url
        val query: String? = url.encodedQuery
        var path: String = url.encodedPath
        if (query != null) {
            path = url.encodedPath + "?" + query
        }
        if (!path.contains("/xqCache/")) {
            return null
        }
        var cachePath: String? = null
        val mIndex = path.indexOf("/xqCache/")
        if (mIndex != -1) {
            // Takes the path before the marker without its leading slash: for
            // "/api/user/xqCache/home/list?id=3", mIndex is 9 and cachePath is "api/user". If the
            // marker starts the path, minOf gives 0 and cachePath is empty.
            cachePath = path.substring(minOf(1, mIndex), mIndex)
        }
        if (cachePath == null) {
            return null
        }
        XqNetLogUtil.d("XQNetInterceptor", "检查有缓存路径=$path，重新构建请求地址")

        path = path.substring(mIndex + "/xqCache/".length)

        val indexP = path.indexOf("?")//参数位置
        var urlq = "?xqCache=$path"

        if (indexP != -1) {//如果有参数需要特殊处理
            val parameter = path.substring(indexP)//参数体内容
            val head = path.substring(0, indexP)//参数之前的地址头，用于拼接缓存参数
            // Continuing the example, path is now "home/list?id=3", so urlq becomes
            // "?id=3&xqCache=home/list". Without a query, "home/list" gives "?xqCache=home/list".
            urlq = "$parameter&xqCache=$head"
            XqNetLogUtil.d("XQNetInterceptor", "当前请求有?拼接参数，处理正确的拼接参数并且添加缓存参数")
        }

        XqNetLogUtil.d("XQNetInterceptor", "修改后的请求参数$urlq")

        val oldUrl = oldRequest.url
        val scheme = oldUrl.scheme
        val host = oldUrl.host
        val port = oldUrl.port

        val oldRequestBuilder = oldRequest.newBuilder()
        NetInitListener.inNetListener?.addHeader(oldRequestBuilder)
        //每次请求公有参数
        getHeader(oldRequestBuilder)
        val newUrl = "$scheme://$host:$port/$cachePath$urlq"

        val newRequest =
            oldRequestBuilder.method(oldRequest.method, oldRequest.body)
                .url(newUrl)
                .build()
        XqNetLogUtil.d("XQNetInterceptor", "新的请求url：${newRequest.url}")

        return newRequest
    }

    /**
     * 获取请求头
     */
    private fun getHeader(header: Request.Builder) {
        val userToken = NetInitListener.inNetListener?.getUserToken() ?: ""
        // addHeader appends, so Content-Type and Accept are added next to any earlier values,
        // while header() replaces them. With no listener, both token headers are sent as empty
        // strings.
        header.addHeader("Content-Type", "application/json")
            .addHeader("Accept", "application/json")
            .header("yj-token", userToken)
            .header("eldedex-token", userToken)
            .header("GMT", getGmtZone())
            .header("TZ", TimeZone.getDefault().id)
            .header("X-Timezone", TimeZone.getDefault().id)
    }

    private fun getGmtZone(): String {

        // API 26 and up gives the zone's short display name in the default locale. Older versions
        // format the current UTC offset with the pattern XXX, for example +08:00.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ZoneId.systemDefault().getDisplayName(TextStyle.SHORT, Locale.getDefault())
        } else SimpleDateFormat("XXX", Locale.getDefault()).format(Date())

    }

    /**
     * For a Chinese locale this returns the lowercase country code, so zh-CN gives "cn". For any
     * other locale it returns the language code.
     */
    private fun getLocalLanguage(): String {
        val locale: Locale = NetInitListener.mContext.resources.configuration.locale
        return if (locale.language == "zh") {
            locale.country.lowercase()
        } else locale.language

    }

}
