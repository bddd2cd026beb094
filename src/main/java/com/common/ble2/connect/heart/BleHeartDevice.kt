/*
 * Runs one BLE session with a heart-rate band. During service discovery it caches the version,
 * battery, vendor write and heart-rate notify characteristics. initialize() then queues the
 * version and battery reads, registers the notification callback and enables notifications. Only
 * after notifications are enabled does it write a time-sync frame. Notify failures and service
 * invalidation go to the BleHeartManger singleton, tagged with the connectSessionId this instance
 * was built with. The manager reads the cached battery and version values, and setMaxHeart sends
 * vendor command frames over the same write characteristic.
 */
package com.common.ble2.connect.heart

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context

import com.common.ble.BleContextInit
import com.common.ble.agreed.ByteUtils
import com.common.ble.authentication.BleHeartCommonAnalytic
import com.common.ble.util.BLELog
import com.common.ble2.connect.MyBaseBleManger
import com.common.ble2.connect.heart.BleHeartManger.Companion.TAG
import com.common.ble2.scan.BleScanDeviceBean
import com.common.ble2.utils.parseUInt

import java.util.UUID

import no.nordicsemi.android.ble.data.Data

/**
 * 手环
 */
@SuppressLint("MissingPermission")
class BleHeartDevice(
    context: Context,
    var ble: BleScanDeviceBean?,
    private val connectSessionId: Long,
) : MyBaseBleManger(context) {
    /**
     * Fills the characteristic fields, leaving each null when its service or characteristic is
     * absent. Support depends only on the heart-rate characteristic: it must exist and have
     * PROPERTY_NOTIFY set, so a band without version, battery or vendor service still connects. A
     * null characteristic gives properties 0, so the result is false.
     */
    override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
        gatt.getService(UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb"))?.run {
            softwareVerCharacteristic = getCharacteristic(UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb"))
        }
        gatt.getService(UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb"))?.run {
            batteryCharacteristic = getCharacteristic(UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb"))
        }

        // If the vendor service is missing, characteristicWrite stays null, and both the time sync
        // and setMaxHeart then do nothing.
        gatt.getService(UUID.fromString(YJ_SERVICE))?.run {
            characteristicWrite = getCharacteristic(UUID.fromString(YJ_W))
        }

        // 心率通知
        characteristicNotify = gatt.getService(UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb"))?.run {
            getCharacteristic(UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb"))
        }

        return ((characteristicNotify?.properties ?: 0) and BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
    }


    /**
     * The order matters: the notification callback is registered before notifications are enabled,
     * so no early packet is missed, and the time sync waits for the enable to succeed.
     */
    override fun initialize() {
        getReadData()
        setNotifyListener()
        openNotify()
    }

    /**
     * These stay at 0 and "0" until the reads below complete; BleHeartManger reports them as-is.
     */
    var battery = 0
    var version = "0"

    private var softwareVerCharacteristic: BluetoothGattCharacteristic? = null

    private var batteryCharacteristic: BluetoothGattCharacteristic? = null

    private fun getReadData() {
        // version changes only when getVersionData calls back, and the device name (or "" when
        // unknown) is passed along with the raw bytes.
        readCharacteristic(softwareVerCharacteristic)
            .with { device: BluetoothDevice, data: Data ->
                data.value?.let { bytes ->
                    BleContextInit.getVersionData(bytes, ble?.name ?: "") {
                        version = it
                        BLELog.d(TAG, "版本号： $version")
                    }
                }
            }
            .enqueue()

        readCharacteristic(batteryCharacteristic)
            .with { device: BluetoothDevice, data: Data ->
                data.value?.let { bytes ->
                    battery = parseUInt(bytes[0])
                    BLELog.d(TAG, "battery=$battery")
                }
            }
            .enqueue()
    }


    private var characteristicNotify: BluetoothGattCharacteristic? = null

    // 写
    private var characteristicWrite: BluetoothGattCharacteristic? = null

    /**
     * For each notification, the characteristic and its UUID string go to BleHeartCommonAnalytic;
     * the raw payload is only logged.
     */
    private fun setNotifyListener() {
        setNotificationCallback(characteristicNotify)
            .with { device: BluetoothDevice, data: Data ->

                characteristicNotify?.run {
                    BleHeartCommonAnalytic.heartClientSuccess(uuid.toString(), this)
                }
                BLELog.d(TAG, "notify_data===${ByteUtils.bytes2HexString(data.value)}")

            }
    }

    private fun openNotify() {
        // The enable request runs in an atomic queue, so other queued requests do not interleave
        // with it.
        beginAtomicRequestQueue()
            .add(enableNotifications(characteristicNotify)
                .with { device: BluetoothDevice, data: Data ->
                    BLELog.d(TAG, "打开notify：device==${device.name},,,data===${data.value} ")
                }
                .fail { device: BluetoothDevice?, status: Int ->
                    if (status == -7) {
                        BLELog.d(TAG, "打开notify取消：device=" + ble?.name + ", sessionId=" + connectSessionId)
                        return@fail
                    }
                    BLELog.e(TAG, "打开notify失败：$status")
                    // The failure carries this instance's session id; it is not reported when ble
                    // is null, but the disconnect still runs.
                    ble?.let {
                        BleHeartManger.instant.onDeviceInitializeFailed(it, connectSessionId, status)
                    }
                    disconnect().enqueue()
                }
                .done {
                    // The time-sync write is chained here so that it is sent only after
                    // notifications are on.
                    setWriteCharacteristic()
                })
            .enqueue()
    }

    private fun setWriteCharacteristic() {
        characteristicWrite?.let {
            // The write type comes from the characteristic itself rather than being fixed.
            writeCharacteristic(it, YJHeartHelper.getSyncSystemTimeBytes(), it.writeType)
                .enqueue()
        }
    }

    fun setMaxHeart(maxHeart: Int) {
        // Does nothing while no write characteristic is cached, for example after
        // onServicesInvalidated.
        characteristicWrite?.let {
            val bytes = YJHeartHelper.setMaxHeart(maxHeart)
            writeCharacteristic(it, bytes, it.writeType)
                .with { device: BluetoothDevice, data: Data ->
                    BLELog.d(TAG, "data=" + ByteUtils.bytes2HexString(data.value))
                }
                .done {
                    BLELog.d(TAG, "写入完成：" + ByteUtils.bytes2HexString(bytes))
                }
                .enqueue()

        }
    }


    /**
     * Clearing the write characteristic makes later setMaxHeart calls no-ops until services are
     * discovered again; the session id lets the manager match the event to this connection.
     */
    override fun onServicesInvalidated() {
        characteristicWrite = null
        BleHeartManger.instant.onDeviceDisconnected(ble?.name, connectSessionId)
    }

    fun disconnectHeart() {
        disconnect().enqueue()
    }

    companion object {
        /**
         * UUID.fromString accepts the upper-case hex here.
         */
        const val YJ_SERVICE = "0000AB00-0000-1000-8000-00805f9b34fb"
        const val YJ_W = "0000AB01-0000-1000-8000-00805f9b34fb"
        const val YJ_N = "0000AB02-0000-1000-8000-00805f9b34fb"

    }
}
