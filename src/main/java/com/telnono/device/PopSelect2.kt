/*
 * Shows every whole number from min to max as text on a wheel, remembers the last wheel choice
 * and, on Done, hands it to the listener from setSetOnClickListener before dismissing. A listener
 * must be set before Done is tapped, or the pick is dropped. setPopView both binds the shared
 * wheel layout and shows the popup, so it is the only call needed after construction.
 */
package com.telnono.device

import android.app.Activity
import android.content.Context
import android.view.View
import com.uni.top.common.databinding.PopWheelValueSelectBinding
import com.uni.top.common.wiget.BaseEasyPopup
import com.yj.util.onClickDelay

/**
 * Picks a whole number between min and max (the device's lock password); Done reports it as
 * text.
 */
class PopSelect2(context: Context) : BaseEasyPopup(context) {

    override fun layoutId(): Int = R.layout.pop_wheel_value_select

    private var onSelect: ((String) -> Unit)? = null

    fun setSetOnClickListener(listener: (String) -> Unit) {
        onSelect = listener
    }

    /** value outside min..max starts the wheel at min. */
    fun setPopView(min: Int, max: Int, showView: View, value: Int) {
        val items = (min..max).map { it.toString() }
        // Local state captured by both the wheel listener and the Done click, so each call to
        // setPopView starts a fresh selection.
        var selected = if (value in min..max) value.toString() else min.toString()
        val vb = PopWheelValueSelectBinding.bind(mContentView)
        vb.check.visibility = View.GONE
        vb.wheel.setItems(items, selected)
        // The wheel reports an index, and items[i] holds min + i as text: with min 3, index 2
        // gives "5".
        vb.wheel.setOnItemSelectListener { selected = items[it] }
        vb.btDone.onClickDelay {
            onSelect?.invoke(selected)
            dismiss()
        }
        vb.btCancel.onClickDelay { dismiss() }
        // Anchors to the whole activity window when the content view's context is an Activity, and
        // falls back to showView otherwise.
        val anchor = (mContentView.context as? Activity)?.window?.decorView ?: showView
        showAtAnchorView(anchor, vertPos = 0, offsetX = 0, offsetY = 0, offsetYIfBottom = 0)
    }

    override fun initPopView(view: View, showView: View?) {
    }
}
