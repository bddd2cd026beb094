/*
 * Singleton that sends one device report per BLE connection, acting as its own LifecycleOwner so
 * it can observe LiveData without a screen. init must run once before any events count: it starts
 * the lifecycle and registers four observers. The connection observer builds the snapshot and
 * launches the delayed job. The firmware and strength observers copy new values into that snapshot
 * only while the job is still active. A non-connected state cancels the job and clears the
 * snapshot, and all of this shared state is touched on the main thread.
 */
package com.uni.top.common.api

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.blankj.utilcode.util.AppUtils
import com.common.ble2.connect2.BleBusinessConnectionStatus
import com.common.ble2.connect2.big.BleBigLiveDataManager
import com.common.yj.device.YjDeviceManger
import com.uni.top.common.R
import com.uni.top.common.bean.DeviceReportRequest
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.UserUtil2
import com.yj.util.XQUIUtil
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Reports the device snapshot captured at BLE connection time after a 2-second
 * throttle window expires. Subsequent attributes received during the window
 * are merged into the snapshot. When the device disconnects, the pending
 * report is cancelled and the snapshot is discarded.
 */
object DeviceReportReporter : LifecycleOwner {

    /**
     * The registry is private and only ever raised to STARTED in init, so the observers below stay
     * active for the life of the process.
     */
    private val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry

    /**
     * SupervisorJob keeps one failed report from cancelling the whole scope, so later connections
     * can still launch. Main.immediate runs the job on the main thread, the same thread the
     * LiveData callbacks use, which is why snapshot and pending need no locking.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Device snapshot captured on connect, accumulated with changes within the throttle window. */
    private var snapshot: DeviceReportRequest? = null

    /** The pending throttle coroutine job. */
    private var pending: Job? = null

    /** Guards against connected status flapping within the same session. */
    private var connected = false
    /**
     * Makes repeated init calls no-ops, so each observer is registered only once.
     */
    private var initialized = false

    /** Provider for the device's current measurement unit (kg / lb). */
    var displayUnitProvider: (() -> String)? = null

