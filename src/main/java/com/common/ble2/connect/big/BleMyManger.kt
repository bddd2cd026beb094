/*
 * Keeps one BLE connection at a time by passing all state and sequencing to a
 * SerialBleConnectionCoordinator and giving it a delegate. The delegate picks the device-manager
 * class for each scanned device, opens and closes links, logs coordinator state, and turns connect
 * results into calls on BleDevicesAutListener's status listener. Public calls go straight to the
 * coordinator, and the ones that change state run under this object's monitor. The connected
 * device is reported only while the coordinator says it is connected, and getErrorTip turns
 * failure codes into user-facing text.
 */
package com.common.ble2.connect.big

import com.blankj.utilcode.util.StringUtils
import com.common.ble.BleContextInit
import com.common.ble.R
import com.common.ble.util.BLELog
import com.common.ble.util.BleCacheDevicesUtil
import com.common.ble.util.BleDevicesAutListener
import com.common.ble2.connect.SerialBleConnectionCoordinator
import com.common.ble2.scan.BleScanDeviceBean
import com.common.ble2.utils.BleStringHelper
import no.nordicsemi.android.ble.ConnectRequest

class BleMyManger private constructor() {

    private val connectionCoordinator =
        SerialBleConnectionCoordinator(
            object : SerialBleConnectionCoordinator.Delegate<BleBigDevice> {
                override val tag: String = "ble_client"

                // This is a getter, so the coordinator reads 500 on every access rather than a
                // stored value.
                override val retryDelayMs: Int
                    get() = 500

                override fun beforeStartConnection(bean: BleScanDeviceBean) {
                    super.beforeStartConnection(bean)
                }

                // Writes one debug line per coordinator event, with the session ids and the names
                // of the connected, managed and pending devices, so the log shows which session
                // each event belongs to.
                override fun logState(
                    event: String,
                    deviceName: String?,
                    sessionId: Long?,
                    state: SerialBleConnectionCoordinator.State,
                    currentSessionId: Long,
                    connectedDevice: BleScanDeviceBean?,
                    deviceManager: BleBigDevice?,
                    pendingDevice: BleScanDeviceBean?,
                    disconnectNotified: Boolean
                ) {
                    BLELog.d(
                        "ble_client",
                        "BleMyManger_$event, deviceName=$deviceName, sessionId=$sessionId, currentSessionId=$currentSessionId, connectState=$state, connectedName=${connectedDevice?.name}, bleDeviceName=${deviceManager?.ble?.name}, pendingName=${pendingDevice?.name}, disconnectNotified=$disconnectNotified"
                    )
                }

                override fun createDeviceManager(
                    ble: BleScanDeviceBean,
                    sessionId: Long
                ): BleBigDevice {
                    // A device for which either isMaxStrength check holds gets the OTA-capable
                    // StrengthUpgradeDevice, and any other device gets a plain BleBigDevice; both
                    // are bound to the coordinator's sessionId.
                    return if (ble.isMaxStrength() || ble.isMaxStrength2()) {
                        StrengthUpgradeDevice(
                            BleContextInit.getContext(),
                            ble,
                            sessionId
                        )
                    } else {
                        BleBigDevice(
                            BleContextInit.getContext(),
                            ble,
                            sessionId
                        )
                    }
                }

                override fun connect(
                    deviceManager: BleBigDevice,
                    ble: BleScanDeviceBean
                ): ConnectRequest = deviceManager.connect(ble.scanBleDevice!!)

                override fun disconnectDevice(deviceManager: BleBigDevice) {
                    deviceManager.disconnectBle()
                }

                override fun isDeviceConnected(deviceManager: BleBigDevice): Boolean {
                    return deviceManager.isConnected()
                }

                override fun onConnectRunning(ble: BleScanDeviceBean) {
                    BleDevicesAutListener.mOnBikeConnectStatusListener?.onConnectRunning(ble.name ?: "")
                }

                override fun onConnectSuccess(ble: BleScanDeviceBean) {
                    callConnectionSuccess(ble)
                }

                override fun onConnectFailed(ble: BleScanDeviceBean, reason: Int) {
                    // The short tip goes to the app listener, while a longer text with the name,
                    // the code and the debug flag is built separately for setBleConnectError.
                    val errorMsg = getErrorTip(ble, reason)
                    //通知app连接失败
                    BleDevicesAutListener.mOnBikeConnectStatusListener?.onConnectErrResult(errorMsg)
                    val errorMessage =
                        "连接错误，蓝牙名称：${ble.name}，错误码：${reason}，debug：${BleContextInit.isDebug}"
                    setBleConnectError("$errorMessage,,errorMsg=$errorMsg")
                }

                override fun onConnectCancelled(deviceName: String?, notify: Boolean) {
                    // The listener is told only when the coordinator asks for notification, and a
                    // null name is passed as an empty string.
                    if (notify) {
                        BleDevicesAutListener.mOnBikeConnectStatusListener?.onBikeAutErr(
                            deviceName ?: ""
                        )
                    }
                }

                override fun onDisconnected(deviceName: String?, notify: Boolean) {
                    // Same rule as for cancellation: nothing is sent unless notify is true, and a
                    // null name is sent as empty.
                    if (notify) {
                        BleDevicesAutListener.mOnBikeConnectStatusListener?.onBikeAutErr(
                            deviceName ?: ""
                        )
                    }
                }

                override fun onMissingBluetoothDevice(ble: BleScanDeviceBean) {
                }
            }
        )

