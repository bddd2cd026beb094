package com.uni.top.common.bean

/**
 * 设备信息
 */
data class EquipmentBean(
    val unlocked: Int = 0,
    val equipmentIconUrl: String?,  // 默认设备地址
    val equipmentUnselectedUrl: String?,  // 未选中设备地址
    val equipmentSelectedUrl: String?, // 选中设备地址
    val equipmentDeviceIconUrl: String?,   //设备选点图
    val equipmentId: Int,
    val equipmentName: String?,
    var userId:Int = 0
)
