/*
 * Runs the handshake after connection. Until a machine_config packet arrives, a task posted on the
 * handler requests treadmill parameters and reposts itself every 100 ms. When the config arrives,
 * it is acknowledged and polling stops. After that, every notify packet is acknowledged.
 * removeCallbacks resets both the polling and the flag for a new session.
 */
package com.yj.wifi.tcp

import android.os.Handler
import com.yj.wifi.WifiTcpControl
import com.yj.wifi.WifiTcpData

class TcpConnectAuth(private val mHandler: Handler) {
    private var heartRunnable: Runnable? = null

    /**
     * Stays true until removeCallbacks, so the acknowledgment in checkResponseMachineConfig is
     * sent once per session.
     */
    var isMachineConfig = false

    fun startHeartBeat(deviceId: String, tcpData: WifiTcpData?) {
        checkResponseMachineConfig(tcpData, deviceId)
        if (isMachineConfig) {
            // 清除心跳任务
            removeRunnable()
            if ("notify" == tcpData?.msgType && isMachineConfig) {
                // 收到大循环的其他数据
                WifiTcpControl.responseInToDevice(deviceId)
            }
            return
        }

        // 自动创建任务，并且一直重复
        if (heartRunnable == null) {
            heartRunnable = Runnable {
                // 获取跑步机参数
                WifiTcpControl.getTreadmillParams(deviceId)
                // Reposting the same runnable repeats the request until removeRunnable cancels it.
                sendHeartBeat(100)
                return@Runnable
            }
            sendHeartBeat(0L)
        }
    }

    private fun checkResponseMachineConfig(tcpData: WifiTcpData?, devicesId: String) {
        if (isMachineConfig) {
            return
        }
        if ("machine_config" == tcpData?.msgBody?.cmdType) {
            isMachineConfig = true
            WifiTcpControl.responseInToDevice(devicesId)
        }
    }

    /**
     * 清除心跳
     */
    private fun removeRunnable() {
        heartRunnable?.let {
            mHandler.removeCallbacks(it)
        }
        heartRunnable = null
    }

    fun removeCallbacks() {
        removeRunnable()
        isMachineConfig = false
    }

    // 延迟发送心跳任务
    private fun sendHeartBeat(delayMillis: Long) {
        heartRunnable?.let {
            mHandler.postDelayed(it, delayMillis)
        }
    }
}
