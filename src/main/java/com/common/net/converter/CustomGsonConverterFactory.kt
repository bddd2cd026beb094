package com.common.net.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Gson converters for Retrofit: request bodies go out as JSON; responses are read as
 * BaseHttpResult by CustomGsonResponseBodyConverter, so a non-zero code arrives at the caller as
 * ApiException(code, "net://code/path", msg) — the login codes -10…-15 among them.
 */
class CustomGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        @Suppress("UNCHECKED_CAST")
        return CustomGsonResponseBodyConverter(gson, adapter, type, annotations as Array<Annotation>)
            as Converter<ResponseBody, *>
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> = Converter<Any, RequestBody> { value ->
        gson.toJson(value, type).toRequestBody(JSON)
    }

    companion object {
        private val JSON = "application/json; charset=UTF-8".toMediaType()

        fun create(): CustomGsonConverterFactory = CustomGsonConverterFactory(Gson())
    }
}
