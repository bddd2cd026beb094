/*
 * Drives a connected strength device remotely during a free training session and keeps a local
 * record of the sets performed. Connection changes and two device data streams feed
 * refreshConnection, refreshDevice and accept, which mirror the device's work state, weight, lock
 * and unit, and turn each new completed rep into a stored record through the helper. Each command
 * sets busy and arms a five-second timeout; device reports clear the matching pending target, and
 * busy ends once all targets are confirmed. Session data is written to shared preferences and
 * restored on creation, and on exit the device's original unit can be written back before the
 * screen closes.
 */
package com.telnono.sport.remote

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.common.ble2.connect2.big.BleBigLiveDataManager
import com.common.ble2.data.ConfigSport
import com.common.ble2.data.min.StrengthSportData
import com.common.ble2.utils.BleControllerHelper
import com.common.yj.device.YjDeviceManger
import com.google.gson.reflect.TypeToken
import com.telnono.action.R
import com.telnono.sport.tran.helper.SportModelFreePostDataHelper
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.WorkoutActionDataRequest
import com.uni.top.common.util.DeviceUnitChangeTracker
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.StrengthUnitUtils
import com.uni.top.common.util.UserUtil2
import com.yj.util.XQUIUtil
import kotlin.math.abs

/**
 * The class is its own LifecycleOwner so it can observe LiveData in init without a screen; the
 * registry is set to STARTED in init and DESTROYED in onCleared, which makes LiveData drop those
 * observers.
 */
class RemoteTrainingViewModel(application: Application) : AndroidViewModel(application), LifecycleOwner {
    private val instant: StrengthSportData
        get() = StrengthSportData.instant
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val handler = Handler(Looper.getMainLooper())
    private val prefs = application.getSharedPreferences("device_remote_session", Context.MODE_PRIVATE)
    /**
     * recordVersion rises whenever recorded sets change; records() reuses cachedRecords while
     * cachedRecordsVersion matches, and the starting value of -1 forces a build on the first call.
     */
    private var recordVersion = 0
    private var cachedRecordsVersion = -1
    private var cachedRecords = emptyList<Record>()
    /**
     * These three fields are the targets of the command in flight: each is set when a command is
     * sent and nulled when the device reports the matching value, and busy ends only when all
     * three are null.
     */
    private var desiredRunning: Boolean? = null
    private var pendingWeight: Float? = null
    private var settingsUnit: Boolean? = null
    private var settingsReady = false
    /**
     * This is the unit the device had before this screen changed it, tied to originalDeviceId; it
     * is reset to null whenever a different device id connects.
     */
    private var originalDeviceUnitIsKg: Boolean? = null
    private var originalDeviceId: String? = null
    /**
     * Limits automatic unit syncing to one attempt per connection, resync or manual unit change.
     */
    private var unitSyncAttempted = false
    private var restoringUnitOnExit = false
    private var exitAfterUnitRestore: (() -> Unit)? = null
    private val loggedIn = UserUtil2.hasLogin()
    /**
     * lastTotal is the device rep total already seen; only totals above it become new records.
     */
    private var lastTotal = instant.totalActionNum
    private var lastTick = SystemClock.elapsedRealtime()
    /**
     * These global flags are captured here so onCleared can put them back.
     */
    private val previousSportPage = ConfigSport.isSportPage
    private val previousCalculateFlag = instant.stopCalculateDataFlag
    private var observedUnitChangeRevision = DeviceUnitChangeTracker.getRevision()
    var connected = false
        private set
    var running = false
        private set
    var ending = false
        private set
    var ended = false
        private set

