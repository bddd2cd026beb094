/*
 * Builds treadmill TCP messages and hands each one to TcpClient.instance.sendCmd. The speed and
 * incline setters first write into the shared WifiSportData.instant.wifiSportData, then send a
 * "machine_set" control message. setTreadmillControl copies only speed and incline from that
 * shared data into a new message, so the shared data must be assigned before any control call. The
 * companion also turns scanned QR text into a WifiDeviceBean and sends a fixed config query and a
 * state response.
 */
package com.yj.wifi

import com.blankj.utilcode.util.GsonUtils
import com.yj.wifi.StringHelper.Companion.getString
import com.yj.wifi.tcp.TcpClient

class WifiTcpControl private constructor() {
        fun start() = setTreadmillControl("machine_start")

        fun pause() = setTreadmillControl("machine_pause")

        fun resume() = setTreadmillControl("machine_resume")

        fun stop() = setTreadmillControl("machine_stop")

        fun setTreadmillSpeed(kmSpeed: Int) {
            // If the shared data or its body is null, nothing is stored, and setTreadmillControl
            // then sends its defaults or logs an error.
            WifiSportData.instant.wifiSportData?.msgBody?.data?.speed = kmSpeed
            setTreadmillControl("machine_set")
        }

        fun setTreadmillInc(incline: Int) {
            WifiSportData.instant.wifiSportData?.msgBody?.data?.incline = incline
            setTreadmillControl("machine_set")
        }

        fun setStageSpeedAndInc(kmSpeed: Int, incline: Int, speedMax: Int = 0) {
            WifiSportData.instant.wifiSportData?.msgBody?.data?.apply {
                if (speedMax > 0) {
                    // The current speed is divided by 10 before the check: with speed 80 and
                    // speedMax 8, 80 / 10 = 8 <= 8, so the new speed is stored. With speedMax 7,
                    // the old speed is kept.
                    if (this.speed / 10 <= speedMax) this.speed = kmSpeed
                    // In the capped branch, an incline of zero or less leaves the stored incline
                    // as it is.
                    if (incline > 0) this.incline = incline
                } else {
                    this.speed = kmSpeed
                    this.incline = incline
                }

            }
            setTreadmillControl("machine_set")
        }

        fun setTreadmillControl(cmdType: String) {
            val tcp = WifiSportData.instant.wifiSportData
            if (tcp == null) {
                WifiLog.e("TcpClient", " 无法控制，wifi数据null")
            } else {
                val data = WifiTcpMsgBodyData().apply {
                    // A null or zero stored speed becomes 10, so 10 is the lowest fallback sent. A
                    // null incline becomes 0.
                    speed = getSpeedCurrent(tcp.msgBody?.data?.speed ?: 10)
                    incline = getInclineCurrent(tcp.msgBody?.data?.incline ?: 0)
                }
                val body = WifiTcpMsgBody().apply { this.cmdType = cmdType;this.data = data }
                WifiTcpData().apply {
                    this.deviceId = tcp.deviceId
                    // For a 13-digit millisecond timestamp, this takes the seven characters at
                    // indices 6 to 12.
                    this.msgId = System.currentTimeMillis().toString().substring(6, 13)
                    this.msgType = "control"
                    this.msgBody = body
                }.run {
                    TcpClient.instance.sendCmd(this)
                }
            }
        }

        private fun getInclineCurrent(linCurrent: Int) = linCurrent

        private fun getSpeedCurrent(speedCurrent: Int) = if (speedCurrent != 0) speedCurrent else 10
    companion object {
        private const val TAG = "WifiTcpControl"
        private val instantLazy: Lazy<WifiTcpControl> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WifiTcpControl()
        }
        val instant: WifiTcpControl
            get() = instantLazy.value

        /**
         * The instant property already produces a JVM getter named getInstant, so this function
         * needs another JVM name to avoid a signature clash.
         */
        @JvmName("instantOf")
        fun getInstant(): WifiTcpControl = instant


        /**
         * 进行二维码扫描后解析二维码数据
         */
         fun checkScanUrl(scanUrl: String): WifiDeviceBean {
            WifiLog.d("TcpClient", "scanUrl===$scanUrl")
            var bean = WifiDeviceBean()
            // Input is checked in order: empty text, then text with no '}'. Either check returns a
            // bean that carries only an error tip.
            if (scanUrl.isEmpty()) {
                bean.errorTip = getString(R.string.wifi_tip1)
                return bean
            } else if (scanUrl.lastIndexOf("}") == -1) {
                bean.errorTip = getString(R.string.wifi_tip3)
                return bean
            }
            val json = getScanJson(scanUrl)
            try {
                // If parsing throws, bean is still the blank one made above, and the catch gives
                // it the tip3 message.
                bean = GsonUtils.fromJson(json, WifiDeviceBean::class.java)
                if (bean.mac.isNullOrEmpty()) {
                    bean.errorTip = getString(R.string.wifi_tip4)
                } else {
                    // A device already in the "connected" state gets a tip formatted with that
                    // state, but the bean is still returned.
                    if ("connected" == bean.state)
                        bean.errorTip = String.format(getString(R.string.wifi_tip2), bean.state)
                }
                WifiLog.d("TcpClient", "fromJson===$json")
                return bean
            } catch (e: Exception) {
                e.printStackTrace()
                bean.errorTip = getString(R.string.wifi_tip3)
                WifiLog.e("TcpClient", "二维码===$e")
            }
            return bean
        }

        /**
         * A "bind" URL with a '{' keeps the text from the first '{' to the end. Any other URL is
         * parsed whole.
         */
        private fun getScanJson(scanUrl: String) =
            if (scanUrl.contains("bind") && scanUrl.contains("{")) scanUrl.substring(scanUrl.indexOf("{"), scanUrl.length) else scanUrl


        /**
         * 获取跑步机参数
         */
           fun getTreadmillParams(deviceId: String) {
            // The query carries no data and always uses the fixed msg_id "0000001".
            WifiTcpMsgBody().apply { this.cmdType = "machine_config" }.run {
                WifiTcpData().apply {
                    this.deviceId = deviceId
                    this.msgType = "query"
                    this.msgId = "0000001"
                    this.msgBody = this@run
                }
            }.run {
                TcpClient.instance.sendCmd(this)
            }
        }

        /**
         * 响应跑步机状态请求
         */
          fun responseInToDevice(deviceId: String) {
            // The reply always carries result 0 under cmd_type "machine_state", with the fixed
            // msg_id "0000005".
            WifiTcpMsgBodyData().apply { this.result = 0 }.run {
                WifiTcpMsgBody().apply { this.cmdType = "machine_state";this.data = this@run }
            }.run {
                WifiTcpData().apply {
                    msgId = "0000005"
                    msgType = "response"
                    this.deviceId = deviceId
                    msgBody = this@run
                }
            }.run {
                TcpClient.instance.sendCmd(this)
            }
        }

    }



}
