/*
 * Disconnect classification; the dispatcher produces SWITCH only from a recorded intent.
 */
package com.common.ble2.connect2

enum class BleDisconnectType {
    MANUAL,

    SWITCH,

    ABNORMAL
}
