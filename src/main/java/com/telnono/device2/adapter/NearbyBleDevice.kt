/*
 * Immutable record of a nearby Bluetooth device's address, name and signal strength.
 */
package com.telnono.device2.adapter

data class NearbyBleDevice(
    val address: String,
    val name: String,
    val rssi: Int
)