    fun init() {
        if (initialized) return
        initialized = true
        // LiveData only delivers to observers whose owner is at least STARTED; without this step
        // none of the callbacks below would fire.
        registry.currentState = Lifecycle.State.STARTED

        BleBigLiveDataManager.getInstance().firmwareVersion.observe(this) { firmwareVersion ->
            val request = snapshot ?: return@observe
            // Values are merged only inside the throttle window. Once the job has finished or been
            // cancelled, or none exists, the update is dropped.
            if (pending?.isActive != true) return@observe
            // A version from another device or an older connect session is rejected, and the
            // snapshot keeps its earlier value.
            val matchingVersion = matchingFirmwareVersion(firmwareVersion, request.device_name)
                ?: return@observe
            snapshot = request.copy(firmware_version = matchingVersion)
        }

        // Listen to strength data so we can accumulate info while connected
        YjDeviceManger.getInstance().observeStrengthData(this) { data ->
            val request = snapshot ?: return@observeStrengthData
            if (pending?.isActive != true) return@observeStrengthData
            val isMaxStrength = YjDeviceManger.getInstance().connectedDevice
                ?.let { it.isMaxStrength() || it.isMaxStrength2() } == true
            // Each packet replaces all of these fields. A load of zero or less becomes null, and
            // the rest is rounded to two decimals. measurement_unit is 0 for kg and 1 otherwise.
            // Temperature is kept only for the two max strength models and is null otherwise,
            // including when no device is connected.
            snapshot = request.copy(
                work_state = data.workState,
                max_load_kg = data.maxWidthKg.toDouble().takeIf { it > 0 }?.rounded(),
                body_measure = data.deviceTotalCapacity?.toDoubleOrNull()?.rounded(),
                measurement_unit = if (data.isKgUnit) 0 else 1,
                temperature = if (isMaxStrength) data.temperature?.toDouble() else null
            )
        }

        // Listen to strength 0x05 data so we can accumulate load_level + sound_on
        YjDeviceManger.getInstance().observeStrength05Data(this) { data ->
            val request = snapshot ?: return@observeStrength05Data
            if (pending?.isActive != true) return@observeStrength05Data
            val isMaxStrength = YjDeviceManger.getInstance().connectedDevice
                ?.let { it.isMaxStrength() || it.isMaxStrength2() } == true
            // For other models the 0x05 packet is ignored, so load_level and sound_on stay unset;
            // sound_on is 0 when isOpenVolume is true.
            if (isMaxStrength) {
                snapshot = request.copy(
                    load_level = data.level,
                    sound_on = if (data.isOpenVolume) 0 else 1
                )
            }
        }

        // Connection state transitions drive throttle start / cancel / discard
        BleBigLiveDataManager.getInstance().connectionState.observe(this) { state ->
            if (state.status == BleBusinessConnectionStatus.CONNECTED) {
                // A repeated CONNECTED event while already connected does not restart the snapshot
                // or the timer. The flag is set before the login check, so logging in later in the
                // same session does not trigger a report.
                if (connected) return@observe
                connected = true
                if (!UserUtil2.hasLogin()) return@observe

                // A null or blank name ends here with no snapshot, yet connected stays true until
                // the next disconnect.
                val deviceName = state.deviceName?.takeIf { it.isNotBlank() } ?: return@observe

                // Start fresh snapshot with connect-time info
                val userId = UserUtil2.getUserId()
                // The firmware version is filled in now if it is already known for this session;
                // otherwise the firmware observer may add it during the window.
                snapshot = DeviceReportRequest(
                    userId = userId,
                    device_name = deviceName,
                    firmware_version = matchingFirmwareVersion(
                        BleBigLiveDataManager.getInstance().firmwareVersion.value,
                        deviceName
                    )
                )
                pending = scope.launch {
                    delay(2000L)
                    // If the user logged out or switched accounts during the 2 seconds, the report
                    // is dropped.
                    if (!UserUtil2.hasLogin() || UserUtil2.getUserId() != userId) return@launch
                    val req = snapshot ?: return@launch
                    // The provider wins when it is set. Otherwise the stored units setting is
                    // compared with the lb string resource, and any other value yields "kg".
                    val unit = displayUnitProvider?.invoke()
                        ?: if (MmKvUtils.getUnits() == XQUIUtil.getString(R.string.unit_in_lb)) "lb" else "kg"
                    // The app, OS and phone details are added only at send time; last_sync_time is
                    // in whole seconds since the epoch.
                    val finalReq = req.copy(
                        measurement_unit_text = unit,
                        client_app_version = AppUtils.getAppVersionName(),
                        device_os_version = Build.VERSION.RELEASE,
                        phone_model = Build.MODEL,
                        last_sync_time = System.currentTimeMillis() / 1000
                    )
                    // Rethrowing cancellation lets a disconnect stop the call mid-flight. Any
                    // other failure is swallowed and not retried.
                    try {
                        XQApi.getDefault2().reportDevice(finalReq)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (ignore: Exception) {
                    }
                }
            } else {
                // Any status other than CONNECTED counts as a disconnect, so the next CONNECTED
                // starts a fresh snapshot.
                connected = false
                pending?.cancel()
                snapshot = null
            }
        }
    }

    /**
     * Returns the version only when it is non-blank, names this device and carries the current
     * non-null connect session id; in every other case it returns null.
     */
    private fun matchingFirmwareVersion(
        firmwareVersion: BleBigLiveDataManager.FirmwareVersion?,
        deviceName: String
    ): String? {
        val firmware = firmwareVersion ?: return null
        val bigDevice = BleBigLiveDataManager.getInstance()
        val currentSessionId = bigDevice.bleBigDevice?.connectSessionId
        return firmware.version.takeIf {
            it.isNotBlank() &&
                firmware.deviceName == deviceName &&
                currentSessionId != null &&
                firmware.sessionId == currentSessionId
        }
    }

    /**
     * Non-finite values yield null. Otherwise the value is rounded to two decimals, e.g. 12.3456
     * becomes 1234.56, rint gives 1235, and the result is 12.35.
     */
    private fun Double.rounded(): Double? {
        if (!isFinite()) return null
        return Math.rint(this * 100.0) / 100.0
    }
}
