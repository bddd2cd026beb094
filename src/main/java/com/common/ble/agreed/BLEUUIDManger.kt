/*
 * Holds Bluetooth LE service, characteristic and descriptor UUIDs as strings, grouped by device
 * family. Most expand a 16-bit number with the Bluetooth base UUID; the rest are full 128-bit
 * values.
 */
package com.common.ble.agreed

object BLEUUIDManger {

    /**
     * These three values differ only in the first group: 0001 is the service, 0002 the write
     * characteristic and 0003 the notify one.
     */
    const val WRITE_UUID_UNI_TOP = "6e400002-b5a3-f393-e0a9-e50e24dcca9e"
    const val NOTIFY_UUID_UNI_TOP = "6e400003-b5a3-f393-e0a9-e50e24dcca9e"
    const val SERVICE_UUID_UNI_TOP = "6e400001-b5a3-f393-e0a9-e50e24dcca9e"

    //Heart
    const val NORMAL_UUID_HEART_SERVICE = "0000180d-0000-1000-8000-00805f9b34fb"
    const val NORMAL_UUID_HEART_NOTIFY = "00002a37-0000-1000-8000-00805f9b34fb"
    const val NORMAL_UUID_HEART_READ = "00002a38-0000-1000-8000-00805f9b34fb"
    /**
     * Same value as YJ_UUID_WRITE, so a lookup by UUID cannot tell the two apart.
     */
    const val NORMAL_UUID_HEART_WRITE = "0000fff2-0000-1000-8000-00805f9b34fb"

    const val NORMAL_UUID_BATTERY = "00002a19-0000-1000-8000-00805f9b34fb"
    const val UUID_2ADA = "00002ada-0000-1000-8000-00805f9b34fb"

    /**
     * 0x2902 is the Client Characteristic Configuration descriptor, which is written to switch
     * notifications on; 0x2901 is the user description descriptor.
     */
    const val TEST_UUID = "00002902-0000-1000-8000-00805f9b34fb"
    const val TEST_UUID_2901 = "00002901-0000-1000-8000-00805f9b34fb"

    const val DEVICE_INFORMATION = "0000180a-0000-1000-8000-00805f9b34fb"
    const val DEVICE_INFO_VERSION = "00002a28-0000-1000-8000-00805f9b34fb"
    const val DEVICE_INFO_VERSION2 = "00002a26-0000-1000-8000-00805f9b34fb"
    const val DEVICE_APPEARANCE = "00002a01-0000-1000-8000-00805f9b34fb"


    //Bike
    const val NORMAL_UUID_BIKE_SERVICE = "00010203-0405-0607-0809-0a0b0c0d1910"
    /**
     * Notify and read share one characteristic UUID; only write has a separate one.
     */
    const val NORMAL_UUID_BIKE_NOTIFY = "00010203-0405-0607-0809-0a0b0c0d2b10"
    const val NORMAL_UUID_BIKE_READ = "00010203-0405-0607-0809-0a0b0c0d2b10"
    const val NORMAL_UUID_BIKE_WRITE = "00010203-0405-0607-0809-0a0b0c0d2b11"

    // FTMS

    const val FT_MS_SERVICE_UUID = "00001826-0000-1000-8000-00805f9b34fb"
    const val FT_MS_BIKE_DATA_NOTIFY_UUID = "00002ad2-0000-1000-8000-00805f9b34fb"

    const val FT_MS_STATUS_WRITE_UUID = "00002ad9-0000-1000-8000-00805f9b34fb"
    const val FT_MS_STATUS_NOTIFY_UUID = "00002ad3-0000-1000-8000-00805f9b34fb"
    const val FT_MS_BIKE_MAX_RESISTANCE_UUID = "00002ad6-0000-1000-8000-00805f9b34fb"
    const val FT_MS_ROW_DATA_NOTIFY_UUID = "00002ad1-0000-1000-8000-00805f9b34fb"
    const val FT_MS_T7_DATA_NOTIFY_UUID = "00002ace-0000-1000-8000-00805f9b34fb"

    const val FT_MS_MAX_SPEED_READ_UUID = "00002ad4-0000-1000-8000-00805f9b34fb"

    const val FT_MS_TREADMILL_DATA_NOTIFY_UUID = "00002acd-0000-1000-8000-00805f9b34fb"

    const val FT_MS_HUAWEI_WRITE_UUID = "d18d2c10-c44c-11e8-a355-529269fb1459"

    // 电力
    const val POWER_UUID_WRITE_AND_READ = "0000ffe1-0000-1000-8000-00805f9b34fb"
    const val POWER_UUID_NOTIFY = "0000ffe4-0000-1000-8000-00805f9b34fb"
    const val POWER_UUID_AD_JUST_WRITE = "0000ffe3-0000-1000-8000-00805f9b34fb"
    const val POWER_UUID_SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb"
    const val POWER_UUID_ADJUST_READ = "0000ffe2-0000-1000-8000-00805f9b34fb"


    // yj
    const val YJ_UUID_SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb"
    const val YJ_UUID_WRITE = "0000fff2-0000-1000-8000-00805f9b34fb"
    const val YJ_UUID_NOTIFY = "0000fff1-0000-1000-8000-00805f9b34fb"
    /**
     * Same UUID as YJ_UUID_SERVICE in uppercase hex: equal once parsed by UUID.fromString, but not
     * equal as plain strings.
     */
    const val YJ_BIKE_SERVICE = "0000FFF0-0000-1000-8000-00805f9b34fb"
    // battery
    //180F

    const val SERVICE_BATTERY = "0000180f-0000-1000-8000-00805f9b34fb"

}
