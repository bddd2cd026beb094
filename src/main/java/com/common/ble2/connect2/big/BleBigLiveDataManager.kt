/*
 * Keeps one big-screen BLE connection for the whole process and turns the events of a serial
 * connection coordinator into LiveData that observers can watch. The public connect and disconnect
 * entry points are synchronized. Each one first records a disconnect intent (switch, manual or
 * device-side) with the disconnect dispatcher and then hands the request to the coordinator. The
 * coordinator calls back through the delegate below, which posts business connection states,
 * clears the firmware version, and routes each new device's Nordic state into a mediator. Session
 * ids tie late events, such as device disconnection and firmware version, to the current device
 * manager.
 */
package com.common.ble2.connect2.big

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.StringUtils
import com.common.ble.BleContextInit
import com.common.ble.R
import com.common.ble.util.BLELog
import com.common.ble.util.BleCacheDevicesUtil
import com.common.ble2.connect.SerialBleConnectionCoordinator
import com.common.ble2.connect2.BleBusinessConnectionState
import com.common.ble2.connect2.BleBusinessConnectionStatus
import com.common.ble2.connect2.BleConnectDeviceRole
import com.common.ble2.connect2.BleDisconnectEventDispatcher
import com.common.ble2.connect2.BleDisconnectState
import com.common.ble2.scan.BleScanDeviceBean
import com.common.ble2.utils.BleStringHelper

import no.nordicsemi.android.ble.ConnectRequest
import no.nordicsemi.android.ble.livedata.state.ConnectionState

/**
 * 大屏蓝牙连接管理类
 */
class BleBigLiveDataManager private constructor() {
    /**
     * Starts as disconnected for the BIG role, so observers see a defined state before any connect
     * call; after that it changes only through postState.
     */
    private val _connectionState = MutableLiveData(
        BleBusinessConnectionState.disconnected(BleConnectDeviceRole.BIG)
    )
    val connectionState: LiveData<BleBusinessConnectionState> = _connectionState

    /**
     * Tags a firmware version with the device name and the session id, so a consumer can tell
     * which connection it belongs to.
     */
    data class FirmwareVersion(
        val deviceName: String,
        val sessionId: Long,
        val version: String
    )

    /**
     * Reset to null when an attempt starts running and on every disconnect callback; set only by
     * publishFirmwareVersion for the current session.
     */
    private val _firmwareVersion = MutableLiveData<FirmwareVersion?>()
    val firmwareVersion: LiveData<FirmwareVersion?> = _firmwareVersion

