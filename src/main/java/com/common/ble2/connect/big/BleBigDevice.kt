/*
 * Runs one connected device's setup on MyBaseBleManger's request queue: isRequiredServiceSupported
 * finds and checks the characteristics, then initialize queues the MTU request, reads, and
 * enabling notifications, and starts the auth handshake only after notifications are on. The auth
 * that createAuth picks takes in notifications and read values, and it writes through writeData;
 * BleControllerHelper gets that same write path for workout commands. enableDataTransfer is set in
 * initialize and cleared on disconnect or on invalidated services, and it gates incoming
 * notifications as well as outgoing writes.
 */
package com.common.ble2.connect.big

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import com.common.ble.agreed.ByteUtils
import com.common.ble.util.BLELog
import com.common.ble2.Characteristic
import com.common.ble2.auth.BaseBleDeviceAuth
import com.common.ble2.auth.FtMsBikeDeviceAuth
import com.common.ble2.auth.FtMsCrossDeviceAuth
import com.common.ble2.auth.FtMsRowDeviceAuth
import com.common.ble2.auth.FtMsTreadmillDeviceAuth
import com.common.ble2.auth.StrengthBig2DeviceAuth
import com.common.ble2.auth.StrengthBigDeviceAuth
import com.common.ble2.auth.StrengthMin2DeviceAuth
import com.common.ble2.auth.StrengthMin2SingDeviceAuth
import com.common.ble2.auth.XqBleDeviceAuth
import com.common.ble2.auth.YjFSDeviceAuth
import com.common.ble2.auth.YjJflDeviceAuth
import com.common.ble2.auth.YjJumpDeviceAuth
import com.common.ble2.auth.YjMyjDeviceAuth
import com.common.ble2.auth.YjPowerDeviceAuth
import com.common.ble2.auth.YjTreadmillDeviceAuth
import com.common.ble2.connect.MyBaseBleManger
import com.common.ble2.scan.BleScanDeviceBean
import com.common.ble2.utils.BleControllerHelper

/**
 * The device manager BleMyManger connects (the older path beside BleBigLiveDataDevice): checks the
 * notify/write characteristics, picks the device's auth, forwards notifications to it, routes the
 * control commands and reports failures and lost services to BleMyManger.
 */
