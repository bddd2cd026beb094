/*
 * Offers the three sensitivity levels on a wheel labelled through getLeveStr and remembers the
 * last level turned to. On Done it passes that level with its label to the listener before
 * dismissing. LEVES is the single map from wheel index to level, so the labels and the reported
 * level come from the same list. getLeveStr lives in the companion and needs no popup instance.
 */
package com.telnono.device

import android.app.Activity
import android.content.Context
import android.view.View
import com.uni.top.common.databinding.PopWheelValueSelectBinding
import com.uni.top.common.wiget.BaseEasyPopup
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay

/**
 * Picks the device's sensitivity: level 1 (low), 2 (middle) or 3 (high). Done reports the level
 * shown on the wheel.
 */
class PopSelectSensitivity(context: Context) : BaseEasyPopup(context) {

    /** A level and its label. */
    data class Leve(val leve: Int, val leveStr: String)

    override fun layoutId(): Int = R.layout.pop_wheel_value_select

    private var onSelect: ((Leve) -> Unit)? = null

    fun setSetOnClickListener(listener: (Leve) -> Unit) {
        onSelect = listener
    }

    fun setPopView(showView: View, leve: Int) {
        // Labels are built in LEVES order, so wheel index i stands for LEVES[i]; both lists must
        // keep the same order.
        val items = LEVES.map { getLeveStr(it) }
        // A level outside LEVES, such as 0 or 4, starts the wheel at level 1.
        var selected = if (leve in LEVES) leve else LEVES.first()
        val vb = PopWheelValueSelectBinding.bind(mContentView)
        vb.check.visibility = View.GONE
        vb.wheel.setItems(items, getLeveStr(selected))
        // Index 2 selects LEVES[2] = 3, which is labelled high.
        vb.wheel.setOnItemSelectListener { selected = LEVES[it] }
        vb.btDone.onClickDelay {
            onSelect?.invoke(Leve(selected, getLeveStr(selected)))
            dismiss()
        }
        vb.btCancel.onClickDelay { dismiss() }
        val anchor = (mContentView.context as? Activity)?.window?.decorView ?: showView
        showAtAnchorView(anchor, vertPos = 0, offsetX = 0, offsetY = 0, offsetYIfBottom = 0)
    }

    override fun initPopView(view: View, showView: View?) {
    }

    companion object {
        private val LEVES = listOf(1, 2, 3)

        /**
         * Any level other than 1 or 2, including out-of-range ones, gets the high label.
         */
        fun getLeveStr(leve: Int): String = XQUIUtil.getString(
            when (leve) {
                1 -> R.string.device_sensitivity_low
                2 -> R.string.device_sensitivity_middle
                else -> R.string.device_sensitivity_high
            }
        )
    }
}
