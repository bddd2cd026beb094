/*
 * Manages a heart-rate sensor connection and feeds its readings to BleHeartLiveDataManager.
 * isRequiredServiceSupported looks up the characteristics once the services are known. initialize
 * then queues reads of version and battery, registers the notification handler and enables
 * notifications, in that order. Each notification is parsed into a BPM value and forwarded to the
 * manager singleton. Once notifications are enabled, a time-sync command is written to the YJ
 * write characteristic if it is present. A failure to enable notifications, other than
 * cancellation, is reported with the session id and the link is dropped.
 */
package com.common.ble2.connect2.heart

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import com.common.ble.BleContextInit
import com.common.ble.agreed.ByteUtils
import com.common.ble.authentication.BleHeartCommonAnalytic
import com.common.ble.util.BLELog
import com.common.ble2.connect.heart.YJHeartHelper
import com.common.ble2.connect2.LiveDataBaseBleManager
import com.common.ble2.scan.BleScanDeviceBean
import com.common.ble2.utils.parseUInt
import java.util.UUID

/**
 * @Description 心率BLE设备
 */
class BleHeartLiveDataDevice(
    context: Context,
    var ble: BleScanDeviceBean?,
    private val connectSessionId: Long
) : LiveDataBaseBleManager(context) {
    /**
     * Required characteristic; whether it exists and supports notify decides whether the device is
     * accepted.
     */
    private var characteristicNotify: BluetoothGattCharacteristic? = null
    private var characteristicWrite: BluetoothGattCharacteristic? = null

    // 标准设备信息
    private var softwareVerCharacteristic: BluetoothGattCharacteristic? = null // 软件版本
    /**
     * Optional, like the version and YJ write characteristics: left null when its service is
     * absent.
     */
    private var batteryCharacteristic: BluetoothGattCharacteristic? = null // 电量

    /**
     * Defaults that stay in place until the reads in getReadData complete; version is updated
     * through getVersionData's callback.
     */
    var version = "0"
    var battery = 0

    override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
        val deviceInfoService = gatt.getService(UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb"))
        if (deviceInfoService != null) {
            softwareVerCharacteristic =
                deviceInfoService.getCharacteristic(UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb")) // 软件版本
        }
        val batteryService = gatt.getService(UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb"))
        if (batteryService != null) {
            batteryCharacteristic =
                batteryService.getCharacteristic(UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")) // 电量
        }

        // YJ
        val yjService = gatt.getService(UUID.fromString(YJ_SERVICE))
        if (yjService != null) {
            characteristicWrite = yjService.getCharacteristic(UUID.fromString(YJ_W))
        }
        val service = gatt.getService(UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb"))
        characteristicNotify =
            service?.getCharacteristic(UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb")) // 通知实时心跳值

        // Only the notify characteristic is mandatory; missing version, battery or YJ
        // characteristics do not reject the device.
        return characteristicNotify != null && (characteristicNotify!!.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
    }

    /**
     * Called when the device has been successfully connected.
     */
    override fun initialize() {
        // The handler is registered before notifications are enabled, so the first notification
        // after enabling already has a callback to reach.
        getReadData()
        setNotifyListener()
        openNotify()
    }

    /**
     * 获取版本号 总电量
     */
    private fun getReadData() {
        // Both reads are queued and complete independently; their results only update fields and
        // logs.
        readCharacteristic(softwareVerCharacteristic).with { device, data ->
            data.value?.let {
                BleContextInit.getVersionData(it, ble?.name ?: "") { ver ->
                    version = ver
                    BLELog.d("BleHeartLiveDataManager", "版本号： $version")
                }
            }
        }.enqueue()

        readCharacteristic(batteryCharacteristic).with { device, data ->
            data.value?.let {
                // The battery level is taken from the first byte of the value.
                battery = parseUInt(it[0])
                BLELog.d("BleHeartLiveDataManager", "battery=$battery")
            }
        }.enqueue()
    }

    private fun setNotifyListener() {
        // Each notification forwards the parsed BPM, then reports the characteristic to
        // BleHeartCommonAnalytic and logs the raw bytes in hex.
        setNotificationCallback(characteristicNotify).with { device, data ->
            data.value?.let {
                BleHeartLiveDataManager.getInstance()
                    .onHeartRateChanged(parseHeartRate(it))
            }

            characteristicNotify?.let {
                BleHeartCommonAnalytic.heartClientSuccess(it.uuid.toString(), it)
            }

            BLELog.d("BleHeartLiveDataManager", "notify_data===" + ByteUtils.bytes2HexString(data.value))
        }
    }

    /**
     * Heart Rate Measurement has a following format:
     * | FLAGS | HEART RATE VALUE | ENERGY EXPENDED | SENSOR CONTACT STATUS | RR INTERVAL |
     * | 1B    | 1B or 2B         | 0 or 2B         | 0 or 1B               | 0 or any    |
     *
     * HEART RATE VALUE format is given in bit 0 of flags:
     * - 0 - HEART RATE VALUE is 1B
     * - 1 - HEART RATE VALUE is 2B (little endian)
     *
     * @param rawValue the raw characteristic value without any parsing
     * @return heart rate in BPM
     */
    private fun parseHeartRate(rawValue: ByteArray): Int {
        // An empty payload yields 0, the same value returned for payloads that are too short.
        if (rawValue.isEmpty()) {
            return 0
        }
        // Bit 0 of the flags selects the width. Flags 0x00 with bytes [0x00, 0x48] gives index 1
        // and 72 BPM. Flags 0x01 with [0x01, 0x2C, 0x01] gives 0x012C, which is 300 BPM.
        val shortHeartRateValue = (rawValue[0].toInt() and 0x00000001) == 0
        val index = if (shortHeartRateValue) 1 else 2
        // Payloads that are too short return 0 instead of reading past the end; for example,
        // [0x01, 0x2C] has size 2 with index 2.
        if (rawValue.size <= index) {
            return 0
        }
        return if (index == 1) {
            // 1B
            parseUInt(rawValue[index])
        } else {
            // 2B, right after the flags
            val r1 = parseUInt(rawValue[index - 1])
            val r2 = parseUInt(rawValue[index])
            (r2 shl 8) or r1
        }
    }

    private fun openNotify() {
        // Enabling notifications is the step the connection depends on: success leads to the time
        // sync, and any failure other than cancellation ends the connection.
        beginAtomicRequestQueue().add(
            enableNotifications(characteristicNotify).with { device, data ->
                BLELog.d(
                    "BleHeartLiveDataManager",
                    "打开notify：device==${device.name},,,data===${data.value} "
                )
            }.fail { device, status ->
                // -7: request cancelled
                if (status == -7) {
                    // A cancellation is only logged; no failure report or disconnect follows.
                    BLELog.d(
                        "BleHeartLiveDataManager",
                        "打开notify取消：device=${ble?.name}, sessionId=${connectSessionId}"
                    )
                    return@fail
                }

                BLELog.e("BleHeartLiveDataManager", "打开notify失败：$status")

                // The failure is reported with this connection's session id before the disconnect
                // is queued.
                ble?.let {
                    BleHeartLiveDataManager.getInstance()
                        .onDeviceInitializeFailed(it, connectSessionId, status)
                }
                disconnect().enqueue()
            }.done {
                // The time sync happens only after notifications are confirmed as enabled.
                setWriteCharacteristic()
            }
        ).enqueue()
    }

    /**
     * 写入 同步YJ时间
     */
    private fun setWriteCharacteristic() {
        // Skipped when the device has no YJ write characteristic; the write uses the
        // characteristic's own write type.
        characteristicWrite?.let {
            writeCharacteristic(
                it,
                YJHeartHelper.getSyncSystemTimeBytes(),
                it.writeType
            ).enqueue()
        }
    }

    /**
     * Sends the YJ max-heart-rate command; does nothing if the YJ write characteristic is absent
     * or was cleared by onServicesInvalidated.
     */
    fun setMaxHeart(maxHeart: Int) {
        characteristicWrite?.let {
            val data = YJHeartHelper.setMaxHeart(maxHeart)
            writeCharacteristic(
                it,
                data,
                it.writeType
            ).with { device, data ->
                BLELog.d("BleHeartLiveDataManager", "data=" + ByteUtils.bytes2HexString(data.value))
            }.done {
                // Logs the command bytes built above, while the with callback logs the data that
                // the request reports.
                BLELog.d("BleHeartLiveDataManager", "写入完成：" + ByteUtils.bytes2HexString(data))
            }.enqueue()
        }
    }

    /**
     * Clears the write characteristic so later setMaxHeart calls do nothing, then reports the
     * disconnect with the device name and session id.
     */
    override fun onServicesInvalidated() {
        characteristicWrite = null
        BleHeartLiveDataManager.getInstance().onDeviceDisconnected(ble?.name, connectSessionId)
    }

    /**
     * Queues a disconnect request, as the failure path in openNotify does.
     */
    fun disconnectHeart() {
        disconnect().enqueue()
    }

    /**
     * YJ_SERVICE and YJ_W are used in isRequiredServiceSupported to locate the write
     * characteristic.
     */
    companion object {
        // 注意 心率设备UUID 与力量设备不同
        const val YJ_SERVICE = "0000AB00-0000-1000-8000-00805f9b34fb" // YJ_Service
        const val YJ_W = "0000AB01-0000-1000-8000-00805f9b34fb"
        const val YJ_N = "0000AB02-0000-1000-8000-00805f9b34fb"
    }
}
