/*
 * Adapts OnScanMangerListener to lambdas: callers store a device callback and an open-state
 * callback, and each interface event invokes the matching one if it is set.
 */
package com.common.ble

import com.common.ble2.scan.BleScanDeviceBean

class KtBleManualRegisterScanCall : OnScanMangerListener {

    private var mManualScanSuccess: ((BleScanDeviceBean) -> Unit)? = null
    private var mBleOpenState: ((Boolean) -> Unit)? = null

    /**
     *    desc : 手动，扫描，连接得回调
     * @param manualScanSuccess 回调信息
     */
    fun onManualScanSuccess(manualScanSuccess: (BleScanDeviceBean) -> Unit) {
        this.mManualScanSuccess = manualScanSuccess
    }

    /**
     * desc : 底层检测蓝牙是否被正常开启
     * (由外层在广播接收中监听）
     * @param mBleOpenState 回调信息
     */
    fun onBleOpenState(mBleOpenState: ((Boolean) -> Unit)?) {
        // Passing null clears the stored callback, so later open-state events are dropped.
        this.mBleOpenState = mBleOpenState
    }



    override fun onScanDevices(device: BleScanDeviceBean) {
        mManualScanSuccess?.invoke(device)
    }

    override fun onBleOpenState(openState: Boolean) {
        mBleOpenState?.invoke(openState)
    }

}
