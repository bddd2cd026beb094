/*
 * Shows the device's current settings and lets the user edit them, sending nothing to the device
 * until the save button is pressed. initView reads the shared StrengthSportData.instant snapshot
 * once, seeding the local fields, the switches and the unit state. initClick wires the pickers
 * that update leveNum and pwdValue as the user picks. Save pauses a device whose workState is 2,
 * sends every value in one BleControllerHelper.setLookAndPwd call, records a unit change only if
 * the unit differs from the one seen at startup, then finishes.
 */
package com.telnono.device

import android.view.View
import com.common.ble2.data.min.StrengthSportData
import com.common.ble2.utils.BleControllerHelper
import com.telnono.device.databinding.DeviceActivitySetBinding
import com.uni.top.common.util.DeviceUnitChangeTracker
import com.yj.ui.base.activity.binding.BaseTitleBindingActivity
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay

class DeviceSetActivity : BaseTitleBindingActivity<DeviceActivitySetBinding>(DeviceActivitySetBinding::inflate) {
    /**
     * Picker index from 1 to 3, not the raw level the device uses; getLeveNum and getLeveValue
     * convert between the two, and it stays 1 when the device reports a level of 0 or less.
     */
    private var leveNum = 1
    private var pwdValue = 0
    /**
     * Stays null until initView runs, and is compared against the saved unit to detect a real
     * change.
     */
    private var initialUnitIsKg: Boolean? = null

    override fun getTitleText(): Int {
        return R.string.device_set
    }

    override fun initView() {
        initClick()
        val instant = StrengthSportData.instant
        // 记录页面初始化时的单位状态
        initialUnitIsKg = instant.isKgUnit
        // A pwd of 0 or less leaves pwdValue at 0 and the label untouched.
        if (instant.pwd>0){
            pwdValue=instant.pwd
            viewBinding?.setPwd?.text=pwdValue.toString()
        }
        if (instant.level>0){
            leveNum=getLeveNum(instant.level)
            viewBinding.tvLeve.text=PopSelectSensitivity.getLeveStr(leveNum)
        }
        viewBinding?.setSwitch?.isChecked=instant.isPwdLook
        viewBinding.switchVolume.isChecked=instant.isOpenVolume
        setSwitchColor(instant.isPwdLook)
        setVolumeColor(instant.isOpenVolume)
        setUnLookState(instant.isLooked)
        // The unit switch is checked for the non-kg unit, so the value is negated here and negated
        // back when saving.
        setUnitState(!instant.isKgUnit)
    }

    private fun initClick() {
        viewBinding.setUnLook.onClickDelay {
            BleControllerHelper.unLook()
            // After sending unlock, the button stays disabled for the rest of this screen, so the
            // command cannot be sent again.
            viewBinding.setUnLook.setEnabled(false)
            setUnLookState(false)
        }
        viewBinding.leveFf.onClickDelay {
            val popSelect2 = PopSelectSensitivity(mContext)
            //设置点击监听器
            popSelect2.setSetOnClickListener { leveStr ->
                viewBinding.tvLeve.text=leveStr.leveStr
                leveNum=leveStr.leve
            }
            //传入view对象，就是你点击的那个view
            popSelect2.setPopView(it,leveNum)
        }
        viewBinding.setPwd.onClickDelay {
            val popSelect2 = PopSelect2(mContext)
            //设置点击监听器
            popSelect2.setSetOnClickListener { leveStr ->
                viewBinding.setPwd.text=leveStr
                // Keeps pwdValue in step with the label; it is also passed as the starting value
                // the next time this picker opens.
                pwdValue=Integer.parseInt(leveStr)
            }
            //传入view对象，就是你点击的那个view
            popSelect2.setPopView(4,30,it,pwdValue)
        }
        viewBinding?.setSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            setSwitchColor(isChecked)
        }
        viewBinding.switchVolume.setOnCheckedChangeListener { buttonView, isChecked ->
            setVolumeColor(isChecked)
        }
        // Tapping the whole row toggles the switch, and the listener above then recolours it and
        // shows or hides the setPwdFl row.
        viewBinding.setSwitchFl.onClickDelay {
            viewBinding?.setSwitch?.isChecked = !viewBinding.setSwitch.isChecked
        }
        viewBinding.deviceSave.onClickDelay {
            //修改后保存数据
            if (StrengthSportData.instant.workState==2){
                //器械开始了，先暂停
                BleControllerHelper.pause()
            }
            val isPwdLook: Boolean = viewBinding.setSwitch.isChecked
            val isVolumeLook: Boolean =  viewBinding.switchVolume.isChecked
            val isKgUnit: Boolean = !viewBinding.unit.unitSwitch.isChecked
            // The level goes out as its raw value, e.g. leveNum 2 is sent as 90.
            BleControllerHelper.setLookAndPwd(isPwdLook,isVolumeLook,  isKgUnit,pwdValue,getLeveValue(leveNum))
            //只有当单位真正改变时才记录
            if (initialUnitIsKg != isKgUnit) {
                DeviceUnitChangeTracker.record(isKgUnit)
            }
            finish()
        }

    }

    private fun setVolumeColor(check:Boolean){
        if (check) {
            viewBinding.switchVolume.setBackColorRes(R.color.colorAccent)
        }else{
            viewBinding.switchVolume.setBackColorRes(R.color.color_EEEEEE)
        }
    }

    /**
    设置单位开关状态
     */
    private fun setUnitState(isKg:Boolean){
        viewBinding.unit.unitSwitch.isChecked = isKg
    }
    /**
    设置开锁状态
     */
    private fun setUnLookState(isLooked:Boolean){
        if (isLooked){
            viewBinding.deviceUnLook.text= XQUIUtil.getString(R.string.click_unlock)
            viewBinding.deviceUnLook.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_un_look, 0)
        }else{
            viewBinding.deviceUnLook.text= XQUIUtil.getString(R.string.un_look_yes)
            viewBinding.deviceUnLook.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_un_look2, 0)
        }
    }

    /**
     * Besides the colour, the setPwdFl row is visible only while the switch is on.
     */
    private fun setSwitchColor(check: Boolean){
        if (check){
            viewBinding?.setSwitch?.setBackColorRes(R.color.colorAccent)
            viewBinding?.setPwdFl?.visibility = View.VISIBLE
        }else{
            viewBinding?.setSwitch?.setBackColorRes(R.color.color_EEEEEE)
            viewBinding?.setPwdFl?.visibility = View.GONE
        }
    }

    override fun initData() {
    }
    /**
     * Maps 50 to 1 and 90 to 2; any other level, e.g. 150 or 120, becomes 3.
     */
    private fun getLeveNum(leve:Int):Int{
        when(leve){
            50 -> return 1
            90 -> return 2
            else -> return 3
        }
    }

    /**
     * Any index other than 1 or 2 gives 150, so a device level of 120 is saved back as 150.
     */
    private fun getLeveValue(leve:Int):Int{
        when(leve){
            1 -> return 50
            2 -> return 90
            else -> return 150
        }
    }

}
