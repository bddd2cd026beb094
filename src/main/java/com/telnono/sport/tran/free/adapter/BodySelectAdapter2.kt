/*
 * Shows body parts as rows with a tinted icon and an optional colour swatch, filling the selected
 * row with the accent colour. Setting selectBodyPos rebinds all rows, and each row compares its
 * own adapter position with it to choose the icon tint and the row background.
 */
package com.telnono.sport.tran.free.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.xq.widget.roundview.RoundLinearLayout
import com.common.xq.widget.roundview.RoundTextView
import com.telnono.action.R
import com.uni.top.common.bean.BodyPartDataBean
import com.yj.glide.GlideUtils
import com.yj.util.XQUIUtil

/**
 *      左边 部位选择器
 * */
class BodySelectAdapter2() :
    BaseQuickAdapter<BodyPartDataBean, BaseViewHolder>(R.layout.action_item_recycle_left_select_body) {
    //选中的身体部位
    var selectBodyPos: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: BodyPartDataBean) {
        val layoutPosition = holder.bindingAdapterPosition
        val ivBody = holder.getView<ImageView>(R.id.iv_body)
        GlideUtils.loadAvatar(ivBody.context, item.freeIconUrl, ivBody)
        // The icon is tinted white on the selected, accent-filled row and dark grey on the others.
        ivBody.setColorFilter(
            if (layoutPosition == selectBodyPos)
                XQUIUtil.getColor(R.color.white_fixed) else
                XQUIUtil.getColor(R.color.color_333333_fixed)
        )

        val bt_color = holder.getView<RoundTextView>(R.id.bt_color)
        // The swatch is hidden first so a recycled view does not keep an earlier row's colour.
        bt_color.isVisible = false
        // Only a 7-character value, such as "#FF8800", is parsed; null, empty or any other length
        // leaves the swatch hidden.
        if (!item.backgroundColor.isNullOrEmpty() && item.backgroundColor!!.length == 7) {
            bt_color.delegate.setBackgroundColor(
                Color.parseColor(item.backgroundColor)
            )
            bt_color.isVisible = true
        }


        //根据选中状态设置整个条目的背景
        val roundLinearLayout = holder.itemView as RoundLinearLayout
        if (layoutPosition == selectBodyPos) {
            roundLinearLayout.delegate.setBackgroundColor(XQUIUtil.getColor(R.color.colorAccent))
        } else {
            roundLinearLayout.delegate.setBackgroundColor(XQUIUtil.getColor(R.color.color_F4F4F4))
        }
    }

}
