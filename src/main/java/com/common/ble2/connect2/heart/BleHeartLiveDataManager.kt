/*
 * Publishes a heart-rate BLE device's connection state and heart-rate readings as LiveData from
 * one process-wide instance. Connect and disconnect sequencing is handed to
 * SerialBleConnectionCoordinator, and the delegate's callbacks turn each coordinator event into a
 * BleBusinessConnectionState post and, where needed, reset the heart rate to 0.
 * BleDisconnectEventDispatcher keeps the manual, switch and abnormal disconnect intent that
 * connect, disconnect and device callbacks set or clear. Device callbacks enter through
 * synchronized methods carrying a session id, so only the active session marks a disconnect event.
 * Each newly created device manager's Nordic state LiveData is rebound into one mediator,
 * replacing the previous source.
 */
package com.common.ble2.connect2.heart

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.common.ble.BleContextInit
import com.common.ble.util.BLELog
import com.common.ble.util.BleCacheDevicesUtil
import com.common.ble2.connect.SerialBleConnectionCoordinator
import com.common.ble2.connect2.BleBusinessConnectionState
import com.common.ble2.connect2.BleBusinessConnectionStatus
import com.common.ble2.connect2.BleConnectDeviceRole
import com.common.ble2.connect2.BleDisconnectEventDispatcher
import com.common.ble2.connect2.BleDisconnectState
import com.common.ble2.scan.BleScanDeviceBean
import com.common.ble2.scan.BleScanManger
import no.nordicsemi.android.ble.ConnectRequest
import no.nordicsemi.android.ble.livedata.state.ConnectionState

/**
 * 心率 BLE 设备 LiveData 管理器
 * 单例，可跨页面共享
 */
class BleHeartLiveDataManager private constructor() {

    /**
     * Holds the disconnect intent flags and the disconnectState stream for the HEART role; every
     * connection outcome below updates it before or alongside posting a state.
     */
    private val disconnectDispatcher =
        BleDisconnectEventDispatcher(BleConnectDeviceRole.HEART, TAG, TAG)

    // 业务连接状态
    private val _connectionState = MutableLiveData<BleBusinessConnectionState>(
        BleBusinessConnectionState.disconnected(BleConnectDeviceRole.HEART)
    )
    /**
     * Written only via postValue, so any thread may update it, but observers and value readers see
     * the change only after the main thread dispatches it.
     */
    val connectionState: LiveData<BleBusinessConnectionState> = _connectionState

    // 主动 / 异常断开事件
    val disconnectState: LiveData<BleDisconnectState> = disconnectDispatcher.disconnectState

    // 断开类型标记
    val hasManualDisconnect: Boolean get() = disconnectDispatcher.hasManualDisconnect
    val hasSwitchDisconnect: Boolean get() = disconnectDispatcher.hasSwitchDisconnect
    val hasAbnormalDisconnect: Boolean get() = disconnectDispatcher.hasAbnormalDisconnect

    // 心率数据
    private val _heartRate = MutableLiveData<Int>(0)
    /**
     * Starts at 0 and is reset to 0 on a missing device, on failure, and on a cancel or disconnect
     * that is notified.
     */
    val heartRate: LiveData<Int> = _heartRate

    // Nordic 心率设备连接状态
    private val _nordicConnectionState = MediatorLiveData<ConnectionState>()
    /**
     * A MediatorLiveData only observes its sources while it has active observers, so Nordic states
     * reach the disconnect dispatcher only while something observes this.
     */
    val nordicConnectionState: LiveData<ConnectionState> = _nordicConnectionState

    /**
     * Tracks the currently attached source so it can be removed before the next one is added.
     */
    private var nordicStateSource: LiveData<ConnectionState>? = null

