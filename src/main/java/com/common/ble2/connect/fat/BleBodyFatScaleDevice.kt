/*
 * Drives one body-fat scale over a single custom GATT service: it caches a write and a notify
 * characteristic, subscribes to notifications, and hands every received packet to
 * YjBodyFatScaleDataHelper. The helper gets writeData as its send callback, so replies it builds
 * go back out through this class. Order matters: isRequiredServiceSupported must run first to fill
 * the characteristics and create the helper; initialize then registers the listener before
 * enabling notifications. Once enabling succeeds, the user-info handshake is sent. A failure to
 * enable, or invalidated services, tears the link down through disconnect or the shared manager.
 */
package com.common.ble2.connect.fat

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context

import com.common.ble.agreed.ByteUtils
import com.common.ble.util.BLELog
import com.common.ble2.utils.bytes2HexString

import java.util.UUID

import no.nordicsemi.android.ble.BleManager

class BleBodyFatScaleDevice(context: Context) : BleManager(
    context
) {
    private var characteristicWrite: BluetoothGattCharacteristic? = null
    private var characteristicNotify: BluetoothGattCharacteristic? = null
    /**
     * Returns false when the service is missing, because the notify characteristic then stays null
     * and its properties fall back to 0. It returns true only when that characteristic supports
     * notifications. The helper is created here so it exists before initialize runs.
     */
    override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
        val service = gatt.getService(UUID.fromString(YJ_SERVICE))
        if (service != null) {
            characteristicWrite = service.getCharacteristic(UUID.fromString(YJ_W))
            characteristicNotify = service.getCharacteristic(UUID.fromString(YJ_N))
            mYjScaleDataHelper = YjBodyFatScaleDataHelper {
                writeData(it)
            }
        }
        return ((characteristicNotify?.properties ?: 0) and BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
    }

    override fun initialize() {
        // The callback is registered before notifications are enabled, so no packet that arrives
        // right after subscribing is dropped.
        setNotifyListener()
        openNotify()
    }

    private var mYjScaleDataHelper: YjBodyFatScaleDataHelper?=null
    private fun setNotifyListener() {
        setNotificationCallback(characteristicNotify)?.with { device, data ->
            mYjScaleDataHelper?.getNotifyData(data.value)
            BLELog.d(BleBodyFatScaleManger.TAG, "notify_data===" + ByteUtils.bytes2HexString(data.value))
        }
    }

    /**
     * Does nothing when the write characteristic is missing or has been cleared by
     * onServicesInvalidated. It writes with the characteristic's own write type.
     */
    private fun writeData(value: ByteArray) {
        characteristicWrite?.let { characteristic ->
            writeCharacteristic(
                characteristic,
                value,
                characteristic.writeType
            )?.with { dev, data ->
                BLELog.d(BleBodyFatScaleManger.TAG, "写入数据:" + bytes2HexString(value))
            }?.fail { dev, status ->
                BLELog.e(BleBodyFatScaleManger.TAG, "写入数据错误：" + status)
            }?.enqueue()
        }
    }

    private fun openNotify() {
        // The atomic queue keeps the enable request from being interleaved with other queued
        // requests. The handshake is sent only from done, after the subscription is confirmed.
        beginAtomicRequestQueue()?.add(
            enableNotifications(characteristicNotify).with { device, data ->
                BLELog.d(BleBodyFatScaleManger.TAG, "打开notify：" + "device==" + device.name + ",,,data===" + data.value + " ")
            }.fail { device, status ->
                BLELog.e(BleBodyFatScaleManger.TAG, "打开notify失败：" + status)
                // A scale whose notifications can't be enabled is dropped, because no measurement
                // could be received.
                disconnect().enqueue()
            }.done (
                {
                    mYjScaleDataHelper?.setWriteUserInfoData()
                }
            )
        )?.enqueue()
    }

    /**
     * Routes through the manager rather than disconnecting directly, so the manager's state and
     * its device reference are reset too.
     */
    override fun onServicesInvalidated() {
        characteristicWrite = null
        BleBodyFatScaleManger.instant.disconnect()
    }

    fun disconnectFat(){
        disconnect().enqueue()
    }
    companion object {
        const val YJ_SERVICE = "0783b03e-8535-b5a0-7140-a304d2495cb7"
        const val YJ_W = "0783b03e-8535-b5a0-7140-a304d2495cba"
        const val YJ_N = "0783b03e-8535-b5a0-7140-a304d2495cb8"
    }
}
