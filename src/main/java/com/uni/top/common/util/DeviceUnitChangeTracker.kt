/*
 * Keeps only the latest kg/lbs switch, tagged with an increasing revision and the connected
 * device's id. Callers remember a revision and later ask changeAfter for any newer change from
 * that same device.
 */
package com.uni.top.common.util

import com.common.yj.device.YjDeviceManger

/**
 * Records kg/lbs unit changes made on the connected device.
 */
object DeviceUnitChangeTracker {
    data class Change(
        val revision: Long,
        val deviceId: String,
        val isKg: Boolean
    )

    private var latestChange: Change? = null

    fun getRevision(): Long = latestChange?.revision ?: 0L

    fun connectedDeviceId(): String? {
        val device = YjDeviceManger.getInstance().getConnectedDevice()
        return (device?.scanBleDevice?.address ?: device?.name)?.takeIf { it.isNotBlank() }
    }

    fun record(isKg: Boolean) {
        // With no connected device, or a blank address and name, nothing is recorded and the
        // revision stays the same.
        val deviceId = connectedDeviceId() ?: return
        latestChange = Change(
            revision = getRevision() + 1,
            deviceId = deviceId,
            isKg = isKg
        )
    }

    fun changeAfter(revision: Long, deviceId: String?): Change? {
        return latestChange?.takeIf {
            it.revision > revision && it.deviceId == deviceId
        }
    }
}
