/*
 * Runs one BLE connection at a time as a four-state machine, driven by connection and disconnect
 * from callers and by onDeviceDisconnected and onDeviceInitializeFailed from the device manager.
 * The Delegate creates managers, runs the connect request and the disconnects, and receives every
 * notification and log event. Each connection attempt gets a new sessionId, which is passed to
 * createDeviceManager and captured by the request callbacks. Any callback whose id no longer
 * matches is dropped. A device asked for while a disconnect is running is kept in pendingDevice
 * and connected once that disconnect reports back.
 */
package com.common.ble2.connect

import com.common.ble2.scan.BleScanDeviceBean
import no.nordicsemi.android.ble.ConnectRequest
import no.nordicsemi.android.ble.callback.FailCallback

class SerialBleConnectionCoordinator<T>(private val delegate: Delegate<T>) {

    enum class State {
        IDLE,
        CONNECTING,
        CONNECTED,
        DISCONNECTING
    }

    interface Delegate<T> {
        val tag: String
        val retryDelayMs: Int

        fun beforeStartConnection(ble: BleScanDeviceBean) {}
        fun createDeviceManager(ble: BleScanDeviceBean, sessionId: Long): T?
        fun isDeviceConnected(deviceManager: T): Boolean
        fun disconnectDevice(deviceManager: T)
        fun connect(deviceManager: T, ble: BleScanDeviceBean): ConnectRequest?
        fun onConnectRunning(ble: BleScanDeviceBean)
        fun onConnectSuccess(ble: BleScanDeviceBean)
        fun onConnectFailed(ble: BleScanDeviceBean, reason: Int)
        fun onConnectCancelled(deviceName: String?, notify: Boolean)
        fun onDisconnected(deviceName: String?, notify: Boolean)
        fun onMissingBluetoothDevice(ble: BleScanDeviceBean)
        fun logState(
            event: String,
            deviceName: String?,
            sessionId: Long?,
            state: State,
            currentSessionId: Long,
            connectedDevice: BleScanDeviceBean?,
            deviceManager: T?,
            pendingDevice: BleScanDeviceBean?,
            disconnectNotified: Boolean
        )
    }

    var state: State = State.IDLE
        private set
    /**
     * Bumped whenever an attempt starts, is cancelled, fails, or a disconnect ends with nothing
     * pending, so callbacks from the previous manager stop matching.
     */
    private var sessionId: Long = 0
    private var deviceManager: T? = null
    private var connectRequest: ConnectRequest? = null
    private var connectedDevice: BleScanDeviceBean? = null
    private var connectingDevice: BleScanDeviceBean? = null
    /**
     * Device to connect after the running disconnect finishes. It is consumed only in
     * onDeviceDisconnected.
     */
    private var pendingDevice: BleScanDeviceBean? = null
    /**
     * True when disconnect(notify = true) has already called onDisconnected, so
     * onDeviceDisconnected does not report the same disconnect twice.
     */
    private var disconnectNotified = false

    @Synchronized
    fun connection(ble: BleScanDeviceBean) {
        logState("connection_request", ble.name)
        when (state) {
            // For a different device, the running attempt is cancelled, state drops to IDLE, and
            // control falls through to startConnection below.
            State.CONNECTING -> {
                if (isSameDevice(connectingDevice, ble)) {
                    logState("connection_ignore_same_connecting", ble.name)
                    return
                }
                logState("connection_cancel_previous", connectingDevice?.name)
                cancelConnectingDevice()
            }

            // Nothing starts here. Only the queued device is replaced, and the last one asked for
            // wins.
            State.DISCONNECTING -> {
                if (isSameDevice(pendingDevice, ble)) {
                    logState("connection_ignore_same_pending", ble.name)
                    return
                }
                pendingDevice = ble
                delegate.onConnectRunning(ble)
                logState("connection_update_pending", ble.name)
                return
            }

            // The old device is disconnected first. The new one waits in pendingDevice until
            // onDeviceDisconnected.
            State.CONNECTED -> {
                if (isSameDevice(connectedDevice, ble)) {
                    logState("connection_ignore_same_connected", ble.name)
                    return
                }
                logState("connection_switch_device", ble.name)
                requestSwitchDevice(ble)
                return
            }

            State.IDLE -> Unit
        }
        startConnection(ble)
    }

