/*
 * Screen for a firmware upgrade. setUpdate decides whether an update is usable, from the intent
 * extra or from the firmwareUpgradeData result; initData asks the server only while no usable
 * update is held. Start checks the update and the BLE connection, downloads the file, then hands
 * it to the StrengthUpgradeLiveDataDevice. Progress from YjDeviceManger is shown only while
 * upgrading is true, and reaching 100 ends the upgrade and re-enables Start.
 */
package com.telnono.device

import android.os.Parcelable
import com.common.ble2.connect2.big.BleBigLiveDataManager
import com.common.ble2.connect2.big.StrengthUpgradeLiveDataDevice
import com.common.yj.device.YjDeviceManger
import com.telnono.device.databinding.DeviceActivityOtaUpgradeBinding
import com.uni.top.common.api.CommonViewModelScope
import com.uni.top.common.bean.OtaBleUpdateVersion
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.yj.util.ToastUtils
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay
import unnamed.downLoadOtaFile
import java.io.File

/**
 * Firmware upgrade of the connected strength device ("/deviceXQPhone/otaUpgrade/activity").
 * Extras: "ver", the device's firmware version, and "key_ota_upgrade_data", the update already
 * found; without it the server is asked for one. Start downloads the firmware, then writes it to
 * the device and shows the progress.
 */
class BleOtaUpgradeActivity :
    BaseMVVMTitleBindingActivity<CommonViewModelScope, DeviceActivityOtaUpgradeBinding>(
        DeviceActivityOtaUpgradeBinding::inflate
    ) {

    /**
     * If "ver" is missing, the version is "", and any non-empty update version then counts as
     * different.
     */
    private val localVersion by lazy { intent.getStringExtra("ver") ?: "" }
    private var update: OtaBleUpdateVersion? = null
    /**
     * Set only in the download callback, so progress events that arrive before an upgrade starts
     * are ignored.
     */
    private var upgrading = false

    override fun getTitleText(): Int = R.string.firmware_upgrade

    override fun initViewModelBindUi() {
        viewModel.firmwareUpgradeData.observe(this) { setUpdate(it) }
    }

    override fun initView() {
        viewBinding.tvVersionValue.text = localVersion
        viewBinding.progressTest.setProgress(0)
        // A missing extra, or one of another Parcelable type, yields null, which setUpdate treats
        // as no update.
        setUpdate(intent.getParcelableExtra<Parcelable>("key_ota_upgrade_data") as? OtaBleUpdateVersion)
        viewBinding.btStart.onClickDelay { startUpgrade() }
        YjDeviceManger.getInstance().observerStrengthDeviceUpgradeData().observe(this) { info ->
            if (upgrading) {
                viewBinding.progressTest.setProgress(info.upgradeProgress)
                viewBinding.tvUpgrade.text = "${info.upgradeProgress}%"
                // 100 or more ends the upgrade. Later events are ignored until Start is pressed
                // again.
                if (info.upgradeProgress >= 100) {
                    upgrading = false
                    viewBinding.tvUpgrade2.text = XQUIUtil.getString(R.string.ota_upgrade_done)
                    viewBinding.btStart.isEnabled = true
                }
            }
        }
    }

    override fun initData() {
        if (update == null) {
            viewModel.getFirmwareUpgrade(localVersion, YjDeviceManger.getInstance().getConnectedName())
        }
    }

    /** An update counts only when it has a version and a file and its version is not the device's. */
    private fun setUpdate(data: OtaBleUpdateVersion?) {
        // Versions are compared only for equality, not for order. A device at "1.0.2" offered
        // "1.0.2" has no update; any other non-empty version with a url counts. Without an update,
        // the label shows the ble_version_new text.
        val available = data != null && !data.version.isNullOrEmpty() && !data.url.isNullOrEmpty() &&
                data.version != localVersion
        update = if (available) data else null
        viewBinding.tvUpgradeLogValue.text = update?.desc ?: ""
        viewBinding.tvUpgrade2.text = if (available) data?.version ?: "" else XQUIUtil.getString(R.string.ble_version_new)
    }

    private fun startUpgrade() {
        val data = update
        if (data == null) {
            ToastUtils.showShortToast(R.string.ble_version_new)
            return
        }
        // The upgrade needs the big-device manager to hold a StrengthUpgradeLiveDataDevice and
        // YjDeviceManger to report a connection.
        val device = BleBigLiveDataManager.getInstance().bleBigDevice as? StrengthUpgradeLiveDataDevice
        if (device == null || !YjDeviceManger.getInstance().isConnected()) {
            ToastUtils.showShortToast(R.string.please_first_connect)
            return
        }
        // The flag is set and Start disabled before the file is handed to the device, so the first
        // progress events are shown and a second start cannot begin mid-upgrade.
        downLoadOtaFile(mContext, data.url ?: "", data.desc) { path ->
            upgrading = true
            viewBinding.btStart.isEnabled = false
            viewBinding.tvUpgrade2.text = XQUIUtil.getString(R.string.ota_upgrading)
            device.setUpgradeFile(File(path))
        }
    }

}
