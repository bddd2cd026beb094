package com.uni.top.common.util

import com.common.ble2.connect2.heart.BleHeartLiveDataManager
import com.common.ble2.scan.BleScanDeviceBean
import com.common.ble2.scan.BleScanManger

/**
 * Connects the first heart-rate strap found while scanning whose name this phone connected to
 * before (MmKvUtils heart list; mMyDeviceList stays unset).
 */
class AutoConnectNextHeart : BaseAutoConnectNext() {
    override fun connectDevice(bleScanDeviceBean: BleScanDeviceBean) {
        BleScanManger.getInstance().stopScan()
        BleHeartLiveDataManager.getInstance().connect(bleScanDeviceBean)
    }
}