    private val connectionCoordinator = SerialBleConnectionCoordinator(
        object : SerialBleConnectionCoordinator.Delegate<BleHeartLiveDataDevice> {
            override val tag: String = TAG
            // Passed to the coordinator as its retry delay in milliseconds.
            override val retryDelayMs: Int = 500

            override fun logState(
                event: String,
                deviceName: String?,
                sessionId: Long?,
                state: SerialBleConnectionCoordinator.State,
                currentSessionId: Long,
                connectedDevice: BleScanDeviceBean?,
                deviceManager: BleHeartLiveDataDevice?,
                pendingDevice: BleScanDeviceBean?,
                disconnectNotified: Boolean
            ) {
                BLELog.d(
                    TAG,
                    "${TAG}_$event\n" +
                            "  deviceName=$deviceName\n" +
                            "  sessionId=$sessionId\n" +
                            "  currentSessionId=$currentSessionId\n" +
                            "  connectState=$state\n" +
                            "  connectedName=${connectedDevice?.name}\n" +
                            "  heartDeviceConnected=${deviceManager?.isConnected()}\n" +
                            "  pendingName=${pendingDevice?.name}\n" +
                            "  disconnectNotified=$disconnectNotified"
                )
            }

            override fun createDeviceManager(
                ble: BleScanDeviceBean,
                sessionId: Long
            ): BleHeartLiveDataDevice {
                // Binding the state right at creation makes the mediator follow the newest device
                // manager.
                return BleHeartLiveDataDevice(BleContextInit.getContext(), ble, sessionId).also { manager ->
                    observeNordicState(manager.state)
                }
            }

            override fun connect(
                deviceManager: BleHeartLiveDataDevice,
                ble: BleScanDeviceBean
            ): ConnectRequest {
                // Requires scanBleDevice to be non-null; the !! throws otherwise.
                return deviceManager.connect(ble.scanBleDevice!!)
            }

            override fun disconnectDevice(deviceManager: BleHeartLiveDataDevice) {
                deviceManager.disconnectHeart()
            }

            override fun isDeviceConnected(deviceManager: BleHeartLiveDataDevice): Boolean {
                return deviceManager.isConnected()
            }

            override fun onMissingBluetoothDevice(ble: BleScanDeviceBean) {
                disconnectDispatcher.clearBusinessConnection()
                // Across this file the legacy codes are 1 for connecting, 2 for connected and 3
                // for failed, cancelled or disconnected.
                postState(
                    deviceName = ble.name,
                    status = BleBusinessConnectionStatus.FAILED,
                    legacyState = 3,
                    message = "BluetoothDevice is null"
                )
                _heartRate.postValue(0)
            }

            override fun onConnectRunning(ble: BleScanDeviceBean) {
                disconnectDispatcher.onConnectRunning()
                postState(
                    deviceName = ble.name,
                    status = BleBusinessConnectionStatus.CONNECTING,
                    legacyState = 1
                )
            }

            override fun onConnectSuccess(ble: BleScanDeviceBean) {
                // The device is cached as the last heart device before the dispatcher and
                // observers are told it connected.
                BleCacheDevicesUtil.saveLastHeartDevices(ble)
                disconnectDispatcher.onConnectSuccess(ble.name)
                postState(
                    deviceName = ble.name,
                    status = BleBusinessConnectionStatus.CONNECTED,
                    legacyState = 2
                )
            }

            override fun onConnectFailed(ble: BleScanDeviceBean, reason: Int) {
                disconnectDispatcher.clearBusinessConnection()
                postState(
                    deviceName = ble.name,
                    status = BleBusinessConnectionStatus.FAILED,
                    legacyState = 3,
                    reason = reason
                )
                _heartRate.postValue(0)
            }

            override fun onConnectCancelled(deviceName: String?, notify: Boolean) {
                // The business connection is cleared even when notify is false; only the state
                // post and the heart-rate reset are skipped.
                disconnectDispatcher.clearBusinessConnection()
                if (notify) {
                    postState(
                        deviceName = deviceName,
                        status = BleBusinessConnectionStatus.CANCELLED,
                        legacyState = 3
                    )
                    _heartRate.postValue(0)
                }
            }

            override fun onDisconnected(deviceName: String?, notify: Boolean) {
                // Unlike a cancel, a disconnect leaves the dispatcher untouched here; its
                // disconnect intent was set earlier by disconnect or onDeviceDisconnected.
                if (notify) {
                    postState(
                        deviceName = deviceName,
                        status = BleBusinessConnectionStatus.DISCONNECTED,
                        legacyState = 3,
                        reason = null
                    )
                    _heartRate.postValue(0)
                }
            }
        }
    )

