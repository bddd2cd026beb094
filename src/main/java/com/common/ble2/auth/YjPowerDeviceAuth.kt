/*
 * Stores power-meter bytes on the shared sport data: each notification as raw test bytes, and read
 * data as a state byte plus a two-byte flag.
 */
package com.common.ble2.auth

import com.common.ble.agreed.ByteUtils
import com.common.ble2.data.PowerMeterData
import com.common.ble2.scan.BleScanDeviceBean

class YjPowerDeviceAuth : BaseBleDeviceAuth() {
    override fun sendCMDBleAuth(ble: BleScanDeviceBean?) {
        
    }

    override fun getNotifyData(data: ByteArray) {
        mYjSportData.getMeterPowerMeterData().testByteArray = data
    }

    override fun getReadDataInfo(data: ByteArray?) {
        if (data != null && data.isNotEmpty()) {
            mYjSportData.getMeterPowerMeterData().meterPowerState = ByteUtils.parseByte(data[0])
            val targetArray = ByteArray(2)
            // Copies at most two bytes after the state byte; a two-byte read copies one, leaving
            // the second flag byte zero.
            System.arraycopy(data, 1, targetArray, 0, minOf(data.size - 1, targetArray.size)) // 复制管理标识标志
            mYjSportData.getMeterPowerMeterData().byteArrayFlag = targetArray
            mYjSportData.getMeterPowerMeterData().testByteArray = data
        }
    }
}
