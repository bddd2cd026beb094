package com.common.ble2.scan

/**
 * 按设备名解析设备类型，返回 null 表示无法解析
 */
interface BleDeviceTypeResolver {
	/**
	 * Null means unresolved; the chain also treats 0 and 1000 as unresolved.
	 */
	fun resolveByName(deviceName: String): Int?
}