    var busy = false
        private set
    var locked = false
        private set
    /**
     * The code treats state 2 as running, 2, 3 and 0 as states that can be toggled, and 6 as
     * locked.
     */
    var workState = 0
        private set
    var weightKg = StrengthUnitUtils.minPower
        private set
    var isKg = false
        private set
    var languageTag = "en"
        private set
    var elapsedMillis = 0L
        private set
    var deviceName = ""
        private set
    var lastAdjustmentDirection = 1
        private set
    private var helper = SportModelFreePostDataHelper()
    /**
     * A counter bumped on every change; observers re-read the public properties instead of
     * receiving data.
     */
    val updates = MutableLiveData(0)
    val message = MutableLiveData<Int>()
    /**
     * Each second, the time since lastTick is added only while running, and lastTick always moves
     * forward, so paused time is never counted.
     */
    private val ticker = object : Runnable {
        override fun run() {
            val now = SystemClock.elapsedRealtime()
            if (running) elapsedMillis += now - lastTick
            lastTick = now
            notifyUi()
            handler.postDelayed(this, 1000L)
        }
    }
    /**
     * Fires five seconds after the last beginCommand with no full confirmation: all pending
     * targets are dropped, the weight is re-read from the device if it is running, and a failure
     * message is shown.
     */
    private val commandTimeout = Runnable {
        busy = false
        ending = false
        settingsUnit = null
        desiredRunning = null
        pendingWeight = null
        if (connected && workState == 2) weightKg = range.snap(instant.widthKg)
        persist()
        message.value = R.string.action_remote_command_failed
        notifyUi()
    }

    /**
     * Lets the exit continue after 500 ms even if the device never confirms the restored unit.
     */
    private val restoreUnitTimeout = Runnable {
        completeUnitRestoration()
    }

    /**
     * start and end come from the first and last item of a set, and kg is the average of their
     * weights.
     */
    data class Record(val start: Long, val end: Long, val kg: Float, val count: Int)

