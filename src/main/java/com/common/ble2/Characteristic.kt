/*
 * Chooses GATT service and characteristic UUIDs from the device kind a BleScanDeviceBean reports,
 * then looks them up on a BluetoothGatt. init caches the notify, second-notify and write
 * characteristics in the three fields, and getRead2902Dsc reads the cached notify one afterwards.
 * Lookups only find services the gatt has already discovered. The other getters each resolve one
 * service and characteristic per call and store nothing. A missing gatt, service or characteristic
 * comes back as null.
 */
package com.common.ble2

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.common.ble2.scan.BleScanDeviceBean
import java.util.UUID

class Characteristic {
    var characteristicNotify: BluetoothGattCharacteristic? = null
    /**
     * Assigned only for the FTMS cross, mill and row kinds. For every other kind, init leaves it
     * untouched, so a value from an earlier init call stays.
     */
    var characteristicNotify2: BluetoothGattCharacteristic? = null
    var characteristicWrite: BluetoothGattCharacteristic? = null

    /**
     * Each UUID chain tests the FTMS kinds first, then isXqDevice, isPowerDevice and the strength
     * kinds, so a bean matching several checks takes the first hit. Anything unmatched falls to
     * the fff0/fff1/fff2 set.
     */
    fun init(gatt: BluetoothGatt, ble: BleScanDeviceBean) {
        // The mini strength, JFL and single-user branches and the two max strength branches are
        // separate but yield identical UUID strings.
        val UUID_SERVICE =
            UUID.fromString(if (ble.isBikeFtMs() || ble.isCrossFtMs() || ble.isMillFtMs() || ble.isRowFtMs()) "00001826-0000-1000-8000-00805f9b34fb" else if (ble.isXqDevice()) "00010203-0405-0607-0809-0a0b0c0d1910" else if (ble.isPowerDevice()) "0000ffe0-0000-1000-8000-00805f9b34fb" else if (ble.isMinStrength() || ble.isJFLDevice() || ble.isMinStrengthSinge()) "6e400001-b5a3-f393-e0a9-e50e24dcca9e" else if (ble.isMaxStrength() || ble.isMaxStrength2()) "6e400001-b5a3-f393-e0a9-e50e24dcca9e" else "0000fff0-0000-1000-8000-00805f9b34fb")
        val UUID_CHANNEL_INDICATE =
            UUID.fromString(if (ble.isBikeFtMs()) "00002ad2-0000-1000-8000-00805f9b34fb" else if (ble.isCrossFtMs()) "00002ace-0000-1000-8000-00805f9b34fb" else if (ble.isMillFtMs()) "00002acd-0000-1000-8000-00805f9b34fb" else if (ble.isRowFtMs()) "00002ad1-0000-1000-8000-00805f9b34fb" else if (ble.isXqDevice()) "00010203-0405-0607-0809-0a0b0c0d2b10" else if (ble.isPowerDevice()) "0000ffe4-0000-1000-8000-00805f9b34fb" else if (ble.isMinStrength() || ble.isJFLDevice() || ble.isMinStrengthSinge()) "6e400003-b5a3-f393-e0a9-e50e24dcca9e" else if (ble.isMaxStrength() || ble.isMaxStrength2()) "6e400003-b5a3-f393-e0a9-e50e24dcca9e" else "0000fff1-0000-1000-8000-00805f9b34fb")
        // Bike is tested first, so it gets null even though it is an FTMS kind; cross, mill and
        // row get 2ad3.
        val UUID_CHANNEL_INDICATE_INSTOR =
            if (ble.isBikeFtMs()) null else if (ble.isCrossFtMs() || ble.isMillFtMs() || ble.isRowFtMs()) UUID.fromString(
                "00002ad3-0000-1000-8000-00805f9b34fb"
            ) else null
        val UUID_CHANNEL_WRITE =
            UUID.fromString(if (ble.isBikeFtMs() || ble.isCrossFtMs() || ble.isMillFtMs() || ble.isRowFtMs()) "00002ad9-0000-1000-8000-00805f9b34fb" else if (ble.isXqDevice()) "00010203-0405-0607-0809-0a0b0c0d2b11" else if (ble.isPowerDevice()) "0000ffe1-0000-1000-8000-00805f9b34fb" else if (ble.isMinStrength() || ble.isJFLDevice() || ble.isMinStrengthSinge()) "6e400002-b5a3-f393-e0a9-e50e24dcca9e" else if (ble.isMaxStrength() || ble.isMaxStrength2()) "6e400002-b5a3-f393-e0a9-e50e24dcca9e" else "0000fff2-0000-1000-8000-00805f9b34fb")
        // A null service makes all three lookups below yield null rather than throw.
        val service = gatt.getService(UUID_SERVICE)
        characteristicNotify = if (service != null) {
            service.getCharacteristic(UUID_CHANNEL_INDICATE)
        } else null
        characteristicWrite = if (service != null) {
            service.getCharacteristic(UUID_CHANNEL_WRITE)
        } else null
        if (UUID_CHANNEL_INDICATE_INSTOR != null) characteristicNotify2 =
            if (service != null) {
                service.getCharacteristic(UUID_CHANNEL_INDICATE_INSTOR)
            } else {
                null
            }
    }