    @Synchronized
    fun disconnect(notify: Boolean, disconnectName: String? = connectedDevice?.name) {
        logState("disconnect_request_notify_$notify", disconnectName)
        if (state == State.CONNECTING) {
            // The name is captured before cancelConnectingDevice nulls connectingDevice and
            // connectedDevice.
            val deviceName = connectingDevice?.name ?: connectedDevice?.name ?: disconnectName
            cancelConnectingDevice()
            delegate.onConnectCancelled(deviceName, notify)
            logState("disconnect_cancel_connecting", deviceName)
            return
        }
        if (state == State.IDLE) {
            logState("disconnect_ignore_idle", disconnectName)
            return
        }
        // The disconnect in flight continues. Only the queued device is dropped, so no connection
        // follows it.
        if (state == State.DISCONNECTING) {
            pendingDevice = null
            logState("disconnect_clear_pending_when_disconnecting", disconnectName)
            return
        }
        // sessionId is deliberately not bumped, so the manager's disconnect callback still matches
        // and moves state to IDLE.
        state = State.DISCONNECTING
        pendingDevice = null
        disconnectNotified = notify
        if (notify) {
            delegate.onDisconnected(connectedDevice?.name ?: disconnectName, true)
        }
        logState("disconnect_start", disconnectName, sessionId)
        deviceManager?.let(delegate::disconnectDevice)
    }

    @Synchronized
    fun onDeviceDisconnected(notify: Boolean, disconnectName: String? = null, callbackSessionId: Long) {
        logState("device_disconnected_callback_notify_$notify", disconnectName, callbackSessionId)
        // This drops, for example, the disconnect reported by a manager abandoned through
        // cancelConnectingDevice, because that cancel already advanced sessionId.
        if (!isActiveSession(callbackSessionId)) {
            logState("ignore_disconnect_expired", disconnectName, callbackSessionId)
            return
        }
        val deviceName = connectedDevice?.name ?: disconnectName
        clearCurrentDevice()
        state = State.IDLE
        if (notify && !disconnectNotified) {
            delegate.onDisconnected(deviceName, true)
        }
        disconnectNotified = false
        logState("disconnect_cleaned", deviceName, callbackSessionId)
        // Both branches advance sessionId, since startConnection takes a new id itself. Further
        // callbacks from the manager just cleared are therefore ignored.
        val nextDevice = pendingDevice
        if (nextDevice != null) {
            logState("connect_pending_after_disconnect", nextDevice.name)
            pendingDevice = null
            startConnection(nextDevice)
        } else {
            nextSessionId()
        }
    }

    @Synchronized
    fun onDeviceInitializeFailed(ble: BleScanDeviceBean, callbackSessionId: Long, status: Int) {
        logState("device_initialize_failed_status_$status", ble.name, callbackSessionId)
        if (!isActiveSession(callbackSessionId)) {
            logState("ignore_initialize_failed_expired_status_$status", ble.name, callbackSessionId)
            return
        }
        // State is not changed here. The failed device is only queued, so if onDeviceDisconnected
        // later arrives for this session, it starts the same device again. A different device
        // already queued takes priority and is kept.
        val currentPendingDevice = pendingDevice
        if (currentPendingDevice != null && !isSameDevice(currentPendingDevice, ble)) {
            logState("ignore_initialize_failed_has_pending_status_$status", ble.name, callbackSessionId)
            return
        }
        pendingDevice = ble
        logState("retry_after_initialize_failed_status_$status", ble.name, callbackSessionId)
    }

    fun getConnectedDevice(): BleScanDeviceBean? = connectedDevice

    fun getDeviceManager(): T? = deviceManager

    /**
     * All three must agree. State CONNECTED alone is not enough if the delegate says the manager's
     * link is down.
     */
    fun isConnected(): Boolean {
        return state == State.CONNECTED && deviceManager?.let(delegate::isDeviceConnected) == true && connectedDevice != null
    }

    /**
     * CONNECTING and DISCONNECTING both map to 1, CONNECTED to 2, and IDLE to 3.
     */
    fun connectionStatus(): Int {
        return when (state) {
            State.CONNECTING -> 1
            State.CONNECTED -> 2
            State.DISCONNECTING -> 1
            else -> 3
        }
    }

    // Callbacks carrying an older session id belong to a superseded connection attempt.
    fun isActiveSession(callbackSessionId: Long): Boolean {
        return callbackSessionId == sessionId
    }

