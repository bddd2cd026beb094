/*
 * Resolves a numeric device type from an advertised name. It asks the one optional registered
 * resolver first, then the local type table. It falls back to 1000 when neither gives an answer.
 */
package com.common.ble2.scan

import com.common.ble.util.BleDevicesTypeManger

class BleDeviceTypeResolverChain {
	private var externalResolver: BleDeviceTypeResolver? = null // 暂存
	private var enableLocalResolver: Boolean = true

	/**
	 * Only one external resolver is held, so this replaces any earlier one; passing null has the
	 * same effect as clear().
	 */
	fun register(resolver: BleDeviceTypeResolver?) {
		externalResolver = resolver
	}

	fun clear() {
		externalResolver = null
	}

	fun setEnableLocalResolver(enable: Boolean) {
		enableLocalResolver = enable
	}

	fun resolve(deviceName: String?): Int {
		if (deviceName.isNullOrEmpty()) {
			return 1000
		}

		// 外部解析结果为 0 或 1000 时视为未解析，交给本地解析
		externalResolver?.resolveByName(deviceName)
			?.takeIf { it != 0 && it != 1000 }
			?.let { return it }

		// With local resolution disabled, a name the external resolver leaves unresolved ends up
		// as 1000.
		if (enableLocalResolver) {
			return BleDevicesTypeManger.filterDevicesType(deviceName)
		}

		return 1000
	}

}
