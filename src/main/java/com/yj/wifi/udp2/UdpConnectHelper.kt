/*
 * Checks that the phone's current Wi-Fi SSID equals the target, then runs a UDP receive task on a
 * single-thread executor and, when that task reports a device, passes its IP, port and MAC to
 * TcpClient. All state lives in the companion: the executor and the current receiver, both guarded
 * by the companion's lock. Each connectUdp call stops any earlier receiver before starting a new
 * one. The receiver's listener acts only if its receiver is still the current one, and then calls
 * destroy to tear both down. Progress goes to TcpCall.mConnectionCallback with code 0; failures
 * use code 2 and are followed by onDisconnect.
 */
package com.yj.wifi.udp2

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.yj.wifi.R
import com.yj.wifi.StringHelper
import com.yj.wifi.listener.TcpCall
import com.yj.wifi.tcp.TcpClient
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class UdpConnectHelper {

    companion object {
        private var executor: Executor? = null
        private var mUdpReceiveThread: UdpReceiveThread? = null


        /**
         * Locks the companion object, the same monitor the listener takes with
         * synchronized(UdpConnectHelper), so setup and teardown never interleave.
         */
        @Synchronized
        fun connectUdp(
            target: String?,
        ) {
            val wifiName = NetworkUtils.getSSID()
            // A null target is rejected as well as a mismatched SSID.
            if (target == null || wifiName != target) {
                ToastUtils.showLong(StringHelper.getString(R.string.wifi_connect_no_tip))
                setConnectErrorTip(StringHelper.getString(R.string.wifi_connect_no_tip))
                return
            }
            TcpCall.mConnectionCallback?.onConnectRunTip(
                StringHelper.getString(R.string.wifi_read_broadcast_info),
                0
            )
            // destroy nulls the executor, so a call after a finished attempt builds a fresh one
            // here.
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor()
            }
            mUdpReceiveThread?.exit()
            mUdpReceiveThread = null
            if (mUdpReceiveThread == null) {
                mUdpReceiveThread = UdpReceiveThread()
            }
            // Captured so the listener can recognise that a later connectUdp call has replaced its
            // receiver.
            val receiveThread = mUdpReceiveThread
            mUdpReceiveThread?.setOnConnectListener { udpReceiveBean ->
                synchronized(UdpConnectHelper) {
                    // A stale receiver's result is dropped without destroying the newer receiver
                    // or executor.
                    if (mUdpReceiveThread !== receiveThread) return@setOnConnectListener
                    destroy()
                }
                if (udpReceiveBean != null) {
                    val dataBean = udpReceiveBean.msgBody?.data
                    val device_ip = dataBean?.ip ?: ""
                    val device_port: Int = dataBean?.port ?: 0
                    val device_mac = dataBean?.mac ?: ""
                    // A device already reporting "connected" gets an error tip and no TCP connect.
                    if ("connected" == dataBean?.state) {
                        setConnectErrorTip(
                            StringUtils.getString(
                                R.string.wifi_been_connected,
                                dataBean?.state
                            )
                        )
                        return@setOnConnectListener
                    }
                    // Only IP and MAC are checked; a missing port falls through as 0.
                    if (device_ip.isEmpty() || device_mac.isEmpty()) {
                        setConnectErrorTip(StringHelper.getString(R.string.wifi_tip4))
                        return@setOnConnectListener
                    }
                    TcpClient.getInstance().connect(device_ip, device_port, device_mac)
                } else {
                    val errorTip = StringHelper.getString(R.string.wifi_tip4)
                    TcpCall.mConnectionCallback?.let {
                        it.onConnectRunTip(errorTip, 2)
                        it.onDisconnect()
                    }
                }
            }
            executor?.execute(mUdpReceiveThread)
        }

        private fun setConnectErrorTip(errorTip: String) {
            TcpCall.mConnectionCallback?.let {
                it.onConnectRunTip(errorTip, 2)
                it.onDisconnect()
            }
        }

        @Synchronized
        private fun destroy() {
            mUdpReceiveThread?.disposable()
            mUdpReceiveThread?.exit()
            mUdpReceiveThread = null
            (executor as? ExecutorService)?.shutdown()
            executor = null
        }
    }
}
