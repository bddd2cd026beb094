/*
 * Mutable holder of a device name, a total count and a float value, filled by its one constructor.
 */
package com.common.ble2.data

class JumpDataBean {
    var deviceName: String
    var totalNum = 0
    var kac = 0f

    constructor(deviceName: String, totalNum: Int, kac: Float) {
        this.deviceName = deviceName
        this.totalNum = totalNum
        this.kac = kac
    }
}
