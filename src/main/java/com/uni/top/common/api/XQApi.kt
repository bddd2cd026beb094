package com.uni.top.common.api

import com.common.net.api.ApiHttpClient

object XQApi {
    private var apiService: ApiService? = null
    /**
     * Built from ApiHttpClient.retrofit on the first call, then reused.
     */
    fun getDefault(): ApiService {
        if (apiService == null) {
            apiService = ApiHttpClient.retrofit.create(ApiService::class.java)
        }
        return apiService!!
    }


    private var apiService2: ApiService2? = null
    /**
     * Same caching, but built from ApiHttpClient.retrofit2.
     */
    fun getDefault2(): ApiService2 {
        if (apiService2 == null) {
            apiService2 = ApiHttpClient.retrofit2.create(ApiService2::class.java)
        }
        return apiService2!!
    }
}
