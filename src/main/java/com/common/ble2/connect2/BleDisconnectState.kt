/*
 * Disconnect event published by BleDisconnectEventDispatcher. none() builds the idle value, with
 * null type, name, reason and message, which the dispatcher emits when a connect starts.
 */
package com.common.ble2.connect2

data class BleDisconnectState(
    val role: BleConnectDeviceRole,
    val deviceName: String?,
    val disconnectType: BleDisconnectType?,
    val reason: Int? = null,
    val message: String? = null
) {
    companion object {
        fun none(role: BleConnectDeviceRole): BleDisconnectState {
            return BleDisconnectState(
                role = role,
                deviceName = null,
                disconnectType = null,
            )
        }
    }
}
