/*
 * Turns BLE connection, firmware version and strength reports into alerts and shows them one at a
 * time as dialogs on whichever activity is currently resumed. init starts every observer once,
 * with the object as its own lifecycle owner held at STARTED, so observation does not depend on
 * any screen. Activity callbacks must forward resume and pause: alerts wait in pending until a
 * usable activity exists, and a dialog torn down by a pause goes back to the front of the queue.
 * All shared fields are touched from the main dispatcher and observer callbacks without locking.
 */
package com.uni.top.common.util

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.common.ble.util.BleDevicesAutListener
import com.common.ble2.connect2.BleBusinessConnectionStatus
import com.common.xq.widget.dialog.materialdialog.MaterialDialog
import com.uni.top.common.R
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.OtaBleUpdateVersion
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** 全局处理：设备更换线缆、设备异常、连接异常、固件升级（OTA 接口驱动）。*/
object GlobalDeviceAlertManager : LifecycleOwner {

    // 弹窗类型。
    private sealed interface Alert {
        data object ReplaceCable : Alert
        /**
         * Data classes and the data object compare by value, which is what lets enqueue drop an
         * alert equal to one already showing or queued.
         */
        data class DeviceError(val message: String) : Alert
        data class ConnectionError(val message: String) : Alert
        data class FirmwareUpgrade(val localVersion: String, val update: OtaBleUpdateVersion) : Alert
    }

    /**
     * Only ever raised to STARTED and never destroyed, so observers bound to this owner stay
     * active for the life of the process.
     */
    private val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry

    /**
     * SupervisorJob keeps one failed OTA query from cancelling the scope; Main.immediate runs a
     * launch at once when already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * The head is the next alert shown; prioritized alerts are pushed to the front, others to the
     * back.
     */
    private val pending = ArrayDeque<Alert>()
    /**
     * Non-null while an alert is on screen; showNext uses it to allow only one dialog at a time.
     */
    private var dialog: MaterialDialog? = null
    private var currentAlert: Alert? = null
    private var resumedActivity: WeakReference<Activity> = WeakReference(null)
    /**
     * Tells the dismiss listener that the dismissal came from a pause, so the alert is re-queued
     * instead of dropped.
     */
    private var requeueOnDismiss = false
    private var initialized = false
    private var connected = false
    /**
     * Zero means no error is currently being reported.
     */
    private var lastDeviceErrorCode = 0
    private var otaJob: Job? = null
    // 防止同一连接的同一版本在重连/状态重放时重复请求 OTA。
    private var otaRequestKey: String? = null

    fun init() {
        // Repeated calls return here, so observers are never registered twice.
        if (initialized) return
        initialized = true
        registry.currentState = Lifecycle.State.STARTED

        // 记录设备上报的最大重量。
        BleDevicesAutListener.mDeviceMaxValueCall = {
            MmKvUtils.setMaxWeight(it.toFloat())
        }

        com.common.ble2.connect2.heart.BleHeartLiveDataManager.getInstance().connectionState.observe(this) { state ->
            if (state.status == BleBusinessConnectionStatus.CONNECTED) {
                state.deviceName?.takeIf { it.isNotBlank() }?.let(MmKvUtils::addHeartLocalListJson)
            }
        }

        com.common.ble2.connect2.big.BleBigLiveDataManager.getInstance().firmwareVersion.observe(this) { result ->
            val requiredResult = result ?: return@observe
            if (requiredResult.version.isBlank() || requiredResult.deviceName.isBlank()) return@observe
            // 只处理当前存活连接发出的版本事件；延迟后的旧连接事件不能触发新弹窗。
            val manager = com.common.ble2.connect2.big.BleBigLiveDataManager.getInstance()
            // A result tagged with an older session or another device name is ignored even if it
            // arrives late.
            if (requiredResult.sessionId != manager.bleBigDevice?.connectSessionId ||
                requiredResult.deviceName != manager.connectedDevice?.name
            ) return@observe

            // For example session 3, device "Dev" and version "1.0.2" give "3:Dev:1.0.2"; a replay
            // of the same triple returns at the next line.
            val requestKey = "${requiredResult.sessionId}:${requiredResult.deviceName}:${requiredResult.version}"
            if (requestKey == otaRequestKey) return@observe
            otaRequestKey = requestKey
            // Only the newest version event may enqueue an upgrade; an in-flight query for an
            // earlier one is cancelled.
            otaJob?.cancel()
            otaJob = scope.launch {
                try {
                    val response = XQApi.getDefault2().checkBleOtaUpdateVersion(
                        mapOf(
                            "userId" to UserUtil2.userId,
                            "version" to requiredResult.version,
                            "bluetoothName" to requiredResult.deviceName
                        )
                    )
                    val update = response.data ?: return@launch
                    // 接口返回的版本与下载地址齐备且版本不同时才提示升级。
                    if (response.code == 0 &&
                        !update.version.isNullOrBlank() &&
                        !update.url.isNullOrBlank() &&
                        update.version != requiredResult.version
                    ) {
                        enqueue(Alert.FirmwareUpgrade(requiredResult.version, update))
                    }
                } catch (e: CancellationException) {
                    // Rethrown so cancellation finishes the coroutine instead of being swallowed
                    // by the generic catch below.
                    throw e
                } catch (e: Exception) {
                    // 查询失败时不提示升级。
                }
            }
        }

        com.common.yj.device.YjDeviceManger.getInstance().observeStrengthData(this) { result ->
            if (result.errorCode > 0) {
                // 错误码没有变化时不重复打断用户；错误恢复后下一次同错误仍可再次提醒。
                if (result.errorCode != lastDeviceErrorCode) {
                    lastDeviceErrorCode = result.errorCode
                    // Errors jump the queue; if no message maps to the code, nothing is shown but
                    // the code is still remembered.
                    deviceErrorMessage(result.errorCode)?.let { enqueue(Alert.DeviceError(it), prioritize = true) }
                }
                return@observeStrengthData
            }
            // A report without an error clears the remembered code, so the same error later alerts
            // again.
            lastDeviceErrorCode = 0
            if (!MmKvUtils.getDeviceLook()) {
                // A missing or non-numeric capacity counts as 0 and never reaches the threshold.
                val capacity = result.deviceTotalCapacity?.toLongOrNull() ?: 0L
                // 累计容量达到 8100000 时只提示一次更换线缆；重新连接后复位。
                if (capacity >= 8_100_000L) {
                    // The flag is set before enqueueing so later reports in the same connection
                    // skip this branch.
                    MmKvUtils.setDeviceLook(true)
                    enqueue(Alert.ReplaceCable)
                }
            }
        }

        com.common.ble2.connect2.big.BleBigLiveDataManager.getInstance().connectionState.observe(this) { state ->
            val isConnected = state.status == BleBusinessConnectionStatus.CONNECTED
            // Only a change from not connected to connected clears the flag; repeated CONNECTED
            // states leave it set.
            if (isConnected && !connected) MmKvUtils.setDeviceLook(false)
            connected = isConnected

            // 断开/失败/取消时取消 OTA 查询并提示连接问题。
            if (state.status == BleBusinessConnectionStatus.DISCONNECTED ||
                state.status == BleBusinessConnectionStatus.FAILED ||
                state.status == BleBusinessConnectionStatus.CANCELLED
            ) {
                otaJob?.cancel()
                state.message?.takeIf { it.isNotBlank() }?.let {
                    enqueue(Alert.ConnectionError(it), prioritize = true)
                }
            }
        }
    }

