package com.common.ble.util

import com.common.ble.BleContextInit

/**
 * Ble少数 设备类型判断（有些品牌不是特意区分，通过设备名判断 例如"AD-T2"跳绳）
 */
object BleDevicesTypeManger {
    /** ble 跑步机 */
    const val XQ_BLE_MILL = 1
    /** ble 动感单车 */
    const val XQ_BLE_BIKE = 2
    /** Ble 跳绳 */
    const val XQ_BLE_JUMP = 99
    /** Ble 心率带 */
    const val XQ_BLE_HEART = 9

    /**
     * YJ
     */
    /** YJ Mill */
    const val YJ_BLE_MILL = 4884
    /** YJ Bike */
    const val YJ_BIKE_FS = 4885
    /** YJ椭圆机 */
    const val YJ_ELLIPTICAL_FS = 4886
    /** YJ 划船机 */
    const val YJ_ROW_FS = 4887
    /** YJ 挺养碳 力量设备 mini */
    const val YJ_POWER_DEVICE = 4888
    /** 泰山力量 */
    const val UNI_TOP_STRENGTH = 4889
    const val UNI_TOP_STRENGTH2 = 4900
    /** 马戈 mini力量 */
    const val YJ_MYJ_FS = 4896
    /** 加菲猫设备 mini力量 */
    const val YJ_JFL_DEVICE = 4899
    /** YJ钟表 mini力量 */
    const val YJ_MINI_STRENGTH = 4897
    /** YJ钟表单人版 mini力量 */
    const val YJ_MINI_STRENGTH_SING = 4898

    /**
     * FTMS
     */
    const val FT_MS_MILL = 257
    const val FT_MS_CROSS = 258
    const val FT_MS_ROW = 281
    const val FT_MS_BIKE = 288

    /** 没有型号 */
    const val NO_XQ_DEVICE = 1000



    /**
     * @param deviceId deviceName
     * @return XQ设备运动类型 Int
     */
    fun filterDevicesType(deviceId: String?): Int {
        //deviceId 为空判断 不属于XQ
        if (deviceId == null)
            // Empty and other unmatched names fall through the branches below to NO_XQ_DEVICE.
            return NO_XQ_DEVICE
        // Any exception below, chiefly parseInt on a non-numeric type field, ends in the catch
        // block.
        return try {
            //判断是否属于XQ设备
            if (deviceId.startsWith("XQ") && deviceId.length >= 12) {
                // Characters 2–3 hold the type. With 12+ chars, "XQ02…" gives 2 (XQ_BLE_BIKE) and
                // "XQ01…" gives 1 (XQ_BLE_MILL). Other digits are returned as is, unchecked
                // against the constants.
                var deviceType = deviceId.substring(2, 4)
                Integer.parseInt(deviceType)
            } else {
                // 其他品牌
                when {
                    //判断是否是YJ跑步机
                    isYjMillDevice(deviceId) -> {
                        YJ_BLE_MILL
                    }
                    //判断是否是跳绳
                    isYjJumpDevice(deviceId) -> {
                        // Branches are tried in order. This check matches names starting with "LS-",
                        // ignoring case, so such a non-treadmill name returns XQ_BLE_JUMP before
                        // the prefix checks below.
                        XQ_BLE_JUMP
                    }
                    //泰山力量双人版
                    deviceId.startsWith("DPW-", true) -> {
                        UNI_TOP_STRENGTH
                    }
                    //加菲猫设备
                    deviceId.startsWith("YJ10-", true) -> {
                        YJ_JFL_DEVICE
                    }
                    //挺养碳 YJPM1222
                    deviceId.startsWith("YJ60") || deviceId.startsWith("YJPM") -> {
                        // Unlike the other prefixes, these two match case-sensitively.
                        YJ_POWER_DEVICE
                    }
                    //YJ钟表单人版
                    deviceId.startsWith("YJ05-L", true) -> {
                        YJ_MINI_STRENGTH_SING
                    }
                    //YJ mini 单手泰山 微风
                    deviceId.startsWith("YJ05-Mini-", true) || deviceId.startsWith(
                        "Fjor",
                        true
                    ) -> {
                        YJ_MINI_STRENGTH
                    }
                    else -> {
                        NO_XQ_DEVICE
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (BleContextInit.isDebug) {
                // Debug builds rethrow so a malformed name surfaces; release builds fall back to
                // NO_XQ_DEVICE.
                throw NumberFormatException(e.toString())
            } else return NO_XQ_DEVICE
        }
    }

    /** YJ跳绳判断 */
    private fun isYjJumpDevice(deviceId: String): Boolean {
        // 旧款 一代 “Yijian-TS-”
        // 二代三代  "LS-"，方正Plus("AD-T2")
        return deviceId.contains("Yijian-TS", true) || deviceId.startsWith(
            "LS-",
            true
        ) || deviceId.contains("AD-T2", true)
    }

    /** YJ跑步机判断 */
    private fun isYjMillDevice(deviceId: String): Boolean {
        // 名称含 Yijian 时排除 Yijian-T、Yijian-D、Yijian-H，否则按 ESLinker 判断
        return if (deviceId.contains("Yijian", true)) deviceId.contains(
            "Yijian-T",
            true
        ).not() && deviceId.contains("Yijian-D", true).not() && deviceId.contains(
            "Yijian-H",
            true
        ).not() else deviceId.contains("ESLinker", true)
    }

    /***
     * 判断是否为 XQ 动感单车或跑步机
     */
    fun checkDeviceBikeAndRun(deviceName:String?):Boolean{
        // YJ treadmills map to YJ_BLE_MILL (4884), not XQ_BLE_MILL, so only XQ-prefixed names can
        // return true. Null gives false.
        return filterDevicesType(deviceName)==XQ_BLE_BIKE||filterDevicesType(deviceName)==XQ_BLE_MILL
    }
    fun checkUnknownDevice(filterDevicesType: Int): Boolean {
        return filterDevicesType == NO_XQ_DEVICE
    }
}