    fun getBleBigDevice(): BleBigDevice? {
        return connectionCoordinator.getDeviceManager()
    }

    private fun logConnectionCallSource(deviceName: String?) {
    }

    /**
     * 连接
     */
    @Synchronized
    fun connection(ble: BleScanDeviceBean) {
        logConnectionCallSource(ble.name)
        connectionCoordinator.connection(ble)
    }

    /**
     * Returns null whenever isConnected is false, even if the coordinator still holds a device
     * bean.
     */
    fun getConnectedDevice(): BleScanDeviceBean? {
        return if (isConnected()) {
            connectionCoordinator.getConnectedDevice()
        } else {
            null
        }
    }

    fun isConnected(): Boolean {
        return connectionCoordinator.isConnected()
    }

    /**
     * The default name is read from the coordinator's connected device at call time, and the call
     * always goes through the synchronized overload with isCall set to true.
     */
    fun disconnect(disconnectName: String? = connectionCoordinator.getConnectedDevice()?.name) {
        disconnect(isCall = true, disconnectName = disconnectName)
    }

    @Synchronized
    fun disconnect(isCall: Boolean, disconnectName: String? = null) {
        connectionCoordinator.disconnect(isCall, disconnectName)
    }

    @Synchronized
    fun onDeviceDisconnected(isCall: Boolean, disconnectName: String? = null, sessionId: Long) {
        // Passes sessionId and both flags through unchanged while holding this object's lock.
        connectionCoordinator.onDeviceDisconnected(isCall, disconnectName, sessionId)
    }

    @Synchronized
    fun onDeviceInitializeFailed(ble: BleScanDeviceBean, sessionId: Long, status: Int) {
        connectionCoordinator.onDeviceInitializeFailed(ble, sessionId, status)
    }

    /**
     * The device is saved as the last client device before the log line and the listener call, so
     * the cache is already updated when onBikeAutSuccess runs.
     */
    private fun callConnectionSuccess(ble: BleScanDeviceBean) {
        BleCacheDevicesUtil.saveLastClientDeviceName(ble)
        BLELog.d("ble_client", "BleMyManger_notify_connect_success, deviceName=${ble.name}")
        BleDevicesAutListener.mOnBikeConnectStatusListener?.onBikeAutSuccess(ble.name ?: "")
    }

    fun getConnectStatus(): Int {
        return connectionCoordinator.connectionStatus()
    }

    private fun setBleConnectError(errorMsg: String) {
    }

    /**
     * Maps a failure code to text. -1 gives ble_error_tip2. -2 fills ble_error_tip3 with the name
     * and a second text, which is ble_error_tip4 filled with the name, or ble_error_tip5 when
     * isYjDevice holds. Any other code, such as 5, fills ble_error_tip1 with the name and 5.
     */
    fun getErrorTip(ble: BleScanDeviceBean, state: Int): String {
        return when (state) {
            -1 -> {
                BleStringHelper.getString(R.string.ble_error_tip2)
            }

            -2 -> {
                val isYjDevice = isYjDevice(ble)
                val rad = if (!isYjDevice) {
                    StringUtils.format(BleStringHelper.getString(R.string.ble_error_tip4), ble.name)
                } else {
                    BleStringHelper.getString(R.string.ble_error_tip5)
                }

                StringUtils.format(BleStringHelper.getString(R.string.ble_error_tip3), ble.name, rad)
            }
            else -> {
                StringUtils.format(BleStringHelper.getString(R.string.ble_error_tip1), ble.name, state)
            }
        }
    }

    /**
     * Case-insensitive name test: a name that contains Yijian, FS-, ESLinker or XQ anywhere, or
     * that starts with YJ, matches. For example, "my-fs-01" matches through FS-, but "AYJ1" does
     * not, because YJ is checked only as a prefix. A null name is treated as empty and never
     * matches.
     */
    private fun isYjDevice(ble: BleScanDeviceBean): Boolean {
        val bleName = ble.name ?: ""
        return bleName.contains("Yijian", ignoreCase = true) ||
            bleName.contains("FS-", ignoreCase = true) ||
            bleName.contains("ESLinker", ignoreCase = true) ||
            bleName.contains("XQ", ignoreCase = true) ||
            bleName.startsWith("YJ", ignoreCase = true)
    }

    companion object {
        /**
         * Built once on first access; SYNCHRONIZED mode stops two threads from each building an
         * instance.
         */
        val instant: BleMyManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BleMyManger() }
    }
}
