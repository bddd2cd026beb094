package com.uni.top.common.util

import com.common.ble2.connect2.big.BleBigLiveDataManager
import com.common.ble2.scan.BleScanDeviceBean
import com.common.ble2.scan.BleScanManger

/**
 * Connects the first of the user's strength devices (mMyDeviceList) found while scanning.
 */
class AutoConnectNextDevice : BaseAutoConnectNext() {
    override fun connectDevice(bleScanDeviceBean: BleScanDeviceBean) {
        BleScanManger.getInstance().stopScan()
        BleBigLiveDataManager.getInstance().connect(bleScanDeviceBean)
    }
}
