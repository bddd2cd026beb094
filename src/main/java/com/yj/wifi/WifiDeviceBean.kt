/*
 * Holds one WiFi device's address, identity and credentials. Only ip and errorTip can change after
 * creation. CONNECTED is one value for state.
 */
package com.yj.wifi

data class WifiDeviceBean(
    var ip: String? = null,
    val port: Int = 0,
    val mac: String? = null,
    val protocol: Int = 0,
    val model: String? = null,
    val state: String? = null,
    val ssid: String? = null,
    val password: String? = null,
    var errorTip: String? = null

) {
    companion object {
        const val CONNECTED = "connected"
    }
}
