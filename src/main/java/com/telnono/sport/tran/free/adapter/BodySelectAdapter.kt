/*
 * Lists body-part names in a column and highlights the row at selectBodyPos with bold text on the
 * accent background. Setting selectBodyPos rebinds every row, so the old row and the new one both
 * restyle.
 */
package com.telnono.sport.tran.free.adapter

import android.graphics.Typeface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.xq.widget.roundview.RoundTextView
import com.telnono.action.R
import com.uni.top.common.bean.BodyPartDataBean
import com.yj.util.color

/**左侧文本样式选择器
 * */
class BodySelectAdapter() :
    BaseQuickAdapter<BodyPartDataBean, BaseViewHolder>(R.layout.action_item_recycle_left_select_body2) {

    //选中的身体部位
    var selectBodyPos = 0
        set(value) {
            // A full refresh is used because both the previously highlighted row and the new one
            // must change.
            field = value
            notifyDataSetChanged()
        }

     override fun convert(holder: BaseViewHolder, item: BodyPartDataBean) {
        val layoutPosition = holder.bindingAdapterPosition
        // The item layout's root view must be a RoundTextView, or this cast fails.
        val ivBody: RoundTextView = holder.itemView as RoundTextView
        val delegate = ivBody.delegate
        // Strokes are turned off for every row, so only the fill shows selection.
        delegate.strokeWidth = 0f
        ivBody.text = item.bodyPart
        if (layoutPosition == selectBodyPos) {
            ivBody.setTextColor(color(R.color.text_on_brand))
            ivBody.typeface = Typeface.DEFAULT_BOLD
            delegate.setBackgroundColor(color(R.color.colorAccent))
        } else {
            ivBody.setTextColor(color(R.color.color_202028))
            ivBody.typeface = Typeface.DEFAULT
            delegate.setBackgroundColor(color(R.color.color_f3f3f3))
        }
    }

}
