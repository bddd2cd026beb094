/*
 * Rows are bound on first show, each showing its current value on the right and acting through
 * onClickDelay. Exit prompt and unit are stored locally through MmKvUtils. Device sound is sent
 * over BLE only while a device is connected. Logout and account deletion both end in logout, which
 * clears the user and opens the login page with isExit.
 */
package com.telnono.my.ui

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.common.ble2.data.min.StrengthSportData
import com.common.ble2.utils.BleControllerHelper
import com.common.xq.widget.dialog.materialdialog.MaterialDialog
import com.common.yj.device.YjDeviceManger
import com.common.yj.utils.CommonDialogUtils
import com.telnono.msg.PushSettingActivity
import com.telnono.my.R
import com.telnono.my.databinding.MyActivitySettingBinding
import com.telnono.my.vm.UserViewModel
import com.uni.top.common.api.CommonRepository
import com.uni.top.common.dialog.DialogUpdateApp
import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.LanguageHelper
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.StrengthUnitUtils
import com.uni.top.common.util.UserUtil2
import com.uni.top.common.util.WebConstants
import com.uni.top.login.pop.LanguageSelectPop
import com.yj.ui.base.fragment.binding.BaseMVVMBindingListFragment
import com.yj.util.ToastUtils
import com.yj.util.onClickDelay

/**
 * The settings page of the Me tab (a page of its pager, hence a fragment): units, language, push,
 * device, workout-exit prompt, device sound, cache, agreements, feedback, app update, logout and
 * account deletion.
 */
class SettingActivity :
    BaseMVVMBindingListFragment<UserViewModel, MyActivitySettingBinding>(MyActivitySettingBinding::inflate) {

    override fun initViewModelBindUi() {
        // Only a true value triggers logout; false leaves the user signed in.
        viewModel.resetAccount.observe(this) { if (it) logout() }
    }

    override fun initFirstVisible() {
        viewBinding.apply {
            unitTv.setRightString(StrengthUnitUtils.getKgOrLbStrUnit())
            unitTv.onClickDelay { chooseUnit() }
            countryTv.setRightString(LanguageHelper.getCountry().countryName)
            langeTv.setRightString(LanguageHelper.getLanguageLocal().name)
            // The version row also starts the update check below.
            versionTv.setRightString(AppUtils.getAppVersionName())
            langeTv.onClickDelay { LanguageSelectPop(mContext, it) }
            btPush.onClickDelay { startActivity(Intent(mContext, PushSettingActivity::class.java)) }
            tvDeviceSetting.onClickDelay { JumpUtils.jumpDeviceAct(mContext) }

            // On: ask before leaving a workout (the exit dialog reads the same flag).
            exitTipFlag.switchIsChecked = MmKvUtils.getExitFlag()
            exitTipFlag.setSwitchCheckedChangeListener { _, isChecked -> MmKvUtils.setExitFlag(isChecked) }

            // The connected machine's sound, sent with its other settings unchanged.
            volumeSwitch.switchIsChecked = StrengthSportData.instant.isOpenVolume
            volumeSwitch.setSwitchCheckedChangeListener { _, isChecked ->
                if (!YjDeviceManger.getInstance().isConnected()) {
                    ToastUtils.showShortToast(R.string.please_first_connect)
                    // Puts the switch back so it keeps showing the device's state.
                    volumeSwitch.switchIsChecked = !isChecked
                    return@setSwitchCheckedChangeListener
                }
                val data = StrengthSportData.instant
                // Argument order is password visibility, sound, kg unit, password, level; only the
                // second comes from the switch.
                BleControllerHelper.setLookAndPwd(data.isPwdLook, isChecked, data.isKgUnit, data.pwd, data.level)
            }

            clearTv.onClickDelay {
                // Internal and external app caches are both cleared, and the toast follows both
                // calls whatever they return.
                CleanUtils.cleanInternalCache()
                CleanUtils.cleanExternalCache()
                ToastUtils.showShortToast(R.string.success)
            }
            privacyTv.onClickDelay { JumpUtils.webView(WebConstants.PRIVACY_PROTOCOL) }
            termsTv.onClickDelay { JumpUtils.webView(WebConstants.USER_PROTOCOL) }
            userFeed.onClickDelay { JumpUtils.webView(WebConstants.H5_USER_FEED_BACK) }
            versionTv.onClickDelay { checkUpdate() }
            loginOut.onClickDelay {
                // Logout runs only after the tip dialog is confirmed.
                CommonDialogUtils.getTipCommDialog(mContext, R.string.setting_logout_tip) { logout() }
            }
            logoutTv.onClickDelay {
                CommonDialogUtils.getTipCommDialog(mContext, R.string.setting_delete_account_tip) {
                    // Deletion goes through the view model; logout then follows from the
                    // resetAccount observer once it reports true.
                    viewModel.setResetAccount()
                }
            }
        }
    }

    /** kg or lb: the label is stored where every weight reads the unit, and the row shows the new unit. */
    private fun chooseUnit() {
        // The tapped item's text itself is stored, not its index.
        MaterialDialog.Builder(mContext).title(R.string.units).items(R.array.unit_values)
            .itemsCallback { _, _, _, text ->
                MmKvUtils.setUnits(text.toString())
                viewBinding.unitTv.setRightString(StrengthUnitUtils.getKgOrLbStrUnit())
            }.show()
    }

    private fun checkUpdate() {
        // A forcedUpdate of 1 opens the dialog as forced; any other value opens it as optional.
        CommonRepository(null).checkAppUpdate(true) { tag, desc, url, forcedUpdate ->
            DialogUpdateApp.getInstance(tag, desc, url, forcedUpdate == 1).show(childFragmentManager, "")
        }
    }

    private fun logout() {
        UserUtil2.loginOutClear()
        // The user is cleared before navigation, so the login page opens with isExit true and no
        // user stored.
        ARouter.getInstance().build("/loginXQPhone/login/activity").withBoolean("isExit", true).navigation()
    }

    override fun initData() {
    }
}
