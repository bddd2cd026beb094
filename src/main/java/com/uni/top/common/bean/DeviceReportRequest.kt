package com.uni.top.common.bean

/**
 * 设备上报接口请求参数 (payload)
 */
data class DeviceReportRequest(
    val userId: Int,                 // 当前登录的用户id
    val device_name: String,          // 蓝牙设备名称
    val work_state: Int? = null,    // 设备状态
    val max_load_kg: Double? = null,   // 最大称重值
    val body_measure: Double? = null, // 累计称重
    val measurement_unit: Int? = null,     // 设备单位
    val load_level: Int? = null,    // 灵敏性
    val sound_on: Int? = null,    // 声音开关
    val measurement_unit_text: String? = null,     // app当前单位
    val temperature: Double? = null, // 温度
    val firmware_version: String? = null, // 设备固件版本
    val client_app_version: String? = null,  // App 当前版本
    val platform: String = "android",     // 平台
    val device_os_version: String? = null, // 系统版本
    val phone_model: String? = null,  // 手机型号
    val last_sync_time: Long = System.currentTimeMillis() / 1000 // 秒级时间戳
)