    /**
     * 连接指定心率设备。
     *
     * 已连接其他设备时切换目标，会记录为切换断开。
     */
    @Synchronized
    fun connect(ble: BleScanDeviceBean) {
        val old = connectionCoordinator.getConnectedDevice()
        // A switch is recorded only when another device is connected and no manual disconnect is
        // pending; e.g. connected to A, connect(B) marks a switch from A to B, while connect(A)
        // marks nothing.
        if (old != null && !isSameDevice(old, ble) && !disconnectDispatcher.hasManualDisconnectIntent) {
            disconnectDispatcher.markSwitchIntent(old.name, ble.name)
        }
        connectionCoordinator.connection(ble)
    }

    /**
     * 主动断开心率设备。
     *
     * @param disconnectName 需要在状态/事件中回传的设备名称。
     */
    @Synchronized
    fun disconnect(disconnectName: String? = null) {
        val coordinatorState = connectionCoordinator.state
        // When the coordinator is not IDLE there is something to disconnect, so the disconnect is
        // marked manual; when IDLE, the business connection is cleared instead.
        if (coordinatorState != SerialBleConnectionCoordinator.State.IDLE) {
            disconnectDispatcher.markManualIntent(disconnectName)
        } else {
            disconnectDispatcher.clearBusinessConnection()
        }
        // Always asks the coordinator to disconnect with notify=true, so observers receive a state
        // whichever branch ran.
        connectionCoordinator.disconnect(notify = true, disconnectName)
    }

    /**
     * 设备 Link Disconnected 回调转发入口。
     *
     * @param disconnectName Nordic 回调携带的设备名称。
     * @param sessionId 触发回调的本地连接会话序号。
     *
     * 只有当前 active session 的回调会标记断开事件；所有回调都交给 coordinator 处理。
     */
    @Synchronized
    fun onDeviceDisconnected(disconnectName: String? = null, sessionId: Long) {
        // A callback from an older session still reaches the coordinator but cannot mark a
        // disconnect event for the current connection.
        if (connectionCoordinator.isActiveSession(sessionId)) {
            disconnectDispatcher.markDeviceDisconnectedIfNeeded(disconnectName)
        }
        connectionCoordinator.onDeviceDisconnected(
            notify = true,
            disconnectName = disconnectName,
            callbackSessionId = sessionId
        )
    }

    /**
     * 设备初始化失败回调转发入口。
     *
     * @param ble 本次初始化失败对应的扫描设备对象。
     * @param sessionId 触发回调的本地连接会话序号。
     * @param status 设备返回的失败状态码。
     */
    @Synchronized
    fun onDeviceInitializeFailed(ble: BleScanDeviceBean, sessionId: Long, status: Int) {
        // Forwarded as is; the dispatcher is not changed here.
        connectionCoordinator.onDeviceInitializeFailed(ble, sessionId, status)
    }

    /**
     * 心率数值变化。
     *
     * @param heartRate 最新心率值，单位 bpm。
     */
    fun onHeartRateChanged(heartRate: Int) {
        // Only the reading changes; connection state is left alone.
        _heartRate.postValue(heartRate)
    }

    /**
     * 心率数值变化，同时更新业务连接状态。
     *
     * @param heartRate 最新心率值，单位 bpm；不大于 0 视为断开。
     * @param deviceName 触发心率变化的设备名称。
     */
    fun onDeviceHeartRateChanged(heartRate: Int, deviceName: String = "") {
        _heartRate.postValue(heartRate)
        // Posts state directly without the coordinator, so this state can differ from the
        // coordinator's own; e.g. 72 gives CONNECTED with code 2, while 0 or -1 gives DISCONNECTED
        // with code 3.
        postState(
            deviceName = deviceName,
            status = if (heartRate > 0) BleBusinessConnectionStatus.CONNECTED else BleBusinessConnectionStatus.DISCONNECTED,
            legacyState = if (heartRate > 0) {
                2
            } else {
                3
            }
        )
    }

    /**
     * 设置最大心率上限，透传给当前设备。
     *
     * @param maxHeart 最大心率值，单位 bpm。
     */
    fun setMaxHeart(maxHeart: Int) {
        // Does nothing when no device manager exists.
        connectionCoordinator.getDeviceManager()?.setMaxHeart(maxHeart)
    }