    private fun startConnection(ble: BleScanDeviceBean) {
        delegate.beforeStartConnection(ble)
        var connectFailed = false
        // The id is taken before the manager is created so that createDeviceManager and every
        // request callback below are bound to this attempt.
        val currentSessionId = nextSessionId()
        state = State.CONNECTING
        logState("start_connection", ble.name, currentSessionId)
        // On this early exit the id is bumped again, so nothing tagged with currentSessionId is
        // honoured afterwards.
        if (ble.scanBleDevice == null) {
            state = State.IDLE
            delegate.onMissingBluetoothDevice(ble)
            clearCurrentDevice()
            nextSessionId()
            logState("connect_scan_device_null", ble.name, currentSessionId)
            return
        }
        val manager = delegate.createDeviceManager(ble, currentSessionId)
        if (manager == null) {
            state = State.IDLE
            delegate.onMissingBluetoothDevice(ble)
            clearCurrentDevice()
            nextSessionId()
            logState("connect_device_manager_null", ble.name, currentSessionId)
            return
        }
        deviceManager = manager
        connectingDevice = ble
        val request = delegate.connect(manager, ble)
        connectRequest = request
        // A null request leaves state CONNECTING with the manager stored. No callback below will
        // run.
        request
            ?.retry(3, delegate.retryDelayMs)
            ?.before {
                if (!isActiveSession(currentSessionId)) {
                    logState("ignore_before_expired", ble.name, currentSessionId)
                    return@before
                }
                // connectUid is stamped only while this attempt is still current.
                ble.connectUid = System.currentTimeMillis()
                delegate.onConnectRunning(ble)
                logState("connect_before", ble.name, currentSessionId)
            }
            ?.fail { _, reason -> synchronized(this@SerialBleConnectionCoordinator) {
                if (!isActiveSession(currentSessionId)) {
                    logState("ignore_fail_expired_reason_$reason", ble.name, currentSessionId)
                    return@fail
                }
                state = State.IDLE
                // This local is shared with the done callback of this same request. It is set only
                // when the failure belonged to the current session.
                connectFailed = true
                clearCurrentDevice()
                // A cancellation is not reported as a connect failure. Callers of
                // cancelConnectingDevice report it themselves or stay silent.
                if (reason != FailCallback.REASON_CANCELLED) {
                    delegate.onConnectFailed(ble, reason)
                }
                logState("connect_fail_reason_$reason", ble.name, currentSessionId)
                nextSessionId()
            } }
            ?.done { synchronized(this@SerialBleConnectionCoordinator) {
                if (!isActiveSession(currentSessionId)) {
                    logState("ignore_done_expired", ble.name, currentSessionId)
                    return@done
                }
                // A done that follows a handled fail is ignored twice over: connectFailed is set,
                // and fail already advanced sessionId.
                if (!connectFailed) {
                    connectedDevice = ble
                    connectingDevice = null
                    state = State.CONNECTED
                    logState("connect_success", ble.name, currentSessionId)
                    delegate.onConnectSuccess(ble)
                }
                logState("connect_done", ble.name, currentSessionId)
            } }
            ?.enqueue()
    }

    /**
     * disconnectNotified is reset so the old device's disconnect is still reported when
     * onDeviceDisconnected arrives with notify. sessionId stays the same, so that callback is
     * accepted and then starts the pending device.
     */
    private fun requestSwitchDevice(ble: BleScanDeviceBean) {
        pendingDevice = ble
        disconnectNotified = false
        delegate.onConnectRunning(ble)
        state = State.DISCONNECTING
        logState("switch_disconnect_old", connectedDevice?.name, sessionId)
        deviceManager?.let(delegate::disconnectDevice)
    }

    /**
     * Advancing sessionId makes the abandoned request's fail and the manager's disconnect callback
     * stale, so they cannot clear the next attempt's fields.
     */
    private fun cancelConnectingDevice() {
        logState("cancel_connecting_start")
        connectRequest?.cancel()
        deviceManager?.let(delegate::disconnectDevice)
        nextSessionId()
        state = State.IDLE
        disconnectNotified = false
        clearCurrentDevice()
        logState("cancel_connecting_cleaned")
    }

    /**
     * pendingDevice, sessionId, state and disconnectNotified are left untouched. Callers set those
     * themselves.
     */
    private fun clearCurrentDevice() {
        logState("clear_current_device_before")
        connectRequest = null
        connectingDevice = null
        connectedDevice = null
        deviceManager = null
        logState("clear_current_device_after")
    }

    private fun nextSessionId(): Long {
        sessionId++
        logState("next_session")
        return sessionId
    }

    /**
     * Addresses are compared when both are non-empty. Otherwise the names decide. Example: old
     * address "A", new address null, both named "X": this returns true. A null or empty old name
     * never matches.
     */
    private fun isSameDevice(oldDevice: BleScanDeviceBean?, newDevice: BleScanDeviceBean): Boolean {
        val oldAddress = oldDevice?.scanBleDevice?.address
        val newAddress = newDevice.scanBleDevice?.address
        if (!oldAddress.isNullOrEmpty() && !newAddress.isNullOrEmpty()) {
            return oldAddress == newAddress
        }
        val oldName = oldDevice?.name
        return !oldName.isNullOrEmpty() && oldName == newDevice.name
    }

    /**
     * Every log call sends the event together with a snapshot of all mutable fields. The passed
     * session id is only the id the event concerns.
     */
    private fun logState(event: String, deviceName: String? = null, callbackSessionId: Long? = null) {
        delegate.logState(
            event = event,
            deviceName = deviceName,
            sessionId = callbackSessionId,
            state = state,
            currentSessionId = sessionId,
            connectedDevice = connectedDevice,
            deviceManager = deviceManager,
            pendingDevice = pendingDevice,
            disconnectNotified = disconnectNotified
        )
    }
}
