package com.uni.top.common.bean

/**
 * 设备容量清空上报数据 DeviceCapacityClearReport
 */
data class DeviceCapacityClearReport(
    val userId: Int? = null,
    val bluetoothName: String,
    val version: String? = null,
    val totalCapacity: Long
)
