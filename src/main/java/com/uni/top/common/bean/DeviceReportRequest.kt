package com.uni.top.common.bean

/**
 * 设备上报接口请求参数 (payload)
 */
data class DeviceReportRequest(
    val userId: Int,                 // 当前登录的用户id
    val deviceName: String,          // 蓝牙设备名称
    val deviceState: Int? = null,    // 设备状态
    val maxWeight: Double? = null,   // 最大称重值
    val totalWeight: Double? = null, // 累计称重
    val deviceUnit: Int? = null,     // 设备单位
    val sensitivity: Int? = null,    // 灵敏性
    val soundSwitch: Int? = null,    // 声音开关
    val appUnit: String? = null,     // app当前单位
    val temperature: Double? = null, // 温度
    val firmwareVersion: String? = null, // 设备固件版本
    val appVersion: String? = null,  // App 当前版本
    val platform: String = "android",     // 平台
    val systemVersion: String? = null, // 系统版本
    val phoneModel: String? = null,  // 手机型号
    val timestamp: Long = System.currentTimeMillis() / 1000 // 秒级时间戳
)