    /**
     * Nordic state source of the most recently created device manager, kept so it can be removed
     * from the mediator before the next device's source is added.
     */
    private var nordicStateSource: LiveData<ConnectionState>? = null
    /**
     * The connect and disconnect entry points mark their intent here before the coordinator acts,
     * and the Nordic state feed is passed to it as well; disconnectState and the hasXxxDisconnect
     * flags are read from it.
     */
    private val disconnectDispatcher = BleDisconnectEventDispatcher(
        role = BleConnectDeviceRole.BIG,
        tag = "ble_client",
        logPrefix = "BleBigLiveDataManager"
    )
    val disconnectState: LiveData<BleDisconnectState> = disconnectDispatcher.disconnectState
    /**
     * Forwards the Nordic connection state of whichever device manager observeNordicState attached
     * last.
     */
    private val _nordicConnectionState = MediatorLiveData<ConnectionState>()
    val nordicConnectionState: LiveData<ConnectionState> = _nordicConnectionState
    /**
     * The coordinator runs connection attempts one at a time; this delegate supplies device
     * creation, the connect and disconnect primitives, a 500 ms retry delay, and the callbacks
     * that turn coordinator events into posted states.
     */
    private val connectionCoordinator = SerialBleConnectionCoordinator<BleBigLiveDataDevice>(
        object : SerialBleConnectionCoordinator.Delegate<BleBigLiveDataDevice> {
            override val tag: String = "ble_client"
            override val retryDelayMs: Int = 500

            override fun logState(
                event: String,
                deviceName: String?,
                sessionId: Long?,
                connectState: SerialBleConnectionCoordinator.State,
                currentSessionId: Long,
                connectedDevice: BleScanDeviceBean?,
                deviceManager: BleBigLiveDataDevice?,
                pendingDevice: BleScanDeviceBean?,
                disconnectNotified: Boolean
            ) {
                BLELog.d(
                    "ble_client",
                    "BleBigLiveDataManager_$event" +
                        "\n  deviceName=$deviceName" +
                        "\n  sessionId=$sessionId" +
                        "\n  currentSessionId=$currentSessionId" +
                        "\n  connectState=$connectState" +
                        "\n  connectedName=${connectedDevice?.name}" +
                        "\n  bleDeviceName=${deviceManager?.ble?.name}" +
                        "\n  pendingName=${pendingDevice?.name}" +
                        "\n  disconnectNotified=$disconnectNotified"
                )
            }

            override fun createDeviceManager(
                bleDeviceBean: BleScanDeviceBean,
                sessionId: Long
            ): BleBigLiveDataDevice {
                // Beans reporting isMaxStrength or isMaxStrength2 get the
                // StrengthUpgradeLiveDataDevice subclass and all others the plain device; both
                // receive the session id so later callbacks can be matched to this attempt.
                val device = if (bleDeviceBean.isMaxStrength() || bleDeviceBean.isMaxStrength2()) {
                    StrengthUpgradeLiveDataDevice(
                        BleContextInit.getContext(),
                        bleDeviceBean,
                        sessionId
                    )
                } else {
                    BleBigLiveDataDevice(BleContextInit.getContext(), bleDeviceBean, sessionId)
                }
                // Rewires the mediator to this new manager, so nordicConnectionState follows only
                // the latest device.
                observeNordicState(device.state)
                return device
            }

            override fun connect(
                deviceManager: BleBigLiveDataDevice,
                bleDeviceBean: BleScanDeviceBean
            ): ConnectRequest {
                return deviceManager.connect(bleDeviceBean.scanBleDevice!!)
            }

            override fun disconnectDevice(deviceManager: BleBigLiveDataDevice) {
                deviceManager.disconnectBle()
            }

            override fun isDeviceConnected(deviceManager: BleBigLiveDataDevice): Boolean {
                return deviceManager.isConnected
            }

            // Clears any firmware version left from the previous connection before the attempt is
            // reported as CONNECTING with raw status 1.
            override fun onConnectRunning(pendingDevice: BleScanDeviceBean) {
                disconnectDispatcher.onConnectRunning()
                _firmwareVersion.postValue(null)
                postState(pendingDevice.name, BleBusinessConnectionStatus.CONNECTING, 1)
            }

            // Saves this device as the last connected one and tells the dispatcher which device is
            // now business-connected before CONNECTED (raw 2) is posted.
            override fun onConnectSuccess(connectedDevice: BleScanDeviceBean) {
                BleCacheDevicesUtil.saveLastClientDeviceName(connectedDevice)
                disconnectDispatcher.onConnectSuccess(connectedDevice.name)
                postState(connectedDevice.name, BleBusinessConnectionStatus.CONNECTED, 2)
            }

            // Clears the business connection, then posts FAILED with raw status 3 carrying both
            // the coordinator's code and the message built from it.
            override fun onConnectFailed(bleDeviceBean: BleScanDeviceBean, state: Int) {
                disconnectDispatcher.clearBusinessConnection()
                val errorMsg = buildConnectErrorMessage(bleDeviceBean, state)
                postState(
                    bleDeviceBean.name,
                    BleBusinessConnectionStatus.FAILED,
                    3,
                    errorCode = state,
                    errorMsg = errorMsg
                )
                setBleConnectError(
                    "连接错误，蓝牙名称：${bleDeviceBean.name}，错误码：$state，debug：${BleContextInit.isDebug},,errorMsg=$errorMsg"
                )
            }

            // CANCELLED is posted only when the coordinator asks for notification; otherwise the
            // last posted state stays as it is.
            override fun onConnectCancelled(deviceName: String?, notifyDisconnected: Boolean) {
                disconnectDispatcher.clearBusinessConnection()
                if (notifyDisconnected) {
                    postState(deviceName, BleBusinessConnectionStatus.CANCELLED, 3)
                }
            }

            // The firmware version is cleared in every case, but DISCONNECTED is posted only when
            // notifyDisconnected is true.
            override fun onDisconnected(deviceName: String?, notifyDisconnected: Boolean) {
                _firmwareVersion.postValue(null)
                if (notifyDisconnected) {
                    postState(deviceName, BleBusinessConnectionStatus.DISCONNECTED, 3)
                }
            }

            // There is no BluetoothDevice for the pending bean, so it is reported as FAILED with a
            // fixed message and no error code.
            override fun onMissingBluetoothDevice(pendingDevice: BleScanDeviceBean) {
                disconnectDispatcher.clearBusinessConnection()
                postState(
                    pendingDevice.name,
                    BleBusinessConnectionStatus.FAILED,
                    3,
                    errorMsg = "BluetoothDevice is null"
                )
            }

            override fun beforeStartConnection(bleDeviceBean: BleScanDeviceBean) {
                super.beforeStartConnection(bleDeviceBean)
            }
        }
    )

