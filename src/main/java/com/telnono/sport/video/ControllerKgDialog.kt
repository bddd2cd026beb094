/*
 * Shows a dialog with a wheel of weights in 0.5 kg steps from 1 kg, limited by the strength data's
 * maximum, and sends each picked value to the controller over BLE. It also keeps an auto flag,
 * read from the arguments that getInstant sets, which a tap flips and setAutoAdjustStatus shows.
 */
package com.telnono.sport.video

import android.graphics.Typeface
import android.os.Bundle
import com.common.ble.util.MathUtil
import com.common.ble2.data.min.StrengthSportData
import com.common.ble2.utils.BleControllerHelper
import com.telnono.action.R
import com.telnono.action.databinding.ActionDialogControllerBinding
import com.uni.top.common.bean.PowerSelectData
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.ui.base.dialog.binding.BaseBindingDialogFragment
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils
import com.yj.util.onClickDelay

class ControllerKgDialog : BaseBindingDialogFragment<ActionDialogControllerBinding>(
    ActionDialogControllerBinding::inflate
) {

    var isAuto: Boolean = false

    companion object {
        /**
         * Puts isAuto in the arguments bundle so initView can read it back.
         */
        fun getInstant(isAuto: Boolean): ControllerKgDialog {
            val dialog = ControllerKgDialog()
            val bundle = Bundle()
            bundle.putBoolean("isAuto", isAuto)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun initView() {
        // Falls back to false when no arguments were set.
        isAuto = arguments?.getBoolean("isAuto") ?: false
        val arrayKg = ArrayList<String>()
        val mDataKg = ArrayList<PowerSelectData>()
        val widthKg: Int = StrengthSportData.instant.maxWidthKg.toInt()
        // Item count runs from 1 kg to the truncated maximum: maxWidthKg 20.7 gives widthKg 20 and
        // 39 items (1.0 to 20.0); with no maximum, 99 items reach 50.0.
        val maxKg = if (StrengthSportData.instant.maxWidthKg > 0) {
            widthKg * 2 - 1
        } else {
            99
        }
        var widthKg1 = 1F
        for (i in 1..maxKg) {
            mDataKg.add(
                PowerSelectData(
                    StrengthUnitUtils.getKgToLbStr(widthKg1),
                    XQUnitUtils.formatPoint1(widthKg1).toFloat()
                )
            )
            // Item i, counted from 1, holds 1 + (i - 1) * 0.5.
            widthKg1 = MathUtil.add(widthKg1, 0.5f)
        }
        for (i in mDataKg) {
            arrayKg.add(i.kgString)
        }
        viewBinding.wheel.apply {
            // The current widthKg goes through the same formatter as the labels, so it can match
            // one of them.
            setItems(arrayKg, StrengthUnitUtils.getKgToLbStr(StrengthSportData.instant.widthKg))
            setTypeface(Typeface.DEFAULT_BOLD)
            setDividerColor(XQUIUtil.getColor(R.color.transparent))
            setTextColor(XQUIUtil.getColor(R.color.color_80F7C82B), XQUIUtil.getColor(R.color.color_F7C82B))
            setTextSize(23f)
            // Position indexes mDataKg directly because arrayKg was filled from it in the same
            // order.
            setOnItemSelectListener { position ->
                BleControllerHelper.setKg(mDataKg[position].kgValue)
            }
        }
        setAutoAdjustStatus()
        viewBinding.autoLl.onClickDelay {
            isAuto = !isAuto
            setAutoAdjustStatus()
        }
    }

    /**
     * Picks the open drawable and text when isAuto is true, otherwise the closed ones; only the
     * view changes.
     */
    private fun setAutoAdjustStatus() {
        var bg = R.drawable.ic_d3
        var text = XQUIUtil.getString(R.string.close)
        if (isAuto) {
            bg = R.drawable.ic_d2
            text = XQUIUtil.getString(R.string.open)
        }
        viewBinding.autoLl.setBackgroundResource(bg)
        viewBinding.autoTv.text = text
    }

    override fun dialogWidth(): Int = XQUIUtil.dip2px(395f)

    override fun dialogHeight(): Int = XQUIUtil.dip2px(291f)

    override fun dialogBackground(): Float = 0f
}
