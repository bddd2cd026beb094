package com.telnono.my.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.telnono.my.databinding.EditViewPopTipInfoBinding
import com.yj.util.XQUIUtil

/**
 * A tip bubble shown under anchor as soon as it is built, moved left by offsetXDp so its arrow
 * points at the anchor; a touch outside closes it.
 */
class PopTipInfo(context: Context, anchor: View, tip: String, offsetXDp: Float) {

    private val vb = EditViewPopTipInfoBinding.inflate(LayoutInflater.from(context))

    private val popupWindow = PopupWindow(
        vb.root,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        true
    )

    init {
        vb.tvTipInfo.text = tip
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        vb.popView.setOnClickListener { popupWindow.dismiss() }
        popupWindow.showAsDropDown(anchor, -XQUIUtil.dip2px(offsetXDp), 0)
    }
}
