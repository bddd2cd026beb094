/*
 * An OkHttp interceptor that serves and stores response bodies in NetCache under a key taken from
 * the request. The key is the xqCache query parameter, with pageNum appended for GET requests with
 * a positive timestamp. POST requests with a positive timestamp and no xqCache take the key from
 * the body instead. A missing entry goes to the network and setCacheData decides whether to store
 * the result, while a present entry comes back from getCacheData as a built 200 response.
 */
package com.common.net.api

import com.common.net.util.NetCache
import com.common.net.util.XqNetLogUtil

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**接口缓存策略*/
class CacheNetDataInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // 获得请求对象
        val requestUrl = request.url
        //如果请求连接中包含{xqCache}则采用默认规则进行缓存，否则使用配置缓存规则进行缓存
        var cacheKey: String? = requestUrl.queryParameter("xqCache")
        val strCacheTimestamp = requestUrl.queryParameter("timestamp")
        // A missing or empty timestamp counts as 0, and a non-numeric one makes parseInt throw out
        // of the interceptor.
        val cacheTimestamp: Int = if (null == strCacheTimestamp || strCacheTimestamp.isEmpty()) {
            0
        } else {
            Integer.parseInt(strCacheTimestamp)
        }
        if ((null == cacheKey || cacheKey.isEmpty()) && "POST" == request.method && cacheTimestamp > 0) {
            val requestBody = request.body
            cacheKey = getRequestBodyParams(requestBody)
        } else if (null != cacheKey && cacheKey.isNotEmpty() && "GET" == request.method && cacheTimestamp > 0) {
            val currPage = requestUrl.queryParameter("pageNum")
            if (null != currPage && currPage.isNotEmpty()) {
                // For example, xqCache=home with pageNum=2 gives the key home_2, so each page is
                // cached on its own.
                cacheKey += "_$currPage"
            }
        }
        if (null != cacheKey && cacheKey.isNotEmpty()) {
            // 根据缓存key判断本地缓存是否存在
            val isCache = NetCache.contains(cacheKey)
            // 是否直接通过网络获取
            val mIsCache = cacheKey.isNotEmpty() && !isCache
            // Because the key is already known to be non-empty, this is simply the cache-miss
            // case.
            if (mIsCache) {
                // 从网络获取
                val response = chain.proceed(request)
                return setCacheData(response, requestUrl.toString(), cacheKey, strCacheTimestamp)
            } else if (isCache) {
                // 缓存存在,读取缓存
                val response = getCacheData(request, cacheKey, cacheTimestamp)
                // If no stored bytes come back for this timestamp, the request goes to the network
                // and that result is not stored.
                return response ?: chain.proceed(request)
            }
        }
        // 从网络获取
        return chain.proceed(request)
    }

    // NET 缓存处理结果数据
    private fun setCacheData(response: Response, requestUrl: String, cacheKey: String, cacheTimestamp: String?): Response {
        var mediaType: MediaType? = null
        var bodyContent: ByteArray? = null

        var  mCode: Int? = null

        try {
            response.body?.let { _ ->
                val body = response.peekBody(32L).string()
                var indexOfCode = body.indexOf("code")

                indexOfCode = if (indexOfCode > -1) {
                    indexOfCode + 6
                } else {
                    indexOfCode
                }

                val subCode = body.substring(indexOfCode, body.length)
                mCode = if (subCode.isNotEmpty()) {
                    val indexOfComma = subCode.indexOf(",")
                    if (indexOfComma > -1) {
                        val stringCode = subCode.substring(0, indexOfComma)
                        stringCode.toInt()
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            XqNetLogUtil.e(ApiHttpClient.TAG, "设置缓存失败：$e")
            mCode = null
        }

        mCode?.let {
            val responseBody: ResponseBody? = response.body
            //缓存的响应类似
            responseBody?.let {
                //获得返回体类型
                mediaType = responseBody.contentType()
            }
            val responseBodyAfter = response.body
            // 获得返回体ByteString
            bodyContent = responseBodyAfter!!.bytes()

            // Code 0 is always stored, and any other code is stored only when the timestamp is
            // between 1 and 59.
            if (it == 0) {
                NetCache.encode(cacheKey, bodyContent, requestUrl, it, cacheTimestamp)
            } else if (cacheTimestamp != null && cacheTimestamp.isNotEmpty()) {
                val mTimestamp = Integer.parseInt(cacheTimestamp)
                if (mTimestamp in 1..59) {
                    NetCache.encode(cacheKey, bodyContent, requestUrl, it, cacheTimestamp)
                }
            }
        } ?: return response

        //构建新的返回体
        return response.newBuilder().body(ResponseBody.create(mediaType, bodyContent!!)).build()
    }

    // 通过key获取缓存数据
    private fun getCacheData(request: Request?, cacheKey: String?, cacheTimestamp: Int): Response? {
        // 根据key 读取缓存
        if (null != cacheKey && cacheKey.isNotEmpty()) {
            val result = NetCache.decodeBytes(cacheKey, cacheTimestamp)
            // A hit is returned as HTTP/1.1 status 200 with an application/json body, tied to the
            // current request.
            if (result != null) {
                // 缓存不为空，构建返回对象response
                val response = Response.Builder()
                    .body(ResponseBody.create("application/json".toMediaTypeOrNull(), result))
                    .request(request!!)
                    .protocol(Protocol.HTTP_1_1)
                    .message("OK cache data").code(200).build()

                XqNetLogUtil.i(ApiHttpClient.TAG, "url:${request?.url} " +
                        "\n读取：$cacheKey\n缓存时长：$cacheTimestamp\n")
                return response
            }
        }
        return null
    }
}
