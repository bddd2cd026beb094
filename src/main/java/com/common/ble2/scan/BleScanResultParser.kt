/*
 * Turns Nordic scanner results into BleScanDeviceBean objects and drops any result without a
 * usable name. The name comes from the BluetoothDevice, or from the scan record when the device
 * name is empty or the placeholder. The type comes first from the resolver chain. When
 * BleDevicesTypeManger reports that type as unknown, it is refined from the advertisement: names
 * containing "FS-" read a manufacturer-data hex digit, and other names go through service UUIDs
 * and FTMS service data. logScanResult is a separate diagnostic path, and the only mutable state
 * is the bean being built.
 */
package com.common.ble2.scan

import android.bluetooth.BluetoothDevice
import com.common.ble.agreed.ByteUtils
import com.common.ble.util.BLELog
import com.common.ble.util.BleDevicesTypeManger
import java.util.UUID
import no.nordicsemi.android.support.v18.scanner.ScanResult

class BleScanResultParser(
    private val deviceTypeResolver: BleDeviceTypeResolverChain,
) {
    /**
     * Returns null when neither name source has text, so callers never receive a nameless bean.
     */
    fun parse(result: ScanResult): BleScanDeviceBean? {
        val bluetoothDevice = result.device
        val scanRecord = result.scanRecord
        val deviceName = getResultDeviceName(bluetoothDevice, scanRecord?.deviceName)
        if (deviceName.isNullOrEmpty()) {
            return null
        }
        return buildScanDevice(result, bluetoothDevice, deviceName)
    }

    fun logScanResult(result: ScanResult, isBatchEnd: Boolean) {
        val bluetoothDevice = result.device
        val scanRecord = result.scanRecord
        val scanName = scanRecord?.deviceName
        val name2 = getResultDeviceName(bluetoothDevice, scanName)
        // Results where every name source is empty are not logged, except for the batch-end call.
        if (!isBatchEnd && scanName.isNullOrEmpty() && bluetoothDevice.name.isNullOrEmpty() && name2.isNullOrEmpty()) {
            return
        }
        // flag holds the hex of the first manufacturer-specific entry, or an empty string when
        // there is none.
        val flag =
            result.scanRecord?.manufacturerSpecificData?.let {
                if (it.size() > 0) {
                    ByteUtils.bytes2HexString(it.valueAt(0))
                } else {
                    ""
                }
            }.orEmpty()
        val org = ByteUtils.bytes2HexString(result.scanRecord?.bytes ?: ByteArray(0))
        BLELog.d(
            TAG,
            "uuids：${result.scanRecord?.serviceUuids}name：$scanName\nname2：${bluetoothDevice.name}\nname3:$name2\nmac：${bluetoothDevice.address}\norg: $org\nflag: $flag\n----------------------------------------------------\n----------------------------------------------------",
        )
    }

    private fun getResultDeviceName(
        bluetoothDevice: BluetoothDevice,
        scanName: String?,
    ): String? {
        val deviceName = bluetoothDevice.name
        if (deviceName.isNullOrEmpty()) {
            return scanName
        }
        // A device named exactly "XQ0000000000" counts as unnamed, so the scan record name is
        // used. That name may be null, and parse then drops the result.
        return if (deviceName == INVALID_DEVICE_NAME) scanName else deviceName
    }

    private fun buildScanDevice(
        result: ScanResult,
        bluetoothDevice: BluetoothDevice,
        deviceName: String,
    ): BleScanDeviceBean =
        BleScanDeviceBean().apply {
            this.name = deviceName
            deviceType = deviceTypeResolver.resolve(deviceName)
            // Advertisement parsing only runs when the resolver chain's type counts as unknown, so
            // a type the resolver found is never overwritten here.
            if (BleDevicesTypeManger.checkUnknownDevice(deviceType)) {
                applyProtocolDeviceType(result, this, deviceName)
            }
            scanBleDevice = bluetoothDevice
            byteArray = result.scanRecord?.bytes
            rssi = result.rssi
        }

    private fun applyProtocolDeviceType(
        result: ScanResult,
        scanDevice: BleScanDeviceBean,
        deviceName: String,
    ) {
        // The match ignores case and can occur anywhere in the name, so "my-fs-1" also qualifies.
        // If the FS parse leaves type 1000, the standard UUID path is tried next.
        if (deviceName.contains(FS_DEVICE_PREFIX, ignoreCase = true)) {
            applyFsDeviceType(result, scanDevice)
            if (scanDevice.deviceType == 1000) {
                applyStandardProtocolInfo(result, scanDevice)
            }
            return
        }
        applyStandardProtocolInfo(result, scanDevice)
    }

    private fun applyStandardProtocolInfo(
        result: ScanResult,
        scanDevice: BleScanDeviceBean,
    ) {
        // Every advertised UUID is checked, and the bike UUID reruns the FS manufacturer parse.
        // The FTMS step then always runs last, so it can replace any type set in this loop.
        result.scanRecord?.serviceUuids?.forEach { serviceUuid ->
            when (serviceUuid.uuid) {
                FT_MS_SERVICE_UUID -> scanDevice.supportFtM = 1
                YJ_BIKE_SERVICE_UUID -> applyFsDeviceType(result, scanDevice)
                NORMAL_HEART_SERVICE_UUID -> scanDevice.heartDevice = true
            }
        }
        applyFtMsDeviceType(result, scanDevice)
    }

    private fun applyFsDeviceType(
        result: ScanResult,
        scanDevice: BleScanDeviceBean,
    ) {
        result.scanRecord?.manufacturerSpecificData?.let { company ->
            if (company.size() > 0) {
                val manufacturerData = ByteUtils.bytes2HexString(company.valueAt(0))
                // The third hex digit of the manufacturer data encodes the FS device kind
                if (manufacturerData.length >= FS_DEVICE_TYPE_INDEX + 1) {
                    // This reads the character at index 2 of the hex string. For example, "0123"
                    // gives '2', which maps to 4885. Other digits keep the current type.
                    scanDevice.deviceType = when (manufacturerData[FS_DEVICE_TYPE_INDEX].toString()) {
                        "1" -> 4886
                        "2" -> 4885
                        "3" -> 4887
                        "6" -> 4896
                        else -> scanDevice.deviceType
                    }
                }
            }
        }
        // When the type is still 1000, the compatible name "FS-38CED4" is forced to 4886. The
        // error is logged even after that override.
        if (scanDevice.deviceType == 1000) {
            if (FS_ELLIPTICAL_COMPAT_NAME == scanDevice.name) {
                scanDevice.deviceType = 4886
            }
            BLELog.eRe(
                TAG,
                "FS-设备开头，未能发现设备类型，广播数据：${ByteUtils.bytes2HexString(result.scanRecord?.bytes)},,name=${result.scanRecord?.deviceName}",
            )
        }
    }

    private fun applyFtMsDeviceType(
        result: ScanResult,
        scanDevice: BleScanDeviceBean,
    ) {
        // This only runs after an FTMS UUID set supportFtM. The device type is then replaced
        // unconditionally, becoming 1000 when no usable service data exists.
        if (scanDevice.supportFtM == 0) return
        scanDevice.supportFtM = checkHuaweiFtMs(result, scanDevice.supportFtM)
        scanDevice.deviceType = resolveFtMsDeviceType(result)
    }

    private fun checkHuaweiFtMs(
        result: ScanResult,
        supportFtM: Int,
    ): Int {
        var ftMsSupport = supportFtM
        result.scanRecord?.manufacturerSpecificData?.also { company ->
            val manufacturerData =
                if (company.size() > 0) {
                    ByteUtils.bytes2HexString(company.valueAt(0))
                } else {
                    ""
                }
            // The whole first manufacturer entry must equal the constant for the value to become
            // 2, otherwise the incoming value is kept.
            if (company.size() > 0 && HUAWEI_FTMS_EXTENSION_ADV == manufacturerData) {
                ftMsSupport = 2
            }
            BLELog.d(TAG, "是否是华为扩展${ftMsSupport == 2}")
        }
        return ftMsSupport
    }

    private fun resolveFtMsDeviceType(result: ScanResult): Int {
        val scanRecord = result.scanRecord
        val ftMsParcelUuid = scanRecord?.serviceUuids?.find { it.uuid == FT_MS_SERVICE_UUID }
        var deviceType = 1000
        if (ftMsParcelUuid != null) {
            val serviceData = scanRecord?.getServiceData(ftMsParcelUuid)
            if (serviceData != null) {
                // FTMS service data: flags byte followed by the machine type bit field
                if (serviceData.size >= MIN_FTMS_SERVICE_DATA_SIZE) {
                    val deviceTypeValue2 = serviceData[1].toInt() and 0x01
                    val deviceTypeValue3 = serviceData[FS_DEVICE_TYPE_INDEX].toInt() and 0x01
                    deviceType =
                        when {
                            // Each shift test needs the shifted value to equal exactly 1. For
                            // example, byte 1 = 0x02 gives 258 and 0x12 gives 281, while 0x06
                            // matches nothing and stays 1000.
                            deviceTypeValue2 == 1 || deviceTypeValue3 == 1 -> 257
                            serviceData[1].toInt() shr 1 == 1 -> 258
                            serviceData[1].toInt() shr 4 == 1 -> 281
                            serviceData[1].toInt() shr 5 == 1 -> 288
                            else -> deviceType
                        }
                }
                BLELog.d(TAG, "FtMs标准ServiceUUID获取的广播数据：${ByteUtils.bytes2HexString(serviceData)}")
            }
        }
        return deviceType
    }

    companion object {
        private const val TAG = "BleScanManager"
        private const val INVALID_DEVICE_NAME = "XQ0000000000"
        private const val FS_DEVICE_PREFIX = "FS-"
        /**
         * This constant serves both as a hex-digit position in manufacturer data and as a byte
         * index in FTMS service data.
         */
        private const val FS_DEVICE_TYPE_INDEX = 2
        private const val FS_ELLIPTICAL_COMPAT_NAME = "FS-38CED4"
        private const val MIN_FTMS_SERVICE_DATA_SIZE = 3
        private const val HUAWEI_FTMS_EXTENSION_ADV = "010500FFFF"
        private val FT_MS_SERVICE_UUID = UUID.fromString("00001826-0000-1000-8000-00805f9b34fb")
        private val YJ_BIKE_SERVICE_UUID = UUID.fromString("0000FFF0-0000-1000-8000-00805f9b34fb")
        private val NORMAL_HEART_SERVICE_UUID = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb")
    }
}
