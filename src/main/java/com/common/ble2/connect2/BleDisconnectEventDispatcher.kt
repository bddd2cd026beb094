/*
 * Tracks one role's connection lifecycle and turns link drops into typed disconnect events,
 * published as LiveData. A connect cycle calls onConnectRunning to clear the last event, then
 * onConnectSuccess once the business layer is up. Callers may record a manual or switch intent
 * before the drop. A drop is reported through handleNordicConnectionState or
 * markDeviceDisconnectedIfNeeded. Each emits at most one event and then clears the business
 * connection, so a second report of the same drop is ignored. All mutable state is guarded by the
 * instance lock, and events reach observers on the main looper.
 */
package com.common.ble2.connect2

import android.bluetooth.BluetoothGatt
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.common.ble.util.BLELog

import no.nordicsemi.android.ble.livedata.state.ConnectionState

class BleDisconnectEventDispatcher(
    private val role: BleConnectDeviceRole,
    private val tag: String,
    private val logPrefix: String
) {
    /**
     * Becomes true on any non-disconnected Nordic state and stays true until
     * resetNordicStateStarted is called. Until then, a disconnected state is never reported.
     */
    private var nordicStateStarted = false

    private var hasBusinessConnected = false

    private var businessConnectedDeviceName: String? = null

    /**
     * Intent recorded before the link drops. It overrides the GATT reason when the drop is
     * classified, and it is cleared together with the business connection.
     */
    private var pendingDisconnectType: BleDisconnectType? = null

    /**
     * Written synchronously under the lock, so the has* getters reflect an emit at once, before
     * the posted LiveData update has run.
     */
    private var latestDisconnectState = BleDisconnectState.none(role)

    private val _disconnectState =
        MutableLiveData(latestDisconnectState)

    /**
     * Main-looper handler, so LiveData values are set on the main thread whatever thread the BLE
     * callbacks run on.
     */
    private val disconnectStateHandler: Handler = Handler(Looper.getMainLooper())

    val disconnectState: LiveData<BleDisconnectState> = _disconnectState

    val hasManualDisconnect: Boolean
        @Synchronized
        get() = latestDisconnectState.disconnectType == BleDisconnectType.MANUAL

    val hasSwitchDisconnect: Boolean
        @Synchronized
        get() = latestDisconnectState.disconnectType == BleDisconnectType.SWITCH

    val hasAbnormalDisconnect: Boolean
        @Synchronized
        get() = latestDisconnectState.disconnectType == BleDisconnectType.ABNORMAL

    /**
     * Reads the intent that has not yet produced an event, unlike hasManualDisconnect, which reads
     * the last emitted event.
     */
    val hasManualDisconnectIntent: Boolean
        @Synchronized
        get() = pendingDisconnectType == BleDisconnectType.MANUAL

    @Synchronized
    fun resetNordicStateStarted() {
        nordicStateStarted = false
    }

    @Synchronized
    fun onConnectRunning() {
        resetDisconnectState()
    }

    @Synchronized
    fun onConnectSuccess(deviceName: String?) {
        hasBusinessConnected = true
        businessConnectedDeviceName = deviceName
    }

    @Synchronized
    fun clearBusinessConnection() {
        hasBusinessConnected = false
        businessConnectedDeviceName = null
        pendingDisconnectType = null
    }

    @Synchronized
    fun markSwitchIntent(
        oldDeviceName: String?,
        newDeviceName: String?
    ) {
        pendingDisconnectType = BleDisconnectType.SWITCH
        BLELog.d(
            tag, "${logPrefix}_disconnect_intent\n" +
                    "  type=${BleDisconnectType.SWITCH}\n" +
                    "  oldDevice=$oldDeviceName\n" +
                    "  newDevice=$newDeviceName"
        )
    }

    @Synchronized
    fun markManualIntent(
        deviceName: String?,
        message: String? = null
    ) {
        pendingDisconnectType = BleDisconnectType.MANUAL
        BLELog.d(
            tag, "${logPrefix}_disconnect_intent\n" +
                    "  type=${BleDisconnectType.MANUAL}\n" +
                    "  deviceName=$deviceName" +
                    if (message == null) "" else "\n  message=$message"
        )
    }

    /**
     * Returns true only when it emitted a disconnect event. Any state other than DISCONNECTED just
     * marks the link as started.
     */
    @Synchronized
    fun handleNordicConnectionState(
        state: ConnectionState,
        fallbackDeviceName: String?
    ): Boolean {
        if (state.state != ConnectionState.State.DISCONNECTED) {
            nordicStateStarted = true
            return false
        }

        // Only report a disconnect after the link was actually up and the business layer connected.
        if (!nordicStateStarted || !hasBusinessConnected) {
            return false
        }

        // A DISCONNECTED state that is not ConnectionState.Disconnected carries no reason, so it
        // is dropped with false.
        val disconnected = state as? ConnectionState.Disconnected ?: return false
        val disconnectType = resolveDisconnectType(disconnected.reason)
        markDisconnected(
            deviceName = businessConnectedDeviceName ?: fallbackDeviceName,
            disconnectType = disconnectType,
            reason = disconnected.reason,
            message = "nordic state disconnected"
        )
        // Clearing here makes a later markDeviceDisconnectedIfNeeded for the same drop return
        // early, without a second event.
        clearBusinessConnection()
        return true
    }

    /**
     * Handles the device-disconnected callback, which has no GATT reason, so the type is the
     * pending intent or else ABNORMAL. For example, markManualIntent followed by this call emits
     * MANUAL with reason null. Without a business connection, the call only discards the pending
     * intent.
     */
    @Synchronized
    fun markDeviceDisconnectedIfNeeded(deviceName: String?) {
        val disconnectType = pendingDisconnectType ?: BleDisconnectType.ABNORMAL
        if (!hasBusinessConnected) {
            pendingDisconnectType = null
            return
        }

        markDisconnected(
            deviceName = businessConnectedDeviceName ?: deviceName,
            disconnectType = disconnectType,
            reason = null,
            message = "device disconnected callback"
        )
        // Likewise stops a later Nordic DISCONNECTED state for this drop from being reported
        // again.
        clearBusinessConnection()
    }

    private fun resetDisconnectState() {
        BLELog.d(
            tag, "${logPrefix}_disconnect_state_reset\n" +
                    "  pendingDisconnectType=$pendingDisconnectType"
        )
        emitDisconnectState(BleDisconnectState.none(role))
    }

    /**
     * Logs the event under a type-specific label and again under mark_disconnected, then emits it.
     * pendingDisconnectType is logged as it stood before the caller clears it.
     */
    private fun markDisconnected(
        deviceName: String?,
        disconnectType: BleDisconnectType,
        reason: Int?,
        message: String?
    ) {
        val label = when (disconnectType) {
            BleDisconnectType.MANUAL -> "manual_disconnect"
            BleDisconnectType.SWITCH -> "switch_disconnect"
            BleDisconnectType.ABNORMAL -> "abnormal_disconnect"
        }
        BLELog.d(
            tag, "${logPrefix}_$label\n" +
                    "  deviceName=$deviceName\n" +
                    "  reason=$reason\n" +
                    "  pendingDisconnectType=$pendingDisconnectType\n" +
                    "  message=$message"
        )
        BLELog.d(
            tag, "${logPrefix}_mark_disconnected\n" +
                    "  deviceName=$deviceName\n" +
                    "  disconnectType=$disconnectType\n" +
                    "  reason=$reason\n" +
                    "  pendingDisconnectType=$pendingDisconnectType\n" +
                    "  message=$message"
        )
        emitDisconnectState(
            BleDisconnectState(
                role = role,
                deviceName = deviceName,
                disconnectType = disconnectType,
                reason = reason,
                message = message
            )
        )
    }

    private fun emitDisconnectState(state: BleDisconnectState) {
        latestDisconnectState = state
        // Each call posts its own update, so observers receive every event in order rather than
        // only the latest value, which LiveData.postValue could coalesce to.
        disconnectStateHandler.post {
            _disconnectState.value = state
        }
    }

    /**
     * A recorded intent wins regardless of reason. Without one, a reason equal to
     * BluetoothGatt.GATT_SUCCESS counts as MANUAL and any other value as ABNORMAL, so SWITCH only
     * ever comes from markSwitchIntent.
     */
    private fun resolveDisconnectType(reason: Int): BleDisconnectType {
        pendingDisconnectType?.let {
            BLELog.d(
                tag, "${logPrefix}_resolve_disconnect_type_by_intent\n" +
                        "  pendingDisconnectType=$it\n" +
                        "  reason=$reason"
            )
            return it
        }

        val disconnectType = if (reason == BluetoothGatt.GATT_SUCCESS) {
            BleDisconnectType.MANUAL
        } else {
            BleDisconnectType.ABNORMAL
        }

        BLELog.d(
            tag, "${logPrefix}_resolve_disconnect_type_by_reason\n" +
                    "  disconnectType=$disconnectType\n" +
                    "  reason=$reason"
        )
        return disconnectType
    }
}
