/*
 * Shows the connected BLE device's name, firmware version, temperature and total capacity, with a
 * connect control and entry points to settings and firmware upgrade. initView fills the name and
 * version, wires the clicks, then subscribes to scan results, connection state, upgrade info and
 * strength data, all bound to this activity's lifecycle. A manual scan leads to a connect attempt
 * once a scanned device's name matches the shown name. A 30-second timer then reports failure if
 * no connection exists. setConnectState maps connection codes to the indicator and clears the
 * readings on a disconnect.
 */
package com.telnono.device

import android.content.Intent
import android.view.Gravity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.common.ble2.connect2.big.BleBigLiveDataManager
import com.common.ble2.connect2.big.StrengthUpgradeLiveDataDevice
import com.common.ble2.scan.BleScanManger
import com.common.yj.device.YjDeviceManger
import com.telnono.device.databinding.DeviceActivityDetailsBinding
import com.uni.top.common.util.CommonUtils
import com.uni.top.common.util.startDeviceCheck
import com.yj.ui.base.activity.binding.BaseTitleBindingActivity
import com.yj.util.ToastUtils
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

class DeviceDetailsActivity : BaseTitleBindingActivity<DeviceActivityDetailsBinding>(DeviceActivityDetailsBinding::inflate) {
    companion object {
        /**
         * StringUtils.format fills %s with the temperature, so 25 is shown as "25˚C".
         */
        const val FORM = "%s˚C"
    }

    /**
     * Connection-timeout timer. It is replaced on each matching scan result and disposed in
     * onDestroyApp.
     */
    private var mDisposable: Disposable? = null


    override fun initView() {
        viewBinding.deviceName.text = YjDeviceManger.getInstance().getConnectedName()
        // Reuses the toolbar title view to show the device name, sized to its content and aligned
        // to the start edge.
        toolbarHelper.appTitle?.let {
            val params = Toolbar.LayoutParams(
                Toolbar.LayoutParams.WRAP_CONTENT, // 宽度（自适应内容）
                Toolbar.LayoutParams.WRAP_CONTENT // 高度（自适应内容）
            ).apply {
                // 靠起始边对齐
                gravity = Gravity.START
            }
            it.layoutParams = params
            it.text = viewBinding.deviceName.text
            it.isVisible = true
        }

        initClick()
        initConnectEvent()
        // The spinner stays hidden until a manual scan starts or state 1 arrives.
        viewBinding.connectPro.isVisible = false
        // Falls back to "0" when the device is not a StrengthUpgradeLiveDataDevice or has no
        // upgrade info. The text only becomes empty later, when setConnectState clears it.
        viewBinding.tvVersion.text =
            "${(BleBigLiveDataManager.getInstance().bleBigDevice as? StrengthUpgradeLiveDataDevice)?.otaUpgradeInfo?.deviceVer ?: 0}"
    }

    override fun initData() {

    }

    private fun initClick() {
        viewBinding.deviceJump.onClickDelay {
            // Empty version text marks the disconnected state set by setConnectState, so the click
            // is ignored.
            if (viewBinding.tvVersion.text.isEmpty()) return@onClickDelay
            startDeviceCheck(Intent(mContext, DeviceSetActivity::class.java))
        }

        viewBinding.connectFl.onClickDelay {
            if (YjDeviceManger.getInstance().isConnected()) {
                CommonUtils.getConnectDialog(mContext) {}
            } else {
                // Swaps the icon for the spinner while scanning. Results come back through
                // observeBleScan in initConnectEvent.
                viewBinding.connectIv.isVisible = false
                viewBinding.connectPro.isVisible = true
                BleScanManger.getInstance().startManualScan(this@DeviceDetailsActivity)
            }
        }

        viewBinding.deviceUpgrade.onClickDelay {
            if (viewBinding.tvVersion.text.isEmpty()) return@onClickDelay
            val intent = Intent(mContext, BleOtaUpgradeActivity::class.java).apply {
                // Strips every "v", so "v1.2.3" is passed on as "1.2.3".
                putExtra("ver", viewBinding.tvVersion.text.toString().replace("v", ""))
            }
            startActivity(intent)
        }
    }


    private fun initConnectEvent() {
        YjDeviceManger.getInstance().observeBleScan(this) {
            // Only a device whose scanned name equals the displayed name is connected.
            if (viewBinding.deviceName.text == it.name) {
                BleBigLiveDataManager.getInstance().connect(it)
                // Disposes any earlier timer so only one timeout runs per attempt.
                mDisposable?.dispose()
                // The timer counts on the io scheduler and delivers on the main thread because it
                // touches views. After 30000 ms with no connection, code 3 falls into the
                // disconnected branch.
                mDisposable = Observable.timer(30 * 1000, TimeUnit.MILLISECONDS, Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe {
                        if (!YjDeviceManger.getInstance().isConnected()) {
                            setConnectState(3)
                            ToastUtils.showShortToast(R.string.device_connect_fail)
                        }
                    }
            }
        }


        BleBigLiveDataManager.getInstance().connectionState.observe(this) {
            // legacyState supplies the integer codes that setConnectState understands.
            setConnectState(it.legacyState)
        }

        YjDeviceManger.getInstance().observerStrengthDeviceUpgradeData().observe(this) {
            viewBinding.tvVersion.text = it.deviceVer

        }


        YjDeviceManger.getInstance().observeStrengthData(this) {
            viewBinding.tvTemperature.text = StringUtils.format(FORM, it.temperature)
            // When the capacity is null, the previous capacity text is left unchanged.
            it.deviceTotalCapacity?.let { data ->
                val lbs = ((data.toDouble() * 2.0).roundToLong()).toString()
                SpanUtils.with(viewBinding.tvTotalCapacity)
                    .append("${data}")
                    .append(" kg")
                    .append(" / ")
                    .append("${lbs}")
                    .append(" lbs")
                    .create()
            }
        }
    }

    /**
     * Code 1 shows the spinner with the not-connected text and code 2 shows the connected icon.
     * Any other code is treated as disconnected.
     */
    internal fun setConnectState(connection: Int) {
        when (connection) {
            1 -> {
                viewBinding.connectTv.text = XQUIUtil.getString(R.string.not_connect)
                viewBinding.connectIv.isVisible = false
                viewBinding.connectPro.isVisible = true


            }

            2 -> {
                viewBinding.connectTv.text = XQUIUtil.getString(R.string.connect_yes)
                viewBinding.connectIv.setImageResource(R.drawable.ic_connect)
                viewBinding.connectIv.isVisible = true
                viewBinding.connectPro.isVisible = false

            }

            else -> {
                // Clearing the version makes the settings and upgrade clicks do nothing until new
                // upgrade data arrives.
                viewBinding.tvVersion.text = ""
                viewBinding.tvTemperature.text = ""
                viewBinding.tvTotalCapacity.text = ""


                viewBinding.connectTv.text = XQUIUtil.getString(R.string.not_connect)
                viewBinding.connectIv.isVisible = true
                viewBinding.connectIv.setImageResource(R.drawable.ic_connect_un)
                viewBinding.connectPro.isVisible = false


            }
        }
    }

    override fun onDestroyApp() {
        super.onDestroyApp()
        // Stops a pending timeout so it cannot touch views after destroy.
        mDisposable?.dispose()
    }

    override fun getTitleText(): Int {
        // The visible title is instead the device name, set in initView.
        return 0
    }

}
