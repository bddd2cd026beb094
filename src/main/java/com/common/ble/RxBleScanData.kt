/*
 * Pairs a scanned device with an integer scan status; both fields are mutable.
 */
package com.common.ble

import com.common.ble2.scan.BleScanDeviceBean

data class RxBleScanData(var device: BleScanDeviceBean, var scanStatus: Int)
