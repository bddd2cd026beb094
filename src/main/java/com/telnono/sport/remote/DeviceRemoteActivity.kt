/*
 * Drives the remote panel from a RemoteTrainingViewModel: each emission of its updates LiveData
 * redraws the whole page through render, and taps, dial drags and language cycling are forwarded
 * to the view model. Starting opens a countdown dialog whose fragment result makes the view model
 * send the weight. Once the view model reports ended, render routes to exit, which runs only once
 * and finishes the page after the unit restore calls back. onCreate, connectDevice and onDestroy
 * each go through a lazily built AndroidAopJoinPoint that invokes the matching $$AndroidAOP method
 * holding the real body.
 */
package com.telnono.sport.remote

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.TimeUtils
import com.common.xq.widget.dialog.materialdialog.MaterialDialog
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep
import com.telnono.action.R
import com.telnono.action.databinding.ActionRemoteActivityBinding
import com.telnono.device2.ui.MyDeviceActivity
import com.uni.top.common.util.DateHelper
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.ui.base.activity.binding.BaseBindingActivity
import com.yj.util.ToastUtils
import com.yj.util.onClickDelay
import java.util.Locale

/**
 * Remote control of a big strength machine: the weight (dial, + and -), start and pause with a
 * countdown before the weight goes on, unlock, unit and language of the panel, the groups done so
 * far, and ending the session. Back asks before ending a session with records.
 */
class DeviceRemoteActivity : BaseBindingActivity<ActionRemoteActivityBinding>(DeviceRemoteActivityInflater) {

    /**
     * Scoped to this activity, so the session state lives as long as the activity's ViewModel
     * store.
     */
    private val viewModel by lazy { ViewModelProvider(this)[RemoteTrainingViewModel::class.java] }
    /**
     * Set by the first exit call; render can reach exit again on every update after the session
     * ends, and this flag keeps the unit restore and finish to one run.
     */
    private var exiting = false
    /**
     * True while the dial is being dragged, so render leaves the previewed weight on screen
     * instead of the view model's value.
     */
    private var dragging = false

    @Volatile
    private var onCreateJoinPoint: AndroidAopJoinPoint? = null

    @Volatile
    private var connectDeviceJoinPoint: AndroidAopJoinPoint? = null

    @Volatile
    private var onDestroyJoinPoint: AndroidAopJoinPoint? = null

