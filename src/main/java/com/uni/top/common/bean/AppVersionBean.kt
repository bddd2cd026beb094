package com.uni.top.common.bean

/**
 * Latest app version (ApiService.checkAppUpdate); CommonRepository.checkAppUpdate reads type 2 and
 * compares version with the installed version code.
 */
data class AppVersionBean(
    val type: Int = 0,
    val version: Int = 0,
    val tag: String? = null,
    val desc: String? = null,
    val url: String? = null,
    val forcedUpdate: Int? = null,
)
