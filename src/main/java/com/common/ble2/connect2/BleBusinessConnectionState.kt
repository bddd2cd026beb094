/*
 * Immutable snapshot of one role's business connection status for observers. disconnected() builds
 * a DISCONNECTED snapshot with legacyState 3, an optional device name, and no reason or message.
 */
package com.common.ble2.connect2

data class BleBusinessConnectionState(
    val role: BleConnectDeviceRole,
    val deviceName: String?,
    val status: BleBusinessConnectionStatus,
    val legacyState: Int,
    val reason: Int? = null,
    val message: String? = null
) {
    companion object {
        fun disconnected(
            role: BleConnectDeviceRole,
            deviceName: String? = null
        ): BleBusinessConnectionState {
            return BleBusinessConnectionState(
                role = role,
                deviceName = deviceName,
                status = BleBusinessConnectionStatus.DISCONNECTED,
                legacyState = 3
            )
        }
    }
}