    fun onActivityResumed(activity: Activity) {
        resumedActivity = WeakReference(activity)
        showNext()
    }

    fun onActivityPaused(activity: Activity) {
        // Pauses of any other activity are ignored, since a newer activity may already have
        // resumed.
        if (resumedActivity.get() === activity) {
            resumedActivity.clear()
            dialog?.let { current ->
                currentAlert?.let {
                    // The dismiss listener runs with this flag set and pushes the alert back; its
                    // showNext then finds no resumed activity, so the alert waits for the next
                    // resume.
                    requeueOnDismiss = true
                    current.dismiss()
                }
            }
        }
    }

    private fun enqueue(alert: Alert, prioritize: Boolean = false) {
        if (alert == currentAlert || alert in pending) return
        if (prioritize) pending.addFirst(alert) else pending.addLast(alert)
        showNext()
    }

    private fun showNext() {
        if (dialog != null || pending.isEmpty()) return
        // With no live activity the alert stays queued until onActivityResumed calls back in.
        val activity = resumedActivity.get()?.takeUnless { it.isFinishing || it.isDestroyed } ?: return
        val alert = pending.removeFirst()
        currentAlert = alert
        val newDialog = when (alert) {
            Alert.ReplaceCable -> MaterialDialog.Builder(activity)
                .content(R.string.device_rope_replace_tip)
                .title(com.yj.ui.R.string.aop_tip)
                .cancelable(false)
                .positiveText(com.yj.ui.R.string.aop_done)
                .show()
            is Alert.DeviceError -> MaterialDialog.Builder(activity)
                .content(alert.message)
                .title(com.yj.ui.R.string.aop_tip)
                .cancelable(false)
                .positiveText(R.string.disposable_device)
                .onPositive { _, _ -> com.common.yj.device.YjDeviceManger.getInstance().disconnect() }
                .show()
            is Alert.ConnectionError -> CommonUtils.getBleErrorTipDialog(activity, alert.message)
            is Alert.FirmwareUpgrade -> MaterialDialog.Builder(activity)
                .content(alert.update.desc.orEmpty())
                .title(R.string.firmware_upgrade)
                .cancelable(false)
                .positiveText(R.string.update)
                .negativeText(R.string.cancel)
                .onPositive { _, _ ->
                    ARouter.getInstance()
                        .build("/deviceXQPhone/otaUpgrade/activity")
                        .withParcelable("key_ota_upgrade_data", alert.update)
                        .withString("ver", alert.localVersion)
                        .navigation()
                }
                .show()
        }
        // Fires for a user button and for the pause dismissal alike; it frees the slot, optionally
        // re-queues, then chains to the next alert.
        newDialog.setOnDismissListener {
            dialog = null
            currentAlert = null
            if (requeueOnDismiss) {
                requeueOnDismiss = false
                pending.addFirst(alert)
            }
            showNext()
        }
        // Assigned only after the listener is attached, so showNext sees the slot as busy from
        // here on.
        dialog = newDialog
    }

    private fun deviceErrorMessage(errorCode: Int): String? =
        runCatching {
            // The hex digits are read as a decimal number: code 0x12 (18) gives "12", then index
            // 11. Code 0x1A gives "1a", whose parse throws, and runCatching returns null.
            val index = errorCode.toString(16).toInt() - 1
            StringUtils.getStringArray(com.common.ble.R.array.strength_device_error_list)
                .getOrNull(index)
                ?.takeIf { it.isNotBlank() }
        }.getOrNull()
}
