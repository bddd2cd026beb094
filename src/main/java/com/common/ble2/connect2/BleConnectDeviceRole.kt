/*
 * Identifies which device connection a state or dispatcher belongs to.
 */
package com.common.ble2.connect2

enum class BleConnectDeviceRole {
    BIG,
    HEART
}
