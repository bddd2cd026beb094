/*
 * Process-wide owner of a single heart-band connection, delegating the connect logic to
 * SerialBleConnectionCoordinator. The delegate creates a fresh BleHeartDevice for each session,
 * connects and disconnects it, and maps coordinator events onto isConnectRunning. Each state
 * change is pushed to the listeners in BleDevicesAutListener. The public calls that change the
 * connection are @Synchronized and forward to the coordinator. BleHeartDevice reports back through
 * onDeviceDisconnected and onDeviceInitializeFailed using its session id. The getters read
 * whatever device manager and connected device the coordinator currently holds.
 */
package com.common.ble2.connect.heart

import com.common.ble.BleContextInit
import com.common.ble.util.BLELog
import com.common.ble.util.BleCacheDevicesUtil
import com.common.ble.util.BleDevicesAutListener
import com.common.ble2.connect.SerialBleConnectionCoordinator
import com.common.ble2.scan.BleScanDeviceBean
import com.common.ble2.scan.BleScanManger

import no.nordicsemi.android.ble.ConnectRequest

class BleHeartManger {
    companion object {
        const val TAG = "BleHeartManger"

        /**
         * The synchronized lazy creates one instance, once, even when first touched from several
         * threads.
         */
        val instant: BleHeartManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BleHeartManger()
        }
    }


    /**
     * State code pushed to onHeartConnectState: 1 is set when connecting starts, 2 on success, and
     * 3 initially and on failure, cancel or disconnect.
     */
    var isConnectRunning = 3

    private val connectionCoordinator = SerialBleConnectionCoordinator<BleHeartDevice>(object :
        SerialBleConnectionCoordinator.Delegate<BleHeartDevice> {
        override val tag: String
            get() = TAG

        // This 500 ms value is handed to the coordinator as its retry delay.
        override val retryDelayMs: Int
            get() = 500

        // Adds nothing to the default behaviour.
        override fun beforeStartConnection(bean: BleScanDeviceBean) {
            super.beforeStartConnection(bean)
        }

        override fun logState(
            event: String,
            deviceName: String?,
            sessionId: Long?,
            state: SerialBleConnectionCoordinator.State,
            currentSessionId: Long,
            connectedDevice: BleScanDeviceBean?,
            deviceManager: BleHeartDevice?,
            pendingDevice: BleScanDeviceBean?,
            disconnectNotified: Boolean
        ) {
            BLELog.d(
                TAG,
                "${TAG}_$event, deviceName=$deviceName, sessionId=$sessionId, " +
                    "currentSessionId=$currentSessionId, connectState=$state, " +
                    "connectedName=${connectedDevice?.name}, heartDeviceConnected=${deviceManager?.isConnected}, " +
                    "pendingName=${pendingDevice?.name}, disconnectNotified=$disconnectNotified"
            )
        }

        // Each session gets a new BleHeartDevice bound to its sessionId, so that device's
        // callbacks can be matched to the session.
        override fun createDeviceManager(ble: BleScanDeviceBean, sessionId: Long): BleHeartDevice {
            val context = BleContextInit.getContext()
            return BleHeartDevice(context, ble, sessionId)
        }

        override fun connect(
            deviceManager: BleHeartDevice,
            ble: BleScanDeviceBean
        ): ConnectRequest {
            // Requires scanBleDevice to be non-null; otherwise the !! throws NullPointerException.
            return deviceManager.connect(ble.scanBleDevice!!)
        }

        override fun disconnectDevice(deviceManager: BleHeartDevice) {
            deviceManager.disconnectHeart()
        }

        override fun isDeviceConnected(deviceManager: BleHeartDevice): Boolean {
            return deviceManager.isConnected
        }

        override fun onConnectRunning(ble: BleScanDeviceBean) {
            setConnectRunning(ble.name)
        }

        override fun onConnectSuccess(ble: BleScanDeviceBean) {
            callConnectionSuccess(ble)
        }

        override fun onConnectFailed(ble: BleScanDeviceBean, reason: Int) {
            setConnectDisconnected(ble.name)
        }

        // Cancel and disconnect reach the listeners only when the coordinator passes notify =
        // true.
        override fun onConnectCancelled(deviceName: String?, notify: Boolean) {
            if (notify) {
                setConnectDisconnected(deviceName)
            }
        }

        override fun onDisconnected(deviceName: String?, notify: Boolean) {
            if (notify) {
                setConnectDisconnected(deviceName)
            }
        }

        override fun onMissingBluetoothDevice(ble: BleScanDeviceBean) {
            setConnectDisconnected(ble.name)
        }
    })

    @Synchronized
    fun connection(ble: BleScanDeviceBean) {
        connectionCoordinator.connection(ble)
    }

    /**
     * Clears the heart handle-disconnect flag and saves the device as the last heart device before
     * publishing state 2.
     */
    private fun callConnectionSuccess(ble: BleScanDeviceBean) {
        BleCacheDevicesUtil.mIsHeartHandleDisconnect = false
        BleCacheDevicesUtil.saveLastHeartDevices(ble)

        isConnectRunning = 2
        BleDevicesAutListener.mOnHeartClientPlayListener?.onHeartConnectState(ble.name ?: "", isConnectRunning)
    }

    @Synchronized
    fun disconnect(disconnectName: String? = null) {
        connectionCoordinator.disconnect(
            notify = true,
            disconnectName = disconnectName,
        )
    }

    @Synchronized
    fun onDeviceDisconnected(disconnectName: String? = null, sessionId: Long) {
        connectionCoordinator.onDeviceDisconnected(
            notify = true,
            disconnectName = disconnectName,
            callbackSessionId = sessionId,
        )
    }

    @Synchronized
    fun onDeviceInitializeFailed(ble: BleScanDeviceBean, sessionId: Long, status: Int) {
        connectionCoordinator.onDeviceInitializeFailed(ble, sessionId, status)
    }

    private fun setConnectRunning(disconnectName: String?) {
        isConnectRunning = 1
        BleDevicesAutListener.mOnHeartClientPlayListener?.onHeartConnectState(disconnectName ?: "", isConnectRunning)
    }

    private fun setConnectDisconnected(disconnectName: String?) {
        isConnectRunning = 3
        // Pushes 0 to the heart data listener before the state change, so a disconnect also resets
        // the reported value.
        BleDevicesAutListener.mOnHeartCallDataListener?.invoke(0)
        BleDevicesAutListener.mOnHeartClientPlayListener?.onHeartConnectState(disconnectName ?: "", isConnectRunning)
    }


    fun setMaxHeart(maxHeart: Int) {
        // Silently does nothing while the coordinator holds no device manager.
        connectionCoordinator.getDeviceManager()?.setMaxHeart(maxHeart)
    }

    fun getHeartConnectionStatus(): Boolean {
        // Counts as connected only when Bluetooth is enabled and the coordinator also reports a
        // connection.
        val bluetoothEnabled = BleScanManger.getInstance().isBluetoothEnabled(null)
        return bluetoothEnabled && connectionCoordinator.isConnected()

    }

    fun getHeartConnectionName(): String {
        if (!getHeartConnectionStatus()) {
            return ""
        }
        // Returns "" when not connected or when the device has no name.
        return connectionCoordinator.getConnectedDevice()?.name.orEmpty()

    }

    val heartConnectionDevice: BleScanDeviceBean?
        get() = if (getHeartConnectionStatus()) connectionCoordinator.getConnectedDevice() else null

    fun getHeartDeviceVer(): String {
        // Reads from the current device manager even if it is disconnected; returns "" when there
        // is none.
        return connectionCoordinator.getDeviceManager()?.version.orEmpty()
    }

    fun getBattery(): Int {
        // Returns 0 when there is no device manager, the same as a band whose battery was never
        // read.
        return connectionCoordinator.getDeviceManager()?.battery ?: 0

    }

}
