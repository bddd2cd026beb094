/*
 * Mutable holder for one device's connection result: state codes, name, MAC, error text and Wi-Fi
 * state.
 */
package com.common.yj.device

class DeviceConnectState(
    /** 设备连接状态 */
    var connection: Int = 0,
    /** 连接设备name */
    var deviceName: String? = null,
    /** 设备连接异常信息 */
    var errorMsg: String? = null,
    /** 连接设备的mac地址 */
    var mac: String? = null,
    /** 连接设备wifi模块的连接状态 */
    var wifiConState: Int = 0
)