    fun getReadCharacteristic(
        gatt: BluetoothGatt?,
        ble: BleScanDeviceBean
    ): BluetoothGattCharacteristic? {
        // Uses fewer kinds than init: XQ devices read from service 180a instead of their private
        // service, and every kind outside FTMS, XQ and power falls back to 1826.
        val service_uuid =
            UUID.fromString(if (ble.isBikeFtMs() || ble.isMillFtMs() || ble.isCrossFtMs() || ble.isRowFtMs()) "00001826-0000-1000-8000-00805f9b34fb" else if (ble.isXqDevice()) "0000180a-0000-1000-8000-00805f9b34fb" else if (ble.isPowerDevice()) "0000ffe0-0000-1000-8000-00805f9b34fb" else "00001826-0000-1000-8000-00805f9b34fb")
        // Mill uses 2ad4 while the other FTMS kinds use 2ad6. For unmatched kinds, the
        // characteristic UUID is the same string as the service UUID.
        val write_uuid =
            UUID.fromString(if (ble.isMillFtMs()) "00002ad4-0000-1000-8000-00805f9b34fb" else if (ble.isBikeFtMs() || ble.isCrossFtMs() || ble.isRowFtMs()) "00002ad6-0000-1000-8000-00805f9b34fb" else if (ble.isXqDevice()) "00002a28-0000-1000-8000-00805f9b34fb" else if (ble.isPowerDevice()) "0000ffe1-0000-1000-8000-00805f9b34fb" else "00001826-0000-1000-8000-00805f9b34fb")
        val service = gatt?.getService(service_uuid)
        return service?.getCharacteristic(write_uuid)
    }

    /**
     * 获取私有挺养碳通道
     */
    fun getReadPowerMeterCharacteristic(
        gatt: BluetoothGatt?
    ): BluetoothGattCharacteristic? {
        val service = gatt?.getService(
            UUID.fromString(
                "0000ffe0-0000-1000-8000-00805f9b34fb"
            )
        )
        // Shares the ffe0 service with the power-device channels in init, but reads a separate
        // ffe2 characteristic.
        return service?.getCharacteristic(
            UUID.fromString(
                "0000ffe2-0000-1000-8000-00805f9b34fb"
            )
        )
    }
    /**
     * 获取私有挺养碳通道
     */
    fun getWritePowerMeterCharacteristic(
        gatt: BluetoothGatt?
    ): BluetoothGattCharacteristic? {
        val service = gatt?.getService(
            UUID.fromString(
                "0000ffe0-0000-1000-8000-00805f9b34fb"
            )
        )
        // ffe3 is distinct from the ffe1 characteristic that init caches as characteristicWrite
        // for power devices.
        return service?.getCharacteristic(
            UUID.fromString(
                "0000ffe3-0000-1000-8000-00805f9b34fb"
            )
        )
    }

    fun getReadBattery(
        gatt: BluetoothGatt?
    ): BluetoothGattCharacteristic? {
        val service = gatt?.getService(
            UUID.fromString(
                "0000180f-0000-1000-8000-00805f9b34fb"
            )
        )
        return service?.getCharacteristic(
            UUID.fromString(
                "00002a19-0000-1000-8000-00805f9b34fb"
            )
        )
    }

    fun getRead2a26BleVersion(
        gatt: BluetoothGatt?
    ): BluetoothGattCharacteristic? {
        val service = gatt?.getService(
            UUID.fromString(
                "0000180a-0000-1000-8000-00805f9b34fb"
            )
        )
        return service?.getCharacteristic(
            UUID.fromString(
                "00002a26-0000-1000-8000-00805f9b34fb"
            )
        )
    }

    fun getRead2902Dsc(): BluetoothGattCharacteristic? {
        // 仅当通知特征带有 2901 描述符时，才取其 2902 描述符所属的特征
        return if (characteristicNotify?.getDescriptor(
                UUID.fromString(
                    "00002901-0000-1000-8000-00805f9b34fb"
                )
            ) != null
        ) {
            // Depends on the cached characteristicNotify, so it returns null until init has found
            // that characteristic. getCharacteristic on the descriptor gives its owner, which is
            // characteristicNotify itself.
            characteristicNotify?.getDescriptor(
                UUID.fromString(
                    "00002902-0000-1000-8000-00805f9b34fb"
                )
            )?.characteristic
        } else null
    }

    fun getHwUnlockCharacteristic(
        gatt: BluetoothGatt?
    ): BluetoothGattCharacteristic? {
        // Looks in service 1826 whatever the device kind, without using the cached fields. It is
        // null when either the service or the characteristic is absent.
        return gatt?.getService(
            UUID.fromString(
                "00001826-0000-1000-8000-00805f9b34fb"
            )
        )?.getCharacteristic(
            UUID.fromString(
                "d18d2c10-c44c-11e8-a355-529269fb1459"
            )
        )
    }

    fun getUUUID2ADACharacteristic(
        gatt: BluetoothGatt?
    ): BluetoothGattCharacteristic? {
        // Also under 1826 and independent of any bean, so it needs no prior init call.
        return gatt?.getService(
            UUID.fromString(
                "00001826-0000-1000-8000-00805f9b34fb"
            )
        )?.getCharacteristic(
            UUID.fromString(
                "00002ada-0000-1000-8000-00805f9b34fb"
            )
        )
    }
}
