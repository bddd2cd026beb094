/*
 * Persists Bluetooth device choices in one dedicated MMKV store under fixed keys and reads them
 * back, handing out empty default objects or strings when nothing is stored. Saving the last
 * heart-rate or last client device also files the same bean under its scan address, which is how
 * getCurrentConnectDeviceMacAddress later finds it by address. saveDefaultDevice also updates the
 * stored default name, but only for default type 1.
 */
package com.common.ble.util

import com.common.ble2.scan.BleScanDeviceBean
import com.tencent.mmkv.MMKV

/**
 *  蓝牙设备信息缓存
 */
object BleCacheDevicesUtil {
    private const val MMKV_SAVE_TYPE = "deviceBle"


    private const val DEFAULT_DEVICE = "default_ble"

    private const val BIKE_NAME = "BIKE_NAME2"

    /**
     * Public, unlike the other keys, so callers can use the jump key directly.
     */
    const val BLE_JUMP_DEFAULT = "ble_jump_default"

    private const val BLE_DEFAULT = "ble_de_name"

    private const val HEART_DEVICES = "HEART9"

    private const val BLE_CURRENT_DELETE = "ble_current_delete"

    /**
     * Opened lazily on first access, so MMKV must be initialized before any method here runs;
     * every key below lives in this one store.
     */
    val bleMmKvCache: MMKV by lazy { MMKV.mmkvWithID(MMKV_SAVE_TYPE) }

    /**
     * These three flags are plain in-memory values and are not written to MMKV.
     */
    var mIsHandleDisconnect = false


    var mIsHeartHandleDisconnect = false


    var xqHeartDevice = false


    private const val WIFI_LAST = "wifi_last"

    /**
     * Does nothing when the bean, its scan device or its address is null; the address string
     * itself is the key, so the last device saved with that address wins.
     */
    private fun saveCurrentConnectDeviceMacAddress(device: BleScanDeviceBean?) {
        device?.let {
            it.scanBleDevice?.address?.let { address ->
                //关联ble 和 mac address
                bleMmKvCache.encode(address, it)
            }
        }
    }

    /**
     * Returns a fresh empty bean when the address has no entry; the !! relies on that non-null
     * default.
     */
    fun getCurrentConnectDeviceMacAddress(bleMacAddress: String): BleScanDeviceBean {
        return bleMmKvCache.decodeParcelable<BleScanDeviceBean>(bleMacAddress, BleScanDeviceBean::class.java, BleScanDeviceBean())!!
    }


    /**
     * 保存上次连接的心率设备
     */
    fun saveLastHeartDevices(name: BleScanDeviceBean?) {
        // A null argument stores an empty bean, replacing the previous heart device, while the
        // address mapping step then does nothing.
        bleMmKvCache.encode(HEART_DEVICES, name ?: BleScanDeviceBean())
        saveCurrentConnectDeviceMacAddress(name)
    }


    /**
     *  获取上次连接的心率设备
     */
    fun getLastHeartDevices(): BleScanDeviceBean {
        return bleMmKvCache.decodeParcelable(HEART_DEVICES, BleScanDeviceBean::class.java, BleScanDeviceBean())!!
    }




    /**
     * 保存上次app 记录的蓝牙设备
     */
    fun saveLastClientDeviceName(deviceName: BleScanDeviceBean?) {
        // Same null handling as saveLastHeartDevices: null stores an empty bean and skips the
        // address mapping.
        bleMmKvCache.encode(BIKE_NAME, deviceName ?: BleScanDeviceBean())
        saveCurrentConnectDeviceMacAddress(deviceName)
    }


    fun getLastClientDeviceName(): BleScanDeviceBean {
        return bleMmKvCache.decodeParcelable(BIKE_NAME, BleScanDeviceBean::class.java, BleScanDeviceBean())!!
    }


    private fun saveBleDefaultName(defaultName: String) {
        bleMmKvCache.encode(BLE_DEFAULT, defaultName)
    }

    fun getBleDefaultName(): String {
        // Empty string when no default name was ever saved.
        return bleMmKvCache.decodeString(BLE_DEFAULT, "") ?: ""
    }


    /**
     * 默认设备处理
     */
    fun saveDefaultDevice(deviceType: DefaultDevice?) {
        // Example: defaultType 1 with defaultName null stores the object and sets the default name
        // to an empty string; any other type, or a null argument, leaves the previous name
        // untouched.
        bleMmKvCache.encode(DEFAULT_DEVICE, deviceType ?: DefaultDevice())
        deviceType?.let {
            if (it.defaultType == 1) {
                saveBleDefaultName(it.defaultName ?: "")
            }
        }
    }

    fun getDefaultDevice(): DefaultDevice {
        val mDefaultDevice = bleMmKvCache.decodeParcelable(DEFAULT_DEVICE, DefaultDevice::class.java, DefaultDevice())
        return mDefaultDevice!!
    }

    /**
     *  保存上次app 记录的设备类型 ，默认是蓝牙设备
     */
    fun saveLastClientDeviceType(bleDevice: Boolean) {
        bleMmKvCache.encode(WIFI_LAST, bleDevice)
    }


    fun getLaseClientDeviceType(): Boolean {
        // Defaults to true when nothing is stored, so Bluetooth is assumed until
        // saveLastClientDeviceType is called.
        return bleMmKvCache.decodeBool(WIFI_LAST, true)
    }


    fun setJumpDefaultDevice(jumpName: String) {
        bleMmKvCache.encode(BLE_JUMP_DEFAULT, jumpName)
    }

    fun getJumpDefaultDevice(): String {
        // Empty string when no jump device name is stored.
        return bleMmKvCache.decodeString(BLE_JUMP_DEFAULT) ?: ""
    }


}
