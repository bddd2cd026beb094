/*
 * Turns a Retrofit response body into the declared result type after checking the common envelope.
 * The body is read once as text and parsed as BaseHttpResult; its time goes to ServiceTime. A
 * non-zero code becomes an ApiException whose path comes from the method's first annotation via
 * getRequestUrl. With code 0, a null data field is swapped by getNotNullResponse for an empty
 * value matching the declared type, and the text is then parsed by the type adapter.
 */
package com.common.net.converter

import com.common.net.util.ServiceTime
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

class CustomGsonResponseBodyConverter<T>(
        private val gson: Gson,
        private val adapter: TypeAdapter<T>,
        private val type: Type,
        private val annotations: Array<Annotation>
) : Converter<ResponseBody?, T?> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody?): T? {
        // string() reads the whole body, so every later step works on this text and not the
        // stream; a null body fails here.
        val response = value!!.string()
        var cr: BaseHttpResult<*>?

        //先按标准结构解析
        cr = gson.fromJson(response, BaseHttpResult::class.java)
        // Gson returns null for an empty body; the raw text goes into the message.
        if (cr == null) {
            value.close()//关闭response
            throw Exception("服务器返回数据: " + response + ",,,当前数据无法解析成BaseHttpResult")
        }
        ServiceTime.serviceTime = cr.time
        val requestUrl: String = getRequestUrl()
        if (cr.code == 0) {
            value.use {
                value.close()//关闭response
                // data counts as empty when null or the text "null"; the replacement then hits
                // every "null" in the whole response, not just the data field.
                var afResponse: String? =
                        if (cr.data == null || "null" == cr.data) getNotNullResponse(
                                response
                        ) else response
                try {
                    return adapter.fromJson(afResponse)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    // Rethrown with the request path appended so the failing endpoint shows in the
                    // log.
                    throw JsonSyntaxException("${e.message},,,mErrorUrl=$requestUrl")
                }
            }
        } else {
            value.close()
            throw ApiException(
                    cr.code,
                    "net://" + cr.code + "/" + requestUrl,
                    cr.message
            )
        }
    }

    /**
     * type is the declared return type and its first type argument picks the filler: Int gives 0,
     * List gives [], a plain class {}; a non-generic type leaves the text unchanged.
     */
    private fun getNotNullResponse(response: String): String {
        /**
         * 集合转表
         */
        if (type is ParameterizedType) {
            val actualTypeArguments = type.actualTypeArguments
            val type = actualTypeArguments[0]
            //不是表也不是集合 说明data是单个实体
            if (type !is ParameterizedType) {
                //根据类型返回空值,避免出现强转异常
                if (Int::class.javaObjectType == type) {
                    return response.replace("null", "0")
                } else if (Boolean::class.javaObjectType == type) {
                    return response.replace("null", "false")
                } else if (String::class.java == type) {
                    return response.replace("null", "\"\"")
                }
                return response.replace("null", "{}")
            }
            //是集合但是返回值是表
            val rawType = type.rawType
            return if (rawType == List::class.java) {
                response.replace("null", "[]")
            } else {
                // A map or a page: its empty value is an empty object too, so it is never handed on as null.
                response.replace("null", "{}")
            }
        } else {
            //不处理集合直接返回数据,不需要处理数据
            return response
        }
    }

    /**
     * 获取请求地址用于解析错误之后抛出异常
     *
     * @return
     */
    private fun getRequestUrl(): String {
        val url: String
        if (annotations.isNotEmpty()) {
            // The path is the text between the first "=" (or, without one, the "(") and the first
            // ")" of the first annotation's text, without quotes. Android writes "@X(value=a/b)",
            // a desktop JVM '@X("a/b")'; both give "a/b".
            val annotationStr = annotations[0].toString()
            url = annotationStr.substring(
                    annotationStr.indexOf("=").run { if (this != -1) this + 1 else annotationStr.indexOf("(") + 1 },
                    annotationStr.indexOf(")")
            ).trim('"')
        } else {
            url = ""
        }
        return url
    }
}
