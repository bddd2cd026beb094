/*
 * Runs Retrofit calls through CustomGsonConverterFactory against canned JSON bodies that an OkHttp
 * interceptor serves, so no network is used. The tests pin how a body with null data decodes for
 * each declared result type: zero, false, an empty string, an empty page or an empty map. They
 * also check that a failed code becomes an ApiException that carries the code, the message and a
 * path built from the code and the request path.
 */
package com.common.net.converter

import com.common.net.RequestCode
import com.uni.top.common.bean.Page2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET

class CustomGsonConverterFactoryTest {

    interface UserApi {
        @GET("user/info")
        fun info(): Call<BaseHttpResult<Any>>

        @GET("user/state")
        fun state(): Call<BaseHttpResult<Int>>

        @GET("user/flag")
        fun flag(): Call<BaseHttpResult<Boolean>>

        @GET("manual/url")
        fun manual(): Call<BaseHttpResult<String>>

        @GET("course/page")
        fun page(): Call<BaseHttpResult<Page2<String>>>

        @GET("course/live")
        fun live(): Call<BaseHttpResult<HashMap<String, List<String>>>>
    }

    /**
     * The interceptor answers every request with HTTP 200 and the given body without calling
     * chain.proceed, so any path under the fake base URL works.
     */
    private fun api(body: String): UserApi {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        return Retrofit.Builder().baseUrl("http://app.test/").client(client)
            .addConverterFactory(CustomGsonConverterFactory.create()).build().create(UserApi::class.java)
    }

    @Test
    fun nullDataOfANumberFlagOrTextCallDecodesToItsEmptyValue() {
        val body = """{"code":0,"data":null,"time":1700000000000}"""
        // Each call builds its own client; the decoded type comes from the method's declared
        // result type, Int here, so null data turns into 0.
        assertEquals(0, api(body).state().execute().body()!!.data)
        assertEquals(false, api(body).flag().execute().body()!!.data)
        assertEquals("", api(body).manual().execute().body()!!.data)
    }

    @Test
    fun nullDataOfAPageOrMapCallDecodesToAnEmptyOne() {
        val body = """{"code":0,"data":null,"time":1700000000000}"""
        // The data!! proves the converter built an empty object instead of passing the null
        // through.
        assertEquals(0, api(body).page().execute().body()!!.data!!.total)
        assertEquals(0, api(body).live().execute().body()!!.data!!.size)
    }

    @Test
    fun failedCodeArrivesAsApiExceptionTheLoginCheckKnows() {
        val body = """{"code":-10,"msg":"login expired","data":null,"time":1700000000000}"""
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val api = Retrofit.Builder().baseUrl("http://app.test/").client(client)
            .addConverterFactory(CustomGsonConverterFactory.create()).build().create(UserApi::class.java)

        // The converter throws while decoding, so execute() itself throws instead of returning a
        // body.
        val e = assertThrows(ApiException::class.java) { api.info().execute() }

        assertEquals(-10, e.code)
        assertEquals("login expired", e.msg)
        assertEquals("net://-10/user/info", e.path)
        // getLoginNoToken takes the code as a string, and -10 must be one of the codes it reports
        // as needing login.
        assertTrue(RequestCode.getLoginNoToken(e.code.toString()))
    }
}
