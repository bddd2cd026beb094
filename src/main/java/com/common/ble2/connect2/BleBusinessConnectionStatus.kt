/*
 * Lifecycle phases reported through BleBusinessConnectionState.status.
 */
package com.common.ble2.connect2

enum class BleBusinessConnectionStatus {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    FAILED,
    CANCELLED
}
