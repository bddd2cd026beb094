/*
 * Reads a request body fully into memory and returns it as UTF-8 text.
 */
@file:JvmName("NetLoggingInterceptorKt")

package com.common.net.api

import java.io.IOException
import java.nio.charset.Charset
import okhttp3.RequestBody
import okio.Buffer

/**
 *@Description  请求体参数读取方法
 */
private const val TAG = "XQNetInterceptor"
private const val CACHE_KEY_NAME = "/xqCache/"

/** 请求的所有参数（body） */
fun getRequestBodyParams(body: RequestBody?): String? {
    // Stays null when body is null or writeTo throws, so callers get null there, never an empty
    // string.
    var params: String? = null
    if (body != null) {
        try {
            val buffer = Buffer()
            body.writeTo(buffer)
            val charset = Charset.forName("utf-8")
            params = buffer.readString(charset)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return params
}
