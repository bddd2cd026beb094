/*
 * Keeps at most one scale connection in a process-wide singleton and tracks its state in
 * isConnectRunning (1 connecting, 2 connected, 3 not connected). connection stops scanning, builds
 * a BleBodyFatScaleDevice and enqueues a connect with retries. The fail and done callbacks update
 * the state, and a local flag keeps done from reporting success after a failure. disconnect and
 * isConnect read the same state and device reference.
 */
package com.common.ble2.connect.fat

import com.common.ble.BleContextInit
import com.common.ble.util.BLELog
import com.common.ble2.scan.BleScanDeviceBean
import com.common.ble2.scan.BleScanManger

import kotlin.LazyThreadSafetyMode

class BleBodyFatScaleManger private constructor() {
    /**
     * 1 正在连接，2 已连接，3 未连接
     */
    var isConnectRunning = 3
    private var bleScaleDevice: BleBodyFatScaleDevice? = null
    private var mBleScanDeviceBean: BleScanDeviceBean? = null
    /**
     * Rejects a second device while bleScaleDevice is still set, even when that earlier attempt is
     * still connecting.
     */
    fun connection(ble: BleScanDeviceBean) {
        if (bleScaleDevice != null) {
            BLELog.e(TAG, "已经连接设备，无法再连接")
            return
        }
        BleScanManger.getInstance().stopScan()
        BLELog.d(TAG, "开始连接设备：" + ble.name)
        bleScaleDevice = BleBodyFatScaleDevice(BleContextInit.getContext())
        var failed = false
        ble.scanBleDevice?.let { scanBleDevice ->
            bleScaleDevice?.connect(scanBleDevice)?.retry(3, 1000)?.before {
                isConnectRunning = 1
            }?.fail { device, status ->
                //连接错误
                failed = true
                // The state is set to 3 before disconnect() because disconnect ignores calls while
                // the state is 1. Without this, a failed attempt would leave bleScaleDevice set
                // and block every later connection.
                isConnectRunning = 3
                disconnect()
                BLELog.e(TAG, "设备连接错误===" + status)
            }?.done { device ->
                if (!failed) {
                    mBleScanDeviceBean = ble
                    callConnectionSuccess(ble)
                }
                BLELog.d(TAG, "设备连接完成,连接状态===" + !failed)

            }?.enqueue()
        }
    }

    private fun callConnectionSuccess(ble: BleScanDeviceBean?) {
        isConnectRunning = 2
    }

    /**
     * Does nothing while a connection is in progress (state 1) or when no device is held.
     */
    fun disconnect() {
        if (bleScaleDevice != null && isConnectRunning != 1) {
            isConnectRunning = 3
            bleScaleDevice?.disconnectFat()
            bleScaleDevice = null
            mBleScanDeviceBean = null
            BLELog.d(TAG, "设备断开")
        }
    }

    /**
     * Requires both the Bluetooth adapter to be on and the device to report connected. A null
     * device counts as not connected.
     */
    val isConnect: Boolean
        get() = if (BleScanManger.getInstance()
                .isBluetoothEnabled(null) && (bleScaleDevice?.isConnected() ?: false)
        ) {
            true
        } else false

    companion object {
        const val TAG = "BleBodyFatScaleManger"

        val instant: BleBodyFatScaleManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED){ BleBodyFatScaleManger() }
    }
}
