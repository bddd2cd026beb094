/*
 * Keeps a strength workout's bottom data panel in step with StrengthSportData, and lets the user
 * flip the weight readouts between kg/lb and gear. The isKg flag is the shared state. The label
 * methods set the switch texts and report the chosen label through mCall, while setData and its
 * left/right helpers read isKg to choose weight or gear values. For sportType 5 the counter shows
 * left/right reps instead of done/preset, and isKg carries over only when onSaveInstanceState and
 * getSaveValueData are both called.
 */
package com.telnono.sport.tran.helper

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.common.ble2.data.min.StrengthSportData
import com.telnono.action.R
import com.telnono.action.databinding.ActionIncludeSportNewData2Binding
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.StrengthUnitUtils
import com.uni.top.common.util.isBigDevice
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils
import com.yj.util.onClickDelay

/**
 * topVb is optional, and every use goes through ?., so the panel also works without it.
 */
class SportBottomDataHelper(
    private val vb: ActionIncludeSportNewData2Binding,
    private val topVb: TextView?,
    private val sportType: Int//模式
) {
    /**
     * Gets the label just chosen (kg/lb unit or gear) whenever the labels are set; it is still
     * null during init, so the first setKgTextView call reaches no listener.
     */
    var mCall: ((String) -> Unit)? = null
    /**
     * Preset rep target shown after the done count, so 8 done of 12 reads "8 /12" through FLAG.
     * Setting it redraws the counter at once, and for sportType 5 the left/right counts are shown
     * instead.
     */
    var totalSportNum = 0
        set(value) {
            field = value
            if (sportType == 5) {
                setFreeSportNumLeftAndRight()
            } else {
                vb.centerNumTv.text = String.format(
                    FLAG,
                    StrengthSportData.instant.totalActionNum,
                    totalSportNum
                )
            }
        }

    /**
     * true shows weight and false shows gear; setData reads it, so it must be updated before
     * setData runs.
     */
    private var isKg = true

    init {
        setKgTextView()

        setData(StrengthSportData.instant)

        // Device codes 31 and 33 get a dimmed, disabled toggle, so they stay in weight mode unless
        // getSaveValueData restores gear.
        if (MmKvUtils.getSelectDevice().deviceCodeBefore2 == 31
            || MmKvUtils.getSelectDevice().deviceCodeBefore2 == 33
        ) {
            vb.leftKgSwitch.isEnabled = false
            topVb?.isEnabled = false
            vb.leftKgSwitch.alpha = 0.5f
            topVb?.alpha = 0.5f
        }

        vb.leftKgSwitch.onClickDelay {
            setSwitchKgAndGear()
        }
        topVb?.onClickDelay {
            setSwitchKgAndGear()
        }
        // For sportType 5 the caption is a single reps string (reps5 on non-big devices, which
        // also show the right count); otherwise it reads "reps/preset" to match the done/preset
        // counter.
        if (sportType == 5) {
            vb.centerNumTv2.text = XQUIUtil.getString(R.string.reps3)
            if (!isBigDevice()) {
                vb.centerNumTv2.text = XQUIUtil.getString(R.string.reps5)
            }
        } else {
            vb.centerNumTv2.text =
                String.format(FLAG2, XQUIUtil.getString(R.string.reps), XQUIUtil.getString(R.string.preset))
        }
        StrengthUnitUtils.setInOrMStrUnit(vb.tvSpeedCmUnitLeft)
        vb.tvSpeedCmUnitLeft4?.run { StrengthUnitUtils.setInOrMStrUnit(this) }
        StrengthUnitUtils.setInOrMStrUnit(vb.tvSpeedCmUnitRight)
    }

    /**
     * The labels are drawn from the old isKg, and the flag is flipped before setData so the values
     * are redrawn in the new mode.
     */
    private fun setSwitchKgAndGear() {
        if (isKg) {
            setGearTextView()
        } else {
            setKgTextView()
        }

        isKg = !isKg
        setData(StrengthSportData.instant)
    }

    private fun setGearTextView() {
        val msg = XQUIUtil.getString(R.string.gear)
        vb.leftKgSwitch.text = getGearText()
        vb.rightKgSwitch?.text = getGearText()
        topVb?.text = msg
        topVb?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.action_dot_bg_gear, 0, 0, 0)
        mCall?.invoke(msg)
    }

    private fun setKgTextView() {
        val msg = StrengthUnitUtils.kgOrLbStrUnit
        vb.leftKgSwitch.text = getKgLbsText()
        vb.rightKgSwitch?.text = getKgLbsText()
        topVb?.text = msg
        topVb?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.action_dot_bg_kg, 0, 0, 0)
        mCall?.invoke(msg)
    }

    /**
     * In portrait, both units are shown with the active one in colorAccent and the other dimmed.
     * In landscape, only the active unit is shown.
     */
    private fun getKgLbsText(): CharSequence {
        if (ScreenUtils.isLandscape()) {
            return StrengthUnitUtils.kgOrLbStrUnit
        }
        return XQSpannableStringUtils.getBuilder(StrengthUnitUtils.kgOrLbStrUnit)
            .setForegroundColor(XQUIUtil.getColor(R.color.colorAccent))
            .append("|")
            .append(XQUIUtil.getString(R.string.gear))
            .setForegroundColor(XQUIUtil.getColor(R.color.color_80ffffff))
            .create()
    }

    private fun getGearText(): CharSequence {
        if (ScreenUtils.isLandscape()) {
            return XQUIUtil.getString(R.string.gear)
        }
        return XQSpannableStringUtils.getBuilder(StrengthUnitUtils.kgOrLbStrUnit)
            .setForegroundColor(XQUIUtil.getColor(R.color.color_80ffffff))
            .append("|")
            .append(XQUIUtil.getString(R.string.gear))
            .setForegroundColor(XQUIUtil.getColor(R.color.colorAccent))
            .create()
    }

    fun setData(data: StrengthSportData) {
        setLeftData(data)
        setRightData(data)

        vb.leftKcalTv.text = XQUnitUtils.formatPoint1(data.totalCalorie)
        vb.leftKcalTv2?.text = XQUnitUtils.formatPoint1(data.totalCalorie)

        vb.rightCayTv.text = StrengthUnitUtils.getKgToLbStr(data.totalCapacity)
        if (sportType == 5) {
            //自由训练，左右次数
            setFreeSportNumLeftAndRight()
        } else {
            vb.centerNumTv.text = String.format(FLAG, data.totalActionNum, totalSportNum)
        }
    }

    //自由训练，左右次数
    @SuppressLint("SetTextI18n")
    private fun setFreeSportNumLeftAndRight() {
        // Reads the shared instance rather than a passed snapshot, so the totalSportNum setter can
        // call it too. Big devices show only the left count; others show left/right, so 10 and 9
        // read "10/9".
        val data = StrengthSportData.instant
        vb.centerNumTv.text =
            StringBuilder().append(data.totalActionNumLeft)
                .apply {
                    if (!isBigDevice()) {
                        append("/").append(data.totalActionNumRight)
                    }
                }
    }

    private fun setLeftData(data: StrengthSportData) = vb.run {
        val kg = StrengthUnitUtils.getKgToLbStr(data.widthKg)
        leftKgTv.text = if (isKg) kg else data.gear.toString()

        leftSpeedTv.text = StrengthUnitUtils.getCmToIn(data.avgPwSpeed)//平均速度
        leftSpeedTv4?.text = StrengthUnitUtils.getCmToIn(data.avgPwSpeed)
        rightSpeedTv.text = StrengthUnitUtils.getCmToIn(data.avgPwSpeedRight)
    }

    private fun setRightData(data: StrengthSportData) {
        // On device code 33 the right column repeats the left side's widthKg and gear instead of
        // reading the right-side fields.
        var kg = if (MmKvUtils.getSelectDevice().deviceCodeBefore2 == 33) {
            StrengthUnitUtils.getKgToLbStr(data.widthKg)
        } else {
            StrengthUnitUtils.getKgToLbStr(data.widthKgRight)
        }
        if (!isKg) {
            kg = if (MmKvUtils.getSelectDevice().deviceCodeBefore2 == 33) {
                data.gear.toString()
            } else {
                data.gearRight.toString()
            }
        }
        vb.rightKgTv.text = kg
        vb.rightSpeedTv.text = StrengthUnitUtils.getCmToIn(data.avgPwSpeedRight)
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("isKg", isKg)
    }

    /**
     * With a null bundle nothing changes. A bundle without the key falls back to gear mode
     * (false).
     */
    fun getSaveValueData(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            isKg = it.getBoolean("isKg", false)
            if (isKg) {
                setKgTextView()
            } else {
                setGearTextView()
            }
            setData(StrengthSportData.instant)
        }
    }


    companion object {
        const val FLAG = "%s /%s"
        const val FLAG2 = "%s/%s"
    }
}
