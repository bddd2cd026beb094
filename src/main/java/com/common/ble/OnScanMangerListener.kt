/*
 * onBleOpenState has an empty default, so implementers need only override onScanDevices.
 */
package com.common.ble

import com.common.ble2.scan.BleScanDeviceBean

interface OnScanMangerListener {
    fun onScanDevices(device: BleScanDeviceBean)
    fun onBleOpenState(openState: Boolean) {

    }
}
