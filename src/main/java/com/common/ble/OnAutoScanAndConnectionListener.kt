package com.common.ble

import com.common.ble2.scan.BleScanDeviceBean

/**
 * Neither method has a default body, so every implementer must override both.
 */
interface OnAutoScanAndConnectionListener {
    /**
     * desc: 开始扫描连接
     */
    fun onStartScanTcp()

    /**
     * desc: 扫描设备
     * @param device 设备
     */
    fun onRingScanTcp(device: BleScanDeviceBean)
}
