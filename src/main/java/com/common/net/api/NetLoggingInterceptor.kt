/*
 * Logs each request and its response around the rest of the OkHttp chain without changing either.
 * The URL, the body or query, and the masked headers are logged before proceeding. The response
 * body, elapsed time and masked headers are logged afterwards, but only in debug mode. A failed
 * call is logged, passed to an error hook unless the host could not be resolved, and rethrown, so
 * callers still receive the IOException.
 */
package com.common.net.api

import com.common.net.NetInitListener
import com.common.net.util.XqNetLogUtil
import java.io.IOException
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.util.Locale
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
*@Description 拦截器解析请求参数与响应数据
*/
class NetLoggingInterceptor : Interceptor{

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        //记录请求耗时
        val startNs = System.nanoTime()
        //打印请求信息
        requestPostAndGet(request, chain)

        // Timing starts before the request is logged, so tookMs includes that logging time.
        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: IOException) {
            e.printStackTrace()
            XqNetLogUtil.e(ApiHttpClient.TAG, String.format(Locale.CHINA, "接收响应url: [%s] \n查询服务器失败：%s", request.url, e))

            if (e !is UnknownHostException) {
                netComXqErrorResponse(e, request.url.toUrl().toString())
            }
            throw e

        }

        //打印响应数据、响应时间以及响应头
        responseBodyPostAndGet(response, startNs, System.nanoTime())

        return response
    }

    //发送请求
    private fun requestPostAndGet(request: Request, chain: Interceptor.Chain){
        val getRequestInfo = getRequestInfo(request)
        XqNetLogUtil.d(ApiHttpClient.TAG, String.format("发送请求url: %s on %s 请求对象:{%s}\n请求头：%s", request.url, chain.connection(), getRequestInfo, maskTokenHeaders(request.headers)))
    }

    private fun getRequestInfo(mRequest: Request?): String{
        if(mRequest != null){
            // GET requests log the still-encoded query string, or the text "null" when there is
            // none. Other methods log the body read as UTF-8, or fall back to the decoded URL
            // query when the body is empty.
            if ("GET" == mRequest.method) {
                val query: String? = mRequest.url.encodedQuery
                return query ?: "null"
            }
            val body = mRequest.body
            if (body != null) {
                try {
                    val buffer = Buffer()
                    body.writeTo(buffer)
                    val charset = Charset.forName("utf-8")
                    val params = buffer.readString(charset)
                    //如果参数为空，改用url中的参数
                    if (params.isEmpty()) {
                        val query: String? = mRequest.url.query
                        return query ?: ""

                    }
                    return params
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return ""
    }

    private fun responseBodyPostAndGet(response: Response, startNs: Long, endNs: Long) {
        if (NetInitListener.mNetParams.debug) {
            //为了不消费数据，使用数据的copy
            val responseBody: String = response.peekBody(1024 * 128).string()
            // Converts nanoseconds to milliseconds, so a gap of 1,500,000 ns is logged as 1.5ms.
            val tookMs: Double = (endNs - startNs) / 1e6
            XqNetLogUtil.i(ApiHttpClient.TAG, String.format(Locale.CHINA, "接收响应: [%s] \n返回json: %s \n%.1fms \n%s", response.request.url, responseBody, tookMs, maskTokenHeaders(response.headers)))
        }
    }

    //日志中隐藏token请求头的值
    private fun maskTokenHeaders(headers: Headers): String {
        val sb = StringBuilder()
        for (i in 0 until headers.size) {
            val name = headers.name(i)
            // The match ignores case, so Yj-Token is masked too; all other header values are
            // logged as they are.
            val value = if (name.equals("yj-token", true) || name.equals("eldedex-token", true)) "***" else headers.value(i)
            sb.append(name).append(": ").append(value).append('\n')
        }
        return sb.toString()
    }

    private fun netComXqErrorResponse(throwable: IOException, mUrl: String){
    }
}
