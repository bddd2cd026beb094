/*
 * Decodes GATT characteristic values into integers and tracks the live heart-rate value and
 * connection callbacks. heartClientSuccess forwards heart-rate notifications to the data listener.
 * setDeviceHeartValue forwards pushed values only while BleHeartLiveDataManager is not connected
 * and the sport page is shown. mHEART_VALUE keeps the last value, and mDeviceHeartConnectCallFlag
 * lets a nonzero value announce the connection once until the flag is cleared.
 */
package com.common.ble.authentication

import android.bluetooth.BluetoothGattCharacteristic

import com.common.ble.agreed.ByteUtils
import com.common.ble.util.BLELog
import com.common.ble.util.BleDevicesAutListener
import com.common.ble2.connect2.heart.BleHeartLiveDataManager
import com.common.ble2.data.ConfigSport

import java.util.UUID

//处理各种蓝牙
object BleHeartCommonAnalytic {
    private var mDeviceHeartConnectCallFlag = false
    //设备实时心率。 0 价值；-1 连接失败；其他值正常
    private var mHEART_VALUE = -1

    fun heartClientSuccess(uuid: String, ch: BluetoothGattCharacteristic) {
        val data = getCharacteristicValue(ch)
        when (uuid) {
            "00002a37-0000-1000-8000-00805f9b34fb" -> {//心率的
                BleDevicesAutListener.mOnHeartCallDataListener?.invoke(data)
                // Stores 0, not the decoded reading.
                mHEART_VALUE = 0
            }
        }
        BLELog.d("authentication", "当前心率：${data}")
    }

    fun setDeviceHeartValue(heartValue: Int) {
        if (BleHeartLiveDataManager.getInstance().getConnectionStatus() == 1) {
            return
        }

        if (!BleHeartLiveDataManager.getInstance()
                .isConnected() && ConfigSport.isSportPage
        ) {//和运动状态取决
            // A 0 is dropped while the stored value is -1, so zeros after a reset send nothing.
            if (heartValue == 0 && mHEART_VALUE == -1) {//心率连接成功后 处理 必须运动状态下

                return
            }
            BleDevicesAutListener.mOnHeartCallDataListener?.invoke(heartValue)
            deviceHeartConnectionState(heartValue)
            mHEART_VALUE = if (heartValue == 0) -1 else heartValue
            return
        }
        // Off the sport page, or when the manager reports a connection, both fields reset, which
        // re-enables the connection callback.
        mHEART_VALUE = -1
        mDeviceHeartConnectCallFlag = false
    }

    //通知心率连接状态
    private fun deviceHeartConnectionState(heartValue: Int) {
        // Trace: 80 sends state 2 and sets the flag, and 82 is skipped. A 0 always sends state 3.
        // A later 80 stays silent until the reset branch of setDeviceHeartValue clears the flag.
        if (mDeviceHeartConnectCallFlag && heartValue != 0) {
            return
        }
        BleHeartLiveDataManager.getInstance().onDeviceHeartRateChanged(heartValue)
        BleDevicesAutListener.mOnHeartClientPlayListener?.onHeartConnectState(
            "",
            if (heartValue == 0) 3 else 2
        )
        mDeviceHeartConnectCallFlag = true
    }


    //获取上次的心率的数据. 0 价值；-1 连接失败；其他值正常
    fun getDeviceHeartValue(): Int {
        return mHEART_VALUE
    }

    private fun getCharacteristicValue(ch: BluetoothGattCharacteristic): Int {
        var HEART_VALUE: Int
        val data = ch.value
        if (ch.uuid == UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb")) {
            val flag: Int
            val format: Int
            // Bit 0 of the flags picks UINT8 or UINT16, read at offset 1. Flags 0x00 then 0x48
            // gives 72, and flags 0x01 then 0x48 0x00, read little-endian, also gives 72.
            if ((data[0].toInt() and 0x01) == 1) {
                format = BluetoothGattCharacteristic.FORMAT_UINT16
                flag = 1
            } else {
                format = BluetoothGattCharacteristic.FORMAT_UINT8
                flag = 1
            }
            val heartRate = ch.getIntValue(format, flag)!!
            HEART_VALUE = heartRate
            BLELog.d(
                "getSyncBaseDataFetch",
                "byte==" + (data[0].toInt() and 0x01).toByte() + ",,index==" + flag + ",,format==" + format + ",,intValue==" + heartRate + ",,rawValue==" + ByteUtils.bytes2HexString(
                    data
                )
            )
            return HEART_VALUE
        } else if (ch.uuid == UUID.fromString("00002a01-0000-1000-8000-00805f9b34fb")) {//蓝牙设备的 appearance
            if (data.size >= 2) {
                // Byte 1 is the high byte and byte 0 the low byte.
                return (ByteUtils.parseByte(data[1]) shl 8) + ByteUtils.parseByte(data[0])
            }
        } else if (ch.uuid == UUID.fromString("00002a38-0000-1000-8000-00805f9b34fb")) {//定位的！
            if (data.size != 0) {
                return ByteUtils.parseByte(data[0])
            }
        } else if (ch.uuid == UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")) {//电池的！
            if (data.size != 0) {
                return ByteUtils.parseByte(data[0])
            }
        }
        // Other UUIDs, and empty or short values in the three branches above, give 0.
        return 0
    }
}