    companion object {
        // SYNCHRONIZED lazy init builds exactly one manager even when getInstance is first called
        // from several threads.
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            return@lazy BleBigLiveDataManager()
        }

        fun getInstance() = lazyInstance
    }

    @Synchronized
    fun connect(bleDevice: BleScanDeviceBean) {
        logConnectionCallSource(bleDevice.name)
        // A switch intent is marked only when another device is held and no manual disconnect is
        // pending. For example, holding address AA and connecting to BB marks AA→BB, while
        // reconnecting to AA marks nothing.
        val previousDevice = connectionCoordinator.getConnectedDevice()
        if (previousDevice != null &&
            !isSameDevice(previousDevice, bleDevice) &&
            !disconnectDispatcher.hasManualDisconnectIntent
        ) {
            disconnectDispatcher.markSwitchIntent(previousDevice.name, bleDevice.name)
        }
        connectionCoordinator.connection(bleDevice)
    }

    /***********************************常规断开*******************************/
    fun disconnect(
        disconnectName: String? = connectionCoordinator.getConnectedDevice()?.name
    ) {
        disconnect(true, disconnectName)
    }

    /***********************************手动断开*******************************/
    @Synchronized
    fun disconnect(isCallFailed: Boolean, disconnectName: String? = null) {
        // When the coordinator is not IDLE there is something to tear down, so a manual intent is
        // recorded with isCallFailed in its reason text; when IDLE only the business connection is
        // cleared. The coordinator's disconnect runs in both cases.
        if (connectionCoordinator.state != SerialBleConnectionCoordinator.State.IDLE) {
            disconnectDispatcher.markManualIntent(
                disconnectName,
                "isCall=$isCallFailed"
            )
        } else {
            disconnectDispatcher.clearBusinessConnection()
        }
        connectionCoordinator.disconnect(isCallFailed, disconnectName)
    }

    /***********************************设备断开*******************************/
    @Synchronized
    fun onDeviceDisconnected(
        isCallFailed: Boolean,
        disconnectName: String? = null,
        sessionId: Long
    ) {
        // Only an event from the active session marks a device-side disconnect, so a late event
        // from an older session cannot change the recorded reason; the coordinator still receives
        // every event with its session id.
        if (connectionCoordinator.isActiveSession(sessionId)) {
            disconnectDispatcher.markDeviceDisconnectedIfNeeded(disconnectName)
        }
        connectionCoordinator.onDeviceDisconnected(
            isCallFailed,
            disconnectName,
            sessionId
        )
    }

    @Synchronized
    fun onDeviceInitializeFailed(
        bleDevice: BleScanDeviceBean,
        sessionId: Long,
        status: Int
    ) {
        // Passed straight to the coordinator, which receives the session id along with the status.
        connectionCoordinator.onDeviceInitializeFailed(
            bleDevice,
            sessionId,
            status
        )
    }

    val bleBigDevice: BleBigLiveDataDevice?
        get() = connectionCoordinator.getDeviceManager()

    val isConnected: Boolean
        get() = connectionCoordinator.isConnected()

    /**
     * Null unless the coordinator reports connected, even while it holds a bean for an attempt
     * that is still in progress.
     */
    val connectedDevice: BleScanDeviceBean?
        get() = if (isConnected) connectionCoordinator.getConnectedDevice() else null

    val hasManualDisconnect: Boolean
        get() = disconnectDispatcher.hasManualDisconnect

    val hasSwitchDisconnect: Boolean
        get() = disconnectDispatcher.hasSwitchDisconnect

    val hasAbnormalDisconnect: Boolean
        get() = disconnectDispatcher.hasAbnormalDisconnect

    /**
     * Uses legacyState from the last posted business state, and falls back to the coordinator's
     * own status when there is no value or legacyState is null.
     */
    val connectionStatus: Int
        get() = connectionState.value?.legacyState ?: connectionCoordinator.connectionStatus()

    internal fun publishFirmwareVersion(
        bleDevice: BleScanDeviceBean,
        sessionId: Long,
        version: String
    ) {
        // Blank versions are dropped, and so are versions whose session does not match the current
        // manager. For example, a version from session 4 arriving after a reconnect created
        // session 5 is ignored.
        if (version.isBlank()) {
            return
        }
        val currentDevice = connectionCoordinator.getDeviceManager()
        if (currentDevice == null || currentDevice.connectSessionId != sessionId) {
            return
        }
        _firmwareVersion.postValue(
            FirmwareVersion(
                deviceName = bleDevice.name ?: "",
                sessionId = sessionId,
                version = version
            )
        )
    }

    /**
     * -1 gives the fixed tip2 text. -2 gives tip3 formatted with the name and an extra part, which
     * is tip5 for names accepted by isYjDevice and tip4 formatted with the name otherwise. Any
     * other code, e.g. 133, gives tip1 formatted with the name and that code.
     */
    private fun buildConnectErrorMessage(bleDevice: BleScanDeviceBean, state: Int): String {
        return when (state) {
            -1 -> {
                BleStringHelper.getString(R.string.ble_error_tip2)
            }

            -2 -> {
                val extraErrorMsg = if (isYjDevice(bleDevice)) {
                    BleStringHelper.getString(R.string.ble_error_tip5)
                } else {
                    StringUtils.format(
                        BleStringHelper.getString(R.string.ble_error_tip4),
                        bleDevice.name
                    )
                }
                StringUtils.format(
                    BleStringHelper.getString(R.string.ble_error_tip3),
                    bleDevice.name,
                    extraErrorMsg
                )
            }

            else -> {
                StringUtils.format(
                    BleStringHelper.getString(R.string.ble_error_tip1),
                    bleDevice.name,
                    state
                )
            }
        }
    }

    private fun isYjDevice(bleDevice: BleScanDeviceBean): Boolean {
        // A null name becomes empty, so it matches nothing.
        val name = bleDevice.name.orEmpty()
        // Case-insensitive: a name containing any of the four markers matches anywhere (e.g.
        // "abc-fs-1"), while "YJ" must be a prefix (e.g. "yj100" matches, "AYJ" does not).
        return name.contains("Yijian", ignoreCase = true) ||
            name.contains("FS-", ignoreCase = true) ||
            name.contains("ESLinker", ignoreCase = true) ||
            name.contains("XQ", ignoreCase = true) ||
            name.startsWith("YJ", ignoreCase = true)
    }

    /**
     * 连接错误日志
     */
    private fun setBleConnectError(errorMsg: String) {
        //这里写一下蓝牙连接错误日志
    }

    private fun postState(
        deviceName: String?,
        status: BleBusinessConnectionStatus,
        rawStatus: Int,
        errorCode: Int? = null,
        errorMsg: String? = null
    ) {
        // Every delegate status goes through here with the BIG role. postValue lets callbacks
        // arrive on any thread; if several are posted before the main thread dispatches, observers
        // see only the latest.
        val state = BleBusinessConnectionState(
            BleConnectDeviceRole.BIG,
            deviceName,
            status,
            rawStatus,
            errorCode,
            errorMsg
        )
        _connectionState.postValue(state)
    }

    /**
     * Order matters: the old source is removed, then the dispatcher's Nordic-started tracking is
     * reset, and only then is the new source added. This keeps the old device's late states from
     * reaching the mediator or the dispatcher.
     */
    private fun observeNordicState(liveData: LiveData<ConnectionState>) {
        // 切换到新设备的状态源前先移除旧的状态源
        nordicStateSource?.let(_nordicConnectionState::removeSource)
        disconnectDispatcher.resetNordicStateStarted()
        nordicStateSource = liveData
        // Each state is mirrored into the mediator and handed to the dispatcher, with the
        // coordinator's connected device name as the fallback when the state itself lacks one.
        _nordicConnectionState.addSource(liveData) { state ->
            _nordicConnectionState.value = state
            disconnectDispatcher.handleNordicConnectionState(
                state = state!!,
                fallbackDeviceName = connectionCoordinator.getConnectedDevice()?.name
            )
        }
    }

    private fun isSameDevice(
        oldDevice: BleScanDeviceBean?,
        newDevice: BleScanDeviceBean
    ): Boolean {
        // When both beans have non-empty addresses, only the addresses decide, so two devices
        // sharing a name but with different addresses differ.
        val oldAddress = oldDevice?.scanBleDevice?.address
        val newAddress = newDevice.scanBleDevice?.address
        if (!oldAddress.isNullOrEmpty() && !newAddress.isNullOrEmpty()) {
            return oldAddress == newAddress
        }
        // Without two addresses the names decide, and an empty or null old name never matches;
        // e.g. old address missing and both names "X" gives true.
        val oldName = oldDevice?.name
        return !oldName.isNullOrEmpty() && oldName == newDevice.name
    }

    private fun logConnectionCallSource(deviceName: String?) {
    }

    private fun connectionCallSourceFrame(element: StackTraceElement): String {
        return "${element.className}.${element.methodName}:${element.lineNumber}"
    }

    private fun disconnectStackFrame(element: StackTraceElement): String {
        return "    ${element.className}.${element.methodName}:${element.lineNumber}"
    }
}
