/*
 * Lazily builds and then reuses one service for each of two Retrofit clients. The properties only
 * delegate to the getters, and JvmName gives Java callers distinct accessor names.
 */
package com.uni.top.common.api

import com.common.net.api.ApiHttpClient

object XQApi {
    private var apiService: ApiService? = null
    fun getDefault(): ApiService {
        if (apiService == null) {
            // Created on first use; later calls return the same instance.
            apiService = ApiHttpClient.getRetrofit().create(ApiService::class.java)
        }
        return apiService!!
    }

    val default: ApiService
        @JvmName("defaultValue") get() = getDefault()


    private var apiService2: ApiService2? = null
    fun getDefault2(): ApiService2 {
        if (apiService2 == null) {
            apiService2 = ApiHttpClient.getRetrofit2().create(ApiService2::class.java)
        }
        return apiService2!!
    }

    val default2: ApiService2
        @JvmName("default2Value") get() = getDefault2()
}
