package com.telnono.action.pop

import android.app.Activity
import android.content.Context
import android.view.View
import com.common.ble.util.MathUtil
import com.common.ble2.data.min.StrengthSportData
import com.telnono.action.R
import com.telnono.sport.tran.free.FreeUtils
import com.uni.top.common.bean.PowerSelectData
import com.uni.top.common.databinding.PopWheelValueSelectBinding
import com.uni.top.common.util.StrengthUnitUtils
import com.uni.top.common.wiget.BaseEasyPopup
import com.yj.util.XQUnitUtils
import com.yj.util.onClickDelay

/**
 *@Description 重量选择
 */
class PowerSelectPop(context: Context) : BaseEasyPopup(context) {

    override fun layoutId(): Int = R.layout.pop_wheel_value_select

    private var onSelect: ((PowerSelectData) -> Unit)? = null

    fun setSetOnClickListener(listener: (PowerSelectData) -> Unit) {
        onSelect = listener
    }

    /**
     * Weights from 1 kg in 0.5 kg steps up to the device maximum (50 kg while it is unknown).
     * A weight the training model can't take (FreeUtils' min/max checks on the model's share of
     * it) is refused with their toast. With isJust each turn of the wheel is reported at once,
     * otherwise only Done reports.
     */
    fun initView(isJust: Boolean, curKg: String, showView: View, modeId: Int = 0) {
        val maxKg = StrengthSportData.instant.maxWidthKg
        val count = if (maxKg > 0) maxKg.toInt() * 2 - 1 else 99
        val data = ArrayList<PowerSelectData>()
        var kg = 1f
        for (i in 1..count) {
            data.add(PowerSelectData(StrengthUnitUtils.formKgToLb(kg), XQUnitUtils.formatPoint1(kg).toFloat(), isJust))
            kg = MathUtil.add(kg, 0.5f)
        }
        val vb = PopWheelValueSelectBinding.bind(mContentView)
        vb.check.visibility = View.GONE
        var selected: PowerSelectData? = null
        val report = { bean: PowerSelectData ->
            val per = FreeUtils.getInKgPer(modeId)
            if (!FreeUtils.checkMinValue(bean.kgValue, per) && !FreeUtils.checkMaxValue(bean.kgValue, per)) {
                onSelect?.invoke(bean)
            }
        }
        vb.wheel.setItems(data.map { it.kgString }, curKg)
        vb.wheel.setOnItemSelectListener { position ->
            selected = data[position]
            if (isJust) report(data[position])
        }
        vb.btDone.onClickDelay {
            if (!isJust) selected?.let(report)
            dismiss()
        }
        vb.btCancel.onClickDelay { dismiss() }
        (mContentView.context as? Activity)?.window?.decorView?.let {
            showAtAnchorView(it, vertPos = 0, offsetX = 0, offsetY = 0, offsetYIfBottom = 0)
        } ?: showAtAnchorView(showView, vertPos = 0, offsetX = 0, offsetY = 0, offsetYIfBottom = 0)
    }

    override fun initPopView(view: View, showView: View?) {
    }
}