open class BleBigDevice(context: Context, val ble: BleScanDeviceBean, private val connectSessionId: Long = 0L) :
    MyBaseBleManger(context) {

    /**
     * Holds the notify and write characteristics that init finds on the GATT; shared through
     * getCharacteristic.
     */
    private val characteristic = Characteristic()
    /**
     * Set when services are checked and cleared when they are invalidated; createAuth passes it to
     * the XQ auth, so the auth has to be made after isRequiredServiceSupported.
     */
    protected var mGatt: BluetoothGatt? = null
    private var mDeviceAuth: BaseBleDeviceAuth? = null
    private var enableDataTransfer = false

    fun getCharacteristic(): Characteristic = characteristic

    /**
     * Keeps the GATT, then accepts the device only if the notify characteristic can notify and the
     * write characteristic has any write property; a missing characteristic counts as 0 properties
     * and gives false.
     */
    override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
        mGatt = gatt
        characteristic.init(gatt, ble)
        val notify = (characteristic.characteristicNotify?.properties ?: 0) and BluetoothGattCharacteristic.PROPERTY_NOTIFY
        // For example, a write characteristic with only WRITE_NO_RESPONSE passes this check.
        val write = (characteristic.characteristicWrite?.properties ?: 0) and (BluetoothGattCharacteristic.PROPERTY_WRITE or
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE or BluetoothGattCharacteristic.PROPERTY_SIGNED_WRITE)
        return notify != 0 && write != 0
    }

    override fun initialize() {
        // Set before anything is queued so the command and auth callbacks set up below can write.
        enableDataTransfer = true
        // Queued first, so the reads and enabling notifications run after the MTU request.
        requestMtu(185).enqueue()
        // A delayed command queues a sleep request and then its write, so the wait happens in the
        // request queue and does not block the caller.
        BleControllerHelper.initControlCommand(ble, { writeData(it) }, { data, time ->
            sleep(time).enqueue()
            writeData(data)
        })
        mDeviceAuth = createAuth()
        mDeviceAuth?.setAuthDelayWriteDataCall {
            // Auth writes wait 1800 ms when ble.isHuaWeiMill() is true and 300 ms otherwise.
            sleep(if (ble.isHuaWeiMill()) 1800L else 300L).enqueue()
            writeData(it)
        }
        mDeviceAuth?.setWriteDataCall { bytes: ByteArray? ->
            // The auth hands over null when it gives the device up.
            if (bytes == null) disconnectBle() else writeData(bytes)
        }
        // Notifications reach the auth only while data transfer is on; a null value is dropped.
        setNotificationCallback(characteristic.characteristicNotify).with { _, data ->
            if (enableDataTransfer) data.value?.let { mDeviceAuth?.getNotifyData(it) }
        }
        // The reads are queued before enabling notifications, so they run before the handshake.
        getReadData()
        // The handshake is sent in done, after notifications are on, so the device's replies can
        // arrive through the callback above.
        enableNotifications(characteristic.characteristicNotify)
            .fail { _, status ->
                BLELog.e(TAG, "enableNotifications失败：$status, device=${ble.name}")
                // Any failure status other than -7 is reported to BleMyManger with this
                // connection's session id.
                if (status != -7) {
                    BleMyManger.instant.onDeviceInitializeFailed(ble, connectSessionId, status)
                }
            }
            .done { mDeviceAuth?.sendCMDBleAuth(ble) }
            .enqueue()
    }

    /**
     * The first matching check wins, so the order matters for a device that passes several. With
     * no match the auth is null, reads and notifications go nowhere, and no handshake is sent.
     */
    private fun createAuth(): BaseBleDeviceAuth? = when {
        ble.isMillFtMs() -> FtMsTreadmillDeviceAuth()
        ble.isBikeFtMs() -> FtMsBikeDeviceAuth()
        ble.isCrossFtMs() -> FtMsCrossDeviceAuth()
        ble.isYjDeviceMill() -> YjTreadmillDeviceAuth()
        ble.isAllFSDevice() -> YjFSDeviceAuth()
        ble.isJumpDevice() -> YjJumpDeviceAuth()
        ble.isXqDevice() -> XqBleDeviceAuth(mGatt, ble.deviceType)
        ble.isPowerDevice() -> YjPowerDeviceAuth()
        ble.isRowFtMs() -> FtMsRowDeviceAuth()
        ble.isMYJDevice() -> YjMyjDeviceAuth()
        ble.isMinStrength() -> StrengthMin2DeviceAuth()
        ble.isMinStrengthSinge() -> StrengthMin2SingDeviceAuth()
        ble.isMaxStrength() -> StrengthBigDeviceAuth()
        ble.isMaxStrength2() -> StrengthBig2DeviceAuth()
        ble.isJFLDevice() -> YjJflDeviceAuth()
        else -> null
    }

    /** Reads what the device offers at start; subclasses add their own reads. */
    open fun getReadData() {
        // Only if the device has this read characteristic; its value goes to the auth as read,
        // even if null.
        characteristic.getReadCharacteristic(mGatt, ble)?.let {
            readCharacteristic(it).with { _, data -> mDeviceAuth?.getReadDataInfo(data.value) }.enqueue()
        }
        characteristic.getRead2a26BleVersion(mGatt)?.let {
            readCharacteristic(it).with { _, data ->
                data.value?.let { value -> mDeviceAuth?.getRead2a26DataInfo(value, ble.name ?: "") }
            }.enqueue()
        }
    }

    private fun writeData(byteArray: ByteArray) {
        if (!enableDataTransfer) {
            BLELog.e(TAG, "设备断开，不在发送指令")
            return
        }
        // With the power auth, frames that start with 0x04 go to the power meter characteristic;
        // all other frames go to the common write characteristic.
        val write = if (mDeviceAuth is YjPowerDeviceAuth && byteArray[0].toInt() == 0x04) {
            characteristic.getWritePowerMeterCharacteristic(mGatt)
        } else {
            characteristic.characteristicWrite
        }
        // Uses the chosen characteristic's own write type, falling back to write without response
        // if none was found.
        writeCharacteristic(write, byteArray, write?.writeType ?: BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
            .fail { _, status -> BLELog.i(TAG, "写入错误：$status,消息:${ByteUtils.bytes2HexString(byteArray)}") }
            .enqueue()
    }

    fun disconnectBle() {
        // Cleared first so callbacks that are still pending stop writing, then the auth is told,
        // and only then is the disconnect queued.
        enableDataTransfer = false
        mDeviceAuth?.onDisconnect()
        disconnect().enqueue()
    }

    /**
     * Runs the same cleanup but queues no disconnect; it drops the GATT and reports the loss to
     * BleMyManger with this session id.
     */
    override fun onServicesInvalidated() {
        enableDataTransfer = false
        mDeviceAuth?.onDisconnect()
        mGatt = null
        BleMyManger.instant.onDeviceDisconnected(true, ble.name, connectSessionId)
    }

    companion object {
        private const val TAG = "ble_client"
    }
}
