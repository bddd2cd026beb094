/*
 * Settings passed to registerNetListener: debug flag, base URL and SSL string.
 */
package com.common.net

class NetParams(
    var debug: Boolean = false,
    var httpsUrl: String = "",
    var httpsSsl: String? = null,
)