    /**
     * The real onCreate body, reached through onCreateJoinPoint; the back callback is tied to this
     * activity's lifecycle.
     */
    @AopKeep(keepName = "onCreate\$\$bf3954023377e488581059a7682874dd\$\$AndroidAOP")
    fun `onCreate$$bf3954023377e488581059a7682874dd$$AndroidAOP`(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, DeviceRemoteActivityBackCallback(this))
    }

    override fun initView() {
        // Every update from the view model triggers a full render.
        viewModel.updates.observe(this, DeviceRemoteActivityObserver { render() })
        // Messages are string resource ids, looked up in the panel's own language; values that are
        // not Int are ignored.
        viewModel.message.observe(this, DeviceRemoteActivityObserver { id ->
            (id as? Int)?.let { ToastUtils.showShortToast(localized().getString(it)) }
        })
        // The countdown dialog reports its end through this result key, and only then does the
        // view model send the weight.
        supportFragmentManager.setFragmentResultListener(RemoteScreenCountDialog.RESULT_KEY, this) { _, _ ->
            viewModel.sendWeightAfterCountdown()
        }
        viewBinding.apply {
            // A preview only changes the label; nothing reaches the view model until onCommit.
            arc.onPreview = {
                dragging = true
                weight.text = weightText(it)
            }
            arc.onCommit = {
                dragging = false
                viewModel.setWeight(it)
                render()
            }
            // A cancelled drag clears the flag and redraws, putting back the last committed
            // weight.
            arc.onCancel = {
                dragging = false
                render()
            }
            increase.onClickDelay { viewModel.adjustWeight(1) }
            decrease.onClickDelay { viewModel.adjustWeight(-1) }
            start.onClickDelay { toggleRunning() }
            stop.onClickDelay { confirmEnd() }
            lock.onClickDelay { viewModel.unlock() }
            kg.onClickDelay { viewModel.setUnit(true) }
            lb.onClickDelay { viewModel.setUnit(false) }
            languageButton.onClickDelay {
                // Cycles through LANGUAGES: "en" goes to "zh", "zh" wraps back to "en", and an
                // unknown tag gives index -1, so (-1 + 1) % 2 picks "en".
                viewModel.setLanguage(LANGUAGES[(LANGUAGES.indexOf(viewModel.languageTag) + 1) % LANGUAGES.size])
            }
            dataButton.onClickDelay { showRecords() }
            llDevice.onClickDelay { connectDevice() }
        }
        render()
    }

    override fun initData() {
    }

    /** Starting shows the countdown; the weight is sent once it ends. */
    private fun toggleRunning() {
        // running is read before toggleRunning flips it; the countdown opens only when the toggle
        // succeeded and the machine was paused before.
        val starting = !viewModel.running
        if (viewModel.toggleRunning() && starting) {
            RemoteScreenCountDialog.getInstant(viewModel.weightKg, viewModel.isKg, viewModel.languageTag)
                .show(supportFragmentManager, RemoteScreenCountDialog.TAG)
        }
    }

    /** Back: a session with records or still running is ended after asking; otherwise the page closes. */
    fun requestExit() {
        // An ended session, or one with no records that is not running, closes at once; anything
        // else goes through the end dialog.
        if (viewModel.ended || (viewModel.records().isEmpty() && !viewModel.running)) exit() else confirmEnd()
    }

    private fun confirmEnd() {
        MaterialDialog.Builder(this)
            .content(localized().getString(R.string.action_remote_end_tip))
            .positiveText(com.yj.ui.R.string.aop_done)
            .negativeText(com.yj.ui.R.string.aop_cancel)
            .onPositive { _, _ -> viewModel.endTraining() }
            .show()
    }

    /** The device's own unit comes back before the page closes. */
    private fun exit() {
        if (exiting) return
        exiting = true
        // finish runs in the callback, so the page stays open until the unit restore reports back.
        viewModel.restoreOriginalDeviceUnit { finish() }
    }

    private fun render() {
        // An ended session skips drawing and goes straight to exit.
        if (viewModel.ended) {
            exit()
            return
        }
        val text = localized()
        viewBinding.apply {
            val range = viewModel.range
            arc.range = range
            if (!dragging) {
                arc.kg = viewModel.weightKg
                weight.text = weightText(viewModel.weightKg)
            }
            unit.text = unitText()
            // Shows the range as min-max in the current unit.
            this.range.text = weightText(range.minKg) + "-" + weightText(range.maxKg)
            step.text = weightText(RemoteWeightRange.STEP_KG)
            kg.isSelected = viewModel.isKg
            lb.isSelected = !viewModel.isKg
            count.text = viewModel.currentCount().toString()
            group.text = viewModel.group.toString()
            // Elapsed milliseconds are cut to whole seconds before formatting.
            timer.text = DateHelper.formatTime(viewModel.elapsedMillis / 1000)
            device.text = viewModel.deviceName
            connectionDot.isSelected = viewModel.connected
            deviceStatus.text = text.getString(
                if (viewModel.connected) R.string.action_remote_connected else R.string.action_remote_disconnected
            )
            status.text = text.getString(
                when {
                    // The locked state takes precedence over running in the status text.
                    viewModel.locked -> R.string.action_remote_locked
                    viewModel.running -> R.string.action_remote_running
                    else -> R.string.action_remote_paused
                }
            )
            startLabel.text = text.getString(if (viewModel.running) R.string.action_remote_pause else R.string.action_remote_start)
            startIcon.isSelected = viewModel.running
            lock.visibility = if (viewModel.locked) View.VISIBLE else View.GONE
            language.text = viewModel.languageTag
            // These four controls work only while connected and not busy; the lock, unit, language
            // and data buttons stay active.
            listOf(start, increase, decrease, stop).forEach { it.isEnabled = viewModel.connected && !viewModel.busy }
        }
    }

    private fun showRecords() {
        val records = viewModel.records()
        val content = if (records.isEmpty()) localized().getString(R.string.action_remote_no_records) else
            records.joinToString("\n") {
                TimeUtils.millis2String(it.start, "HH:mm") + "-" + TimeUtils.millis2String(it.end, "HH:mm") +
                        "  " + weightText(it.kg) + unitText() + " x " + it.count
            }
        MaterialDialog.Builder(this).content(content).positiveText(com.yj.ui.R.string.aop_done).show()
    }

    /**
     * Formats a kilogram value in the selected unit through StrengthUnitUtils.
     */
    private fun weightText(kg: Float) = StrengthUnitUtils.getKgToLbStr(kg, viewModel.isKg)

    private fun unitText() = if (viewModel.isKg) "kg" else "lbs"

    /** The panel's strings in its own language, which may differ from the app's. */
    private fun localized(): Context = createConfigurationContext(
        Configuration(resources.configuration).apply { setLocale(Locale.forLanguageTag(viewModel.languageTag)) }
    )

    @AopKeep(keepName = "connectDevice\$\$b61f24db7889ef915b2d48e2e34c9f4b\$\$AndroidAOP")
    fun `connectDevice$$b61f24db7889ef915b2d48e2e34c9f4b$$AndroidAOP`() {
        // The real connectDevice body: opens the device list with the isSport flag set.
        startActivity(Intent(this, MyDeviceActivity::class.java).putExtra("isSport", true))
    }

    /** Opens the device page (which closes once a machine is connected), after the BLE permissions. */
    @AopKeep(keepName = "connectDevice")
    fun connectDevice() {
        if (connectDeviceJoinPoint == null) {
            synchronized(this) {
                if (connectDeviceJoinPoint == null) {
                    val point = AndroidAopJoinPoint(
                        "com_telnono_sport_remote_DeviceRemoteActivity\$InvokeConnectDevice",
                        DeviceRemoteActivity::class.java, "connectDevice",
                        "connectDevice\$\$b61f24db7889ef915b2d48e2e34c9f4b\$\$AndroidAOP", false, this
                    )
                    point.setCutMatchClassNames(arrayOf("com.common.aop.CheckBleAllPermission"))
                    point.setArgClasses(arrayOf<Class<*>>())
                    point.setParamNames(arrayOf<String>())
                    point.setReturnClass(Void.TYPE)
                    point.setInvokeMethod(DeviceRemoteActivityInvokeConnectDevice(), false)
                    connectDeviceJoinPoint = point
                }
            }
        }
        connectDeviceJoinPoint!!.joinPointExecute(null, null)
    }

    @AopKeep(keepName = "onDestroy\$\$b61f24db7889ef915b2d48e2e34c9f4b\$\$AndroidAOP")
    fun `onDestroy$$b61f24db7889ef915b2d48e2e34c9f4b$$AndroidAOP`() {
        // The countdown listener is cleared before super.onDestroy.
        supportFragmentManager.clearFragmentResultListener(RemoteScreenCountDialog.RESULT_KEY)
        super.onDestroy()
    }

    // Runs the real onCreate body through the click-delay aspect.
    @AopKeep(keepName = "onCreate")
    override fun onCreate(savedInstanceState: Bundle?) {
        if (onCreateJoinPoint == null) {
            synchronized(this) {
                if (onCreateJoinPoint == null) {
                    val point = AndroidAopJoinPoint(
                        "com_telnono_sport_remote_DeviceRemoteActivity\$InvokeCreate",
                        DeviceRemoteActivity::class.java, "onCreate",
                        "onCreate\$\$bf3954023377e488581059a7682874dd\$\$AndroidAOP", false, this
                    )
                    point.setCutMatchClassNames(arrayOf("com.common.aop.ClickDelayActivityOnCreateAspect"))
                    point.setArgClasses(arrayOf<Class<*>>(Bundle::class.java))
                    point.setParamNames(arrayOf("savedInstanceState"))
                    point.setReturnClass(Void.TYPE)
                    point.setInvokeMethod(DeviceRemoteActivityInvokeCreate(), false)
                    onCreateJoinPoint = point
                }
            }
        }
        onCreateJoinPoint!!.joinPointExecute(arrayOf<Any?>(savedInstanceState), null)
    }

    // Runs the real onDestroy body through the click-delay aspect.
    @AopKeep(keepName = "onDestroy")
    override fun onDestroy() {
        if (onDestroyJoinPoint == null) {
            synchronized(this) {
                if (onDestroyJoinPoint == null) {
                    val point = AndroidAopJoinPoint(
                        "com_telnono_sport_remote_DeviceRemoteActivity\$InvokeDestroy",
                        DeviceRemoteActivity::class.java, "onDestroy",
                        "onDestroy\$\$b61f24db7889ef915b2d48e2e34c9f4b\$\$AndroidAOP", false, this
                    )
                    point.setCutMatchClassNames(arrayOf("com.common.aop.ClickDelayActivityOnDestroyAspect"))
                    point.setArgClasses(arrayOf<Class<*>>())
                    point.setParamNames(arrayOf<String>())
                    point.setReturnClass(Void.TYPE)
                    point.setInvokeMethod(DeviceRemoteActivityInvokeDestroy(), false)
                    onDestroyJoinPoint = point
                }
            }
        }
        onDestroyJoinPoint!!.joinPointExecute(null, null)
    }

    companion object {
        /**
         * The order of this list sets the order of the language cycle.
         */
        private val LANGUAGES = listOf("en", "zh")
    }
}
