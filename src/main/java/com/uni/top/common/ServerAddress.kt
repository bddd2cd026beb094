package com.uni.top.common

/**
 * The server addresses the app uses, each replaceable by a Java system property set before the app
 * starts (a run's -D option, or System.setProperty in a test), e.g. to point it at a loopback
 * server. Unset or blank, the code's own address is used.
 * - app.server.url: REST base URL, handed to NetInitListener.registerNetListener (BASE_URL2)
 * - app.ws.url: WebSocket base (BASE_WEBSOCKET_URL2, LiveConnectSocket's address)
 * - app.h5.url: H5 page base (BASE_H5_URL2, WebConstants' static pages)
 * - app.cs.url: customer-service H5 base (BASE_H5_CS2, WebConstants.SECTION_ANSWER)
 */
object ServerAddress {

    @JvmStatic
    @JvmOverloads
    fun api(default: String = BuildConfig.BASE_URL2): String = read("app.server.url", default)

    @JvmStatic
    @JvmOverloads
    fun webSocket(default: String = BuildConfig.BASE_WEBSOCKET_URL2): String = read("app.ws.url", default)

    @JvmStatic
    @JvmOverloads
    fun h5(default: String = BuildConfig.BASE_H5_URL2): String = read("app.h5.url", default)

    @JvmStatic
    @JvmOverloads
    fun customerService(default: String = BuildConfig.BASE_H5_CS2): String = read("app.cs.url", default)

    private fun read(key: String, default: String): String =
        System.getProperty(key)?.takeIf { it.isNotBlank() } ?: default
}