    /**
     * The session is restored before observers are added and the lifecycle is started before
     * observing, so data arriving from the device is applied to the restored state.
     */
    init {
        restore()
        /**
         * The stored elapsed entry is dropped; elapsed time is not restored and starts at zero.
         */
        prefs.edit().remove("elapsed").apply()
        /**
         * Any stored unit other than the lb string counts as kg; a user who is not logged in keeps
         * the restored or default unit.
         */
        if (loggedIn) isKg = MmKvUtils.getUnits() != XQUIUtil.getString(com.uni.top.common.R.string.unit_in_lb)
        ConfigSport.isSportPage = true
        instant.stopCalculateDataFlag = false
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        BleBigLiveDataManager.getInstance().connectionState.observe(this) { refreshConnection() }
        YjDeviceManger.getInstance().observeStrength05Data(this) {
            // Receiving this data means the device settings are known, which unit syncing
            // requires.
            settingsReady = true
            acknowledgeUnit(it.isKgUnit)
            refreshDevice(it)
        }
        YjDeviceManger.getInstance().observeStrengthData(this) { accept(it) }
        refreshConnection()
        handler.post(ticker)
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * The range is rebuilt on each access from the stored maximum weight, which refreshDevice
     * updates from the device.
     */
    val range get() = RemoteWeightRange(StrengthUnitUtils.minPower, MmKvUtils.getMaxWeight())
    val group get() = helper.getGroupMoveNum()
    val recordsVersion get() = recordVersion

    /**
     * Parses the helper's action list, looks up each keyIndex in the sport array and skips missing
     * or empty actions; the list is reversed so the newest set comes first. Two items weighing 20
     * and 30 give kg 25.
     */
    fun records(): List<Record> {
        if (cachedRecordsVersion == recordVersion) return cachedRecords
        val type = object : TypeToken<MutableList<ActionListDataBean>>() {}.type
        cachedRecords = GsonUtils.fromJson<MutableList<ActionListDataBean>>(helper.getGetAlActionListStr(), type)
            .mapNotNull { record ->
                val action = helper.getSportArray().get(record.keyIndex) as WorkoutActionDataRequest?
                action?.workoutDataRequestList?.takeIf { it.isNotEmpty() }?.let {
                    Record(
                        it.first().actionBeginTime,
                        it.last().actionEndTime,
                        it.map { item -> item.workoutWeight.toDouble() }.average().toFloat(),
                        record.workoutNum
                    )
                }
            }
            .reversed()
        cachedRecordsVersion = recordVersion
        return cachedRecords
    }

    /**
     * The newest record's count, only while the helper reports a current action in progress.
     */
    fun currentCount() = if (helper.hasCurrentActionWorkout()) records().firstOrNull()?.count ?: 0 else 0

    fun setLanguage(tag: String) {
        languageTag = tag
        persist()
        notifyUi()
    }

    /**
     * The snapped weight is sent to the device only while it runs (state 2); otherwise it is only
     * stored and is sent later by toggleRunning or sendWeightAfterCountdown.
     */
    fun setWeight(kg: Float) {
        if (!range.valid || busy || locked) return
        val next = range.snap(kg)
        if (next == weightKg) return
        weightKg = next
        if (connected && !locked && workState == 2) {
            pendingWeight = next
            beginCommand()
            sendWeightCommand(next)
        }
        persist()
        notifyUi()
    }

    /**
     * Any negative direction counts as a decrease, zero or positive as an increase; notifyUi runs
     * even when setWeight changed nothing, so the new direction is shown.
     */
    fun adjustWeight(direction: Int) {
        if (busy || locked) return
        lastAdjustmentDirection = if (direction < 0) -1 else 1
        setWeight(range.adjust(weightKg, lastAdjustmentDirection))
        notifyUi()
    }

    /**
     * A pending unit change is confirmed only when the reported unit equals the one requested.
     */
    private fun acknowledgeUnit(deviceIsKg: Boolean) {
        if (settingsUnit != deviceIsKg) return
        settingsUnit = null
        finishCommandIfComplete()
    }

    private fun isBigDevice(): Boolean {
        val device = YjDeviceManger.getInstance().getConnectedDevice()
        return device?.isMaxStrength() == true || device?.isMaxStrength2() == true
    }

    /**
     * Pushes the app's unit to a big device once the settings and original unit are known, no
     * command is in flight, no restore is under way and the units differ; a running device is
     * paused first, and the other settings are sent back unchanged from the same data.
     */
    private fun syncDeviceUnitIfNeeded(data: StrengthSportData) {
        if (!connected || !isBigDevice() || !settingsReady || busy || settingsUnit != null ||
            originalDeviceUnitIsKg == null || restoringUnitOnExit || unitSyncAttempted || data.isKgUnit == isKg
        ) return
        unitSyncAttempted = true
        if (data.workState == 2) BleControllerHelper.pause()
        settingsUnit = isKg
        beginCommand()
        BleControllerHelper.setLookAndPwd(data.isPwdLook, data.isOpenVolume, isKg, data.pwd, data.level)
    }

    /**
     * Adopts any unit change the tracker recorded for this device after the last seen revision as
     * the new original unit, then allows one more sync attempt.
     */
    fun resyncDeviceUnit() {
        DeviceUnitChangeTracker.changeAfter(observedUnitChangeRevision, originalDeviceId)?.let {
            observedUnitChangeRevision = it.revision
            originalDeviceUnitIsKg = it.isKg
        }
        unitSyncAttempted = false
        refreshConnection()
        if (!connected) return
        val data = instant
        if (data.maxWidthKg > 0f) settingsReady = true
        syncDeviceUnitIfNeeded(data)
    }

    /**
     * Connected means the manager reports a connection and the device is one of four supported
     * models.
     */
    private fun refreshConnection() {
        val device = YjDeviceManger.getInstance().getConnectedDevice()
        val previous = connected
        val previousDeviceName = deviceName
        connected = BleBigLiveDataManager.getInstance().isConnected && device != null &&
            (device.isMaxStrength() || device.isMaxStrength2() || device.isMinStrength() || device.isMinStrengthSinge())
        deviceName = if (connected) device?.name ?: "" else ""
        if (connected) {
            // The Bluetooth address identifies the device; the name is the fallback.
            val deviceId = device?.scanBleDevice?.address ?: deviceName
            if (originalDeviceId != deviceId) {
                originalDeviceId = deviceId
                originalDeviceUnitIsKg = null
            }
        }
        // By precedence this means disconnected, or a named device replaced by one with another
        // name; the session state is reset, a pending command is reported as failed, and an exit
        // waiting on unit restoration goes ahead.
        if (!connected || previousDeviceName.isNotEmpty() && previousDeviceName != deviceName) {
            setWorkState(0)
            settingsReady = false
            unitSyncAttempted = false
            if (ending || busy) message.value = R.string.action_remote_command_failed
            ending = false
            finishCommand()
            if (restoringUnitOnExit && !connected) completeUnitRestoration()
        }
        // On a new connection the rep baseline is reset so earlier reps are not recorded, and
        // lock, state and weight are taken from the device.
        if (connected && (!previous || previousDeviceName != deviceName)) {
            unitSyncAttempted = false
            lastTotal = instant.totalActionNum
            locked = instant.isLooked
            settingsReady = instant.maxWidthKg > 0f
            setWorkState(instant.workState)
            val deviceWeight = instant.widthKg
            if (workState == 2 && deviceWeight > 0f) weightKg = range.snap(deviceWeight)
            syncDeviceUnitIfNeeded(instant)
        }
        notifyUi()
    }

    /**
     * Stores the device's maximum weight, which changes range, and records the original unit the
     * first time settings are known.
     */
    private fun refreshDevice(data: StrengthSportData) {
        if (data.maxWidthKg.isFinite() && data.maxWidthKg > 0f &&
            MmKvUtils.getMaxWeight() != data.maxWidthKg
        ) MmKvUtils.setMaxWeight(data.maxWidthKg)
        locked = data.isLooked || data.workState == 6
        if (data.maxWidthKg > 0f) settingsReady = true
        if (connected && isBigDevice() && settingsReady && originalDeviceUnitIsKg == null) originalDeviceUnitIsKg = data.isKgUnit
        // While restoring the unit on exit, only the restored unit matters and the rest of this
        // update is skipped.
        if (restoringUnitOnExit) {
            if (data.isKgUnit == originalDeviceUnitIsKg) completeUnitRestoration()
            return
        }
        acknowledgeUnit(data.isKgUnit)
        syncDeviceUnitIfNeeded(data)
        // The device weight is adopted only while no weight change is pending, so a reply to an
        // earlier command cannot overwrite the new value.
        if (pendingWeight == null && data.workState == 2 && data.widthKg > 0f && range.valid) weightKg = range.snap(data.widthKg)
        pendingWeight?.let {
            // A pending 20.0 kg is confirmed by a report of 20.04 but not by 20.06.
            if (abs(data.widthKg - it) < 0.05f) {
                pendingWeight = null
                finishCommandIfComplete()
            }
        }
        // A start request is confirmed by state 2, and a pause request by any other state.
        if (desiredRunning == (data.workState == 2)) {
            desiredRunning = null
            finishCommandIfComplete()
        }
        notifyUi()
    }

    /**
     * A rep is recorded when the device total rises and an action end time is set, while either
     * the local or the reported state is running.
     */
    private fun accept(data: StrengthSportData) {
        if (!connected || ended) return
        val currentlyRunning = data.workState == 2
        if ((running || currentlyRunning) && data.totalActionNum > lastTotal && data.actionEndTime > 0L) {
            // The weight check runs before the rep is added, so a rep at a new weight opens a new
            // group instead of joining the old one.
            startGroupIfWeightChanged(data.widthKg)
            helper.setSportData(data, ActionListDataBean())
            // The rep just added is the last key of the sport array, and the edited action points
            // at it.
            val key = helper.getSportArray().keyAt(helper.getSportArray().size() - 1)
            helper.setEditAction(ActionListDataBean().apply {
                keyIndex = key
                actionName = "Remote"
            })
            recordVersion++
            persist()
        }
        lastTotal = data.totalActionNum
        setWorkState(data.workState)
        refreshDevice(data)
        // The stop sent by endTraining is confirmed by state 0; the session is then discarded and
        // the screen marked ended.
        if (ending && data.workState == 0) {
            helper = SportModelFreePostDataHelper()
            elapsedMillis = 0L
            prefs.edit().clear().apply()
            ending = false
            ended = true
            finishCommand()
            recordVersion++
        }
        notifyUi()
    }

    /**
     * Starts a new group only when the current set has reps and the new weight differs from its
     * last item by at least 0.001; the group count rises and the per-group rep count restarts at
     * zero.
     */
    private fun startGroupIfWeightChanged(nextKg: Float) {
        if (!nextKg.isFinite() || nextKg <= 0f || currentCount() <= 0) return
        val action = helper.getSportArray().valueAt(helper.getSportArray().size() - 1) as WorkoutActionDataRequest
        val previous = action.workoutDataRequestList?.lastOrNull() ?: return
        if (abs(previous.workoutWeight - nextKg) < 0.001f) return
        helper.setNextGroup(ActionListDataBean().apply { actionName = "Remote" })
        helper.setGroupMoveNum(helper.getGroupMoveNum() + 1)
        helper.setGroupWorkNum(0)
        recordVersion++
        persist()
    }

    /**
     * Time up to now is added before the flag changes, so the ticker neither loses nor
     * double-counts the partial second.
     */
    private fun setRunning(value: Boolean) {
        val now = SystemClock.elapsedRealtime()
        if (running) elapsedMillis += now - lastTick
        lastTick = now
        running = value
    }

    private fun setWorkState(value: Int) {
        workState = value
        setRunning(value == 2)
    }

    /**
     * Returns whether a command was sent. From state 2 the device is paused; from 3 or 0 it is
     * started, and the start also waits for the device to report the current weight.
     */
    fun toggleRunning() = when {
        !connected || busy || !range.valid -> false
        locked -> { message.value = R.string.action_remote_unlock_first; false }
        else -> when (workState) {
            2, 3, 0 -> {
                val start = workState != 2
                desiredRunning = start
                pendingWeight = if (start) weightKg else null
                beginCommand()
                if (!start) BleControllerHelper.pause()
                else {
                    // Resetting the baseline keeps reps made before this start from being
                    // recorded.
                    lastTotal = instant.totalActionNum
                    instant.stopCalculateDataFlag = false
                    sendStartCommand()
                    if (workState == 3) sendWeightCommand(weightKg)
                }
                true
            }
            else -> false
        }
    }

    /**
     * Only weight confirmation is awaited, since desiredRunning is cleared.
     */
    fun sendWeightAfterCountdown() { if (connected && !locked && range.valid) { desiredRunning = null; pendingWeight = weightKg; beginCommand(); sendWeightCommand(weightKg) } }

    private fun sendWeightCommand(weightKg: Float) { BleControllerHelper.setKgOutAndKgIn(weightKg, weightKg) }
    /**
     * Big devices are started with their current work mode.
     */
    private fun sendStartCommand() { if (isBigDevice()) BleControllerHelper.start(instant.workModel) else BleControllerHelper.start() }
    /**
     * Sends unlock only when locked; otherwise it tells the user the device is already unlocked.
     */
    fun unlock() { if (connected && !busy) if (locked) BleControllerHelper.unLook() else message.value = R.string.action_remote_unlocked }

    /**
     * The local unit changes first in all cases; a big device with known settings also gets the
     * new unit, while small devices only change the display.
     */
    fun setUnit(kg: Boolean) {
        if (busy || restoringUnitOnExit || isKg == kg) return
        isKg = kg
        if (connected && isBigDevice()) {
            if (!settingsReady) {
                message.value = R.string.action_remote_wait_settings
                persist()
                notifyUi()
                return
            }
            val data = instant
            if (originalDeviceUnitIsKg == null) originalDeviceUnitIsKg = data.isKgUnit
            if (running) BleControllerHelper.pause()
            unitSyncAttempted = true
            settingsUnit = kg
            beginCommand()
            BleControllerHelper.setLookAndPwd(data.isPwdLook, data.isOpenVolume, kg, data.pwd, data.level)
        } else if (connected) {
            message.value = R.string.action_remote_unit_display_only
        }
        persist()
        notifyUi()
    }

    /**
     * The callback runs at most once, because restoringUnitOnExit is never cleared. Restoring is
     * skipped when disconnected, on a small device, on another device, with an unknown original
     * unit, or when the units already match and no unit change was in flight.
     */
    fun restoreOriginalDeviceUnit(onComplete: () -> Unit) {
        if (restoringUnitOnExit) return
        restoringUnitOnExit = true
        exitAfterUnitRestore = onComplete
        val requestedDuringCommand = settingsUnit != null
        finishCommand()
        val device = YjDeviceManger.getInstance().getConnectedDevice()
        val deviceId = device?.scanBleDevice?.address ?: device?.name ?: ""
        val targetUnit = originalDeviceUnitIsKg
        val data = instant
        if (!connected || !isBigDevice() || originalDeviceId != deviceId ||
            targetUnit == null || data.isKgUnit == targetUnit && !requestedDuringCommand
        ) {
            completeUnitRestoration()
            return
        }
        BleControllerHelper.setLookAndPwd(data.isPwdLook, data.isOpenVolume, targetUnit, data.pwd, data.level)
        // A user who is logged in exits at once; otherwise the exit waits for refreshDevice to
        // report the original unit or for the 500 ms timeout.
        if (loggedIn) completeUnitRestoration() else handler.postDelayed(restoreUnitTimeout, 500L)
    }

    /**
     * The callback is cleared before it runs, so a later timeout or report cannot run it again.
     */
    private fun completeUnitRestoration() {
        handler.removeCallbacks(restoreUnitTimeout)
        exitAfterUnitRestore?.let {
            exitAfterUnitRestore = null
            it.invoke()
        }
    }

    /**
     * When offline the session is discarded at once; otherwise a stop is sent and accept finishes
     * ending when state 0 arrives.
     */
    fun endTraining() {
        if (ending) return
        finishCommand()
        if (!connected) {
            helper = SportModelFreePostDataHelper()
            prefs.edit().clear().apply()
            recordVersion++
            ended = true
            notifyUi()
            return
        }
        ending = true
        beginCommand()
        BleControllerHelper.stop()
    }

    /**
     * Restarts the five-second timeout, so only the latest command is timed.
     */
    private fun beginCommand() {
        busy = true
        handler.removeCallbacks(commandTimeout)
        handler.postDelayed(commandTimeout, 5000L)
        notifyUi()
    }

    /**
     * Drops all pending targets without confirmation, unlike finishCommandIfComplete.
     */
    private fun finishCommand() {
        busy = false
        desiredRunning = null
        pendingWeight = null
        settingsUnit = null
        handler.removeCallbacks(commandTimeout)
    }

    private fun finishCommandIfComplete() {
        if (desiredRunning == null && pendingWeight == null && settingsUnit == null) {
            busy = false
            handler.removeCallbacks(commandTimeout)
        }
    }

    private fun notifyUi() { updates.value = (updates.value ?: 0) + 1 }

    /**
     * Skipped after the session has ended, so the cleared preferences are not filled again.
     */
    private fun persist() {
        if (ended) return
        val bundle = Bundle().also { helper.onSaveInstanceState(it) }
        prefs.edit().putString(
            "session",
            GsonUtils.toJson(
                Cache(
                    bundle.getString("sportArray"),
                    bundle.getInt("lastKey", -1),
                    helper.getGroupMoveNum(),
                    weightKg,
                    isKg,
                    languageTag
                )
            )
        ).apply()
    }

    /**
     * Any parse or restore failure discards the stored session; the weight is snapped to the
     * current range, and recordVersion rises so records() rebuilds its list.
     */
    private fun restore() {
        val raw = prefs.getString("session", null) ?: return
        runCatching {
            val cache = GsonUtils.fromJson(raw, Cache::class.java)
            helper.getSaveValueData(
                Bundle().apply {
                    putString("sportArray", cache.data)
                    putInt("lastKey", cache.lastKey)
                    putInt("groupMoveNum", cache.group)
                }
            )
            weightKg = range.snap(cache.weight)
            isKg = cache.isKg
            // A stored Japanese language tag falls back to English.
            languageTag = if (cache.language.substringBefore('-') == "ja") "en" else cache.language
            recordVersion++
        }.onFailure {
            helper = SportModelFreePostDataHelper()
            prefs.edit().clear().apply()
        }
    }

    /**
     * Pauses a running device, adds the last running time, saves the session, ends the lifecycle
     * so observers are removed, restores the global flags, resets the shared sport data and drops
     * the ticker and all pending timeouts.
     */
    override fun onCleared() {
        if (running && connected) BleControllerHelper.pause()
        setRunning(false)
        if (!ended) persist()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        ConfigSport.isSportPage = previousSportPage
        instant.stopCalculateDataFlag = previousCalculateFlag
        instant.resetSportData()
        handler.removeCallbacksAndMessages(null)
        exitAfterUnitRestore = null
        super.onCleared()
    }

    /**
     * The JSON shape of the saved session; group is restored into the helper as groupMoveNum.
     */
    private data class Cache(
        val data: String?,
        val lastKey: Int,
        val group: Int,
        val weight: Float,
        val isKg: Boolean,
        val language: String
    )
}
