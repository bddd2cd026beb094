/*
 * Holds one lazily created, process-wide WifiTcpData; control commands read and change it, and
 * refuse to send while it is null.
 */
package com.yj.wifi

class WifiSportData {
        var wifiSportData: WifiTcpData? = null
    companion object {
        private val instantLazy: Lazy<WifiSportData> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WifiSportData()
        }
        val instant: WifiSportData
            get() = instantLazy.value
    }

}