    /**
     * 当前心率设备是否已连接。
     */
    fun isConnected(): Boolean {
        // Both the Bluetooth adapter check and the coordinator's connection must hold.
        return BleScanManger.getInstance().isBluetoothEnabled(null) && connectionCoordinator.isConnected()
    }

    /**
     * 当前已连接心率设备名称；未连接时返回空字符串。
     */
    fun getConnectedDeviceName(): String {
        return if (isConnected()) {
            // Yields an empty string also when connected but the coordinator has no device.
            connectionCoordinator.getConnectedDevice()?.name ?: ""
        } else {
            ""
        }
    }

    /**
     * 当前已连接心率设备扫描模型；未连接时返回 null。
     */
    fun getConnectedDevice(): BleScanDeviceBean? {
        return if (isConnected()) {
            connectionCoordinator.getConnectedDevice()
        } else {
            null
        }
    }

    /**
     * 获取心率设备固件版本。
     *
     * @return 设备返回的版本字符串；无设备时为空字符串。
     */
    fun getFirmwareVersion(): String {
        return connectionCoordinator.getDeviceManager()?.version ?: ""
    }

    /**
     * 获取心率设备电量。
     *
     * @return 电量值；无设备时为 0。
     */
    fun getBatteryLevel(): Int {
        return connectionCoordinator.getDeviceManager()?.battery ?: 0
    }

    /**
     * 获取当前连接状态码。
     *
     * @return BleBusinessConnectionState.legacyState；无状态时回退到 coordinator 当前状态。
     */
    fun getConnectionStatus(): Int {
        // Reads the last dispatched value, which can lag a postState call made just before.
        return connectionState.value?.legacyState ?: connectionCoordinator.connectionStatus()
    }

    private fun postState(
        deviceName: String?,
        status: BleBusinessConnectionStatus,
        legacyState: Int,
        reason: Int? = null,
        message: String? = null
    ) {
        // With postValue, several posts before the main thread runs keep only the last, so a quick
        // CONNECTING then CONNECTED may reach observers as CONNECTED alone.
        _connectionState.postValue(
            BleBusinessConnectionState(
                role = BleConnectDeviceRole.HEART,
                deviceName = deviceName,
                status = status,
                legacyState = legacyState,
                reason = reason,
                message = message
            )
        )
    }

    /**
     * 订阅 Nordic LiveData 状态源，重复注册时替换旧源。
     */
    private fun observeNordicState(source: LiveData<ConnectionState>) {
        val lastStateSource = nordicStateSource
        if (lastStateSource != null) {
            // Removing the old source first keeps a replaced device manager from feeding states
            // into the mediator.
            _nordicConnectionState.removeSource(lastStateSource)
        }
        // Resets the dispatcher's Nordic-started tracking so the new source's states are judged
        // from a fresh start.
        disconnectDispatcher.resetNordicStateStarted()
        nordicStateSource = source
        _nordicConnectionState.addSource(source) { state ->
            _nordicConnectionState.value = state
            disconnectDispatcher.handleNordicConnectionState(
                state = state,
                fallbackDeviceName = connectionCoordinator.getConnectedDevice()?.name
            )
        }
    }

    private fun isSameDevice(oldDevice: BleScanDeviceBean?, newDevice: BleScanDeviceBean): Boolean {
        val oldAddress = oldDevice?.scanBleDevice?.address
        val newAddress = newDevice.scanBleDevice?.address
        // MAC addresses decide when both are known.
        if (!oldAddress.isNullOrEmpty() && !newAddress.isNullOrEmpty()) {
            return oldAddress == newAddress
        }
        val oldName = oldDevice?.name
        // Otherwise names are compared; e.g. no addresses and both named "HR-1" counts as the
        // same, while an empty or null old name never matches.
        return !oldName.isNullOrEmpty() && oldName == newDevice.name
    }

    companion object {
        const val TAG = "BleHeartLiveDataManager"
        /**
         * The instance is created once on first use, under a lock.
         */
        private val lazyInstance: BleHeartLiveDataManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BleHeartLiveDataManager()
        }

        fun getInstance() = lazyInstance
    }
}
