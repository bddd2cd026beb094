/*
 * Holds one user's device record, covering its names, codes, icons, connection type and state,
 * plus an optional BLE scan result, and can be passed between Android components as a Parcelable.
 * Two helpers split deviceCode into leading and trailing parts.
 */
package com.uni.top.common.bean

import android.os.Parcelable
import com.common.ble2.scan.BleScanDeviceBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyDeviceBean(
    /**
     * 蓝牙广播名称
     */
    var blueToothName : String?  = null,
    /**
     * 默认设备 1 是
     */
    var defaultDevice: Int =0,
    //     * 设备文字
    var deviceCode: String = "0",
    /**
     * 设备名称
     */
    var deviceTypeName: String? = null,
    /**
     * 用户设备关联表ID
     */
    var userDeviceId: Int = 0,
    var devicePicUrl: String? = null,
    var deviceName: String? = null,
    var bleNamePrefix: String? = null,
    var deviceIconUrl: String? = null,
    var deviceIconRes: Int = 0,
    /**
     * 用户id
     */
    var userId: Int = 0,

    /**
     * 设备连接类型 1 蓝牙 2 预留扩展
     */
    var connectType: Int = 0,
    /**
     * 设备当前连接状态
     */
    var connState: Int = 0,

    var scanDeviceBean: BleScanDeviceBean? = null,
) : Parcelable {

    /**
     * Renamed on the JVM because the default getter name would clash with getDeviceCodeBefore2().
     */
    val deviceCodeBefore2: Int
        @JvmName("deviceCodeBefore2Value") get() = getDeviceCodeBefore2()

    /**
     * A four-character code such as "1203" yields 12 from its first two characters; any other
     * length is parsed whole, so non-numeric text throws NumberFormatException.
     */
    fun getDeviceCodeBefore2(): Int {
        if (deviceCode.length == 4) {
            return deviceCode.substring(0, 2).toInt()
        } else {
            return deviceCode.toInt()
        }
    }

    /**
     * For "1203" this returns "03" as text, keeping the leading zero; other lengths return the
     * code unchanged.
     */
    fun getDeviceCodeAfter2(): String {
        if (deviceCode.length == 4) {
            return deviceCode.substring(2,4)
        } else {
            return deviceCode
        }
    }

    companion object {
        /** 扫描到的设备 */
        const val SCAN_HEART = 2

        /** 蓝牙设备 */
        const val UNI_TOP = 1
    }
}
