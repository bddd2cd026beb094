/*
 * Holds the base URL and one shared OkHttp client, from which Retrofit instances are built.
 * initBaseUrl must run before either getRetrofit method, because both throw while the URL is null.
 * Each call builds a new Retrofit on the same client, one with an RxJava 3 call adapter and one
 * without. The client is created lazily on first use with 15-second timeouts, the platform's
 * default TLS trust, raised dispatcher limits, and the header, cache and debug-only logging
 * interceptors.
 */
package com.common.net.api

import android.text.TextUtils

import com.common.net.NetInitListener
import com.common.net.converter.CustomGsonConverterFactory
import java.security.KeyStore
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

object ApiHttpClient {

    val TAG: String = ApiHttpClient::class.java.name ?: "ApiHttpClient"

    private const val DEFAULT_TIMEOUT = 15000L
    /**
     * Later changes affect only the Retrofit instances built afterwards, not the client, whose TLS
     * setup was fixed when it was first built.
     */
    var httpHostIp: String? = null

    fun initBaseUrl(baseUrl: String?) {
        httpHostIp = baseUrl
    }



    /**
     * 支持RxJava*/
    fun getRetrofit(): Retrofit {
        return httpHostIp?.let {
            Retrofit.Builder().client(okHttpClient)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(CustomGsonConverterFactory.create())
                    .baseUrl(it)
                    .build() //构建
        } ?: throw NullPointerException("baseUrl is null")
    }

    /**
     * 正常接口处理*/
    fun getRetrofit2(): Retrofit {
        return httpHostIp?.let {
            Retrofit.Builder().client(okHttpClient)  //设置OkHttp
                .addConverterFactory(CustomGsonConverterFactory.create())
                .baseUrl(it)
                .build() //构建
        }?:throw NullPointerException("baseUrl is null")

    }

    /**
     * Built on the first getRetrofit call, so httpHostIp and the debug flag are read at that
     * moment.
     */
    private val okHttpClient by lazy {
        httpClient()
    }

    /**初始化客户端*/
    private fun httpClient(): OkHttpClient {
        val httpClientBuilderWrapper = OkHttpClient.Builder()
        httpClientBuilderWrapper.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)           //设置超时时间
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)              //设置读取超时时间
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
        loadSSLSocket(httpClientBuilderWrapper)
        clientBuilder(httpClientBuilderWrapper)
        val build = httpClientBuilderWrapper.build()
        // These limits are set on the built client's dispatcher and allow up to 100 requests in
        // flight, 90 of them to one host.
        build.dispatcher.maxRequests = 100
        build.dispatcher.maxRequestsPerHost = 90
        return build
    }

    /**设置https证书等*/
    private fun loadSSLSocket(httpClientBuilder: OkHttpClient.Builder) {
        // With no base URL yet, the builder keeps OkHttp's own TLS defaults.
        if (TextUtils.isEmpty(httpHostIp)) {
            return
        } else {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the platform's default trusted certificates,
            // and if no X509 manager is found the builder is left unchanged.
            trustManagerFactory.init(null as KeyStore?)
            val trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()
            trustManager?.let { x509TrustManager ->
                val sslContext = SSLContext.getInstance("TLS")
                sslContext.init(null, arrayOf(x509TrustManager), null)
                httpClientBuilder.sslSocketFactory(sslContext.socketFactory, x509TrustManager)
            }
        }
    }

    private fun clientBuilder(httpClientBuilder: OkHttpClient.Builder) {
        // Interceptors run in the order they are added, so the cache sees headers already set, and
        // logging sits inside the cache and never sees cached hits.
        httpClientBuilder.addInterceptor(HeaderInterceptor())          //请求头
        httpClientBuilder.addInterceptor(CacheNetDataInterceptor())
        if (NetInitListener.mNetParams.debug) {
            httpClientBuilder.addInterceptor(NetLoggingInterceptor())      //日志拦截器
        }
    }

}
