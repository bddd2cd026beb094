/*
 * Lists percentage buttons, each placed vertically at its item's itemY by means of top margins.
 * The item equal to selectValue is drawn bold on a dark background, and the 100% item uses the
 * accent colour. Spacing depends on lastY, which is shared across binds: each margin is the gap
 * from the previously bound item. Margins therefore come out right only when items bind in order
 * starting from position 0.
 */
package com.telnono.sport.tran.free.adapter

import android.content.res.ColorStateList
import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.xq.widget.button.roundbutton.RoundButton
import com.common.xq.widget.button.roundbutton.RoundDrawable
import com.telnono.action.R
import com.yj.util.XQUIUtil

class ActionJustPerAdapter :
    BaseQuickAdapter<ActionJustPerAdapter.ActionJustPerBean, BaseViewHolder>(R.layout.action_item_recycle_just_per) {

    /**
     * 10dp in pixels, taken once from the first margin and twice from each later one.
     */
    private var off= XQUIUtil.dip2px(10)

    var selectValue: Int = 10
        set(value) {
            lastY=0f
            field=value
            notifyDataSetChanged()
        }

    private var lastY: Float = 0f

    override fun convert(holder: BaseViewHolder, item: ActionJustPerBean) {
        holder.setText(R.id.rb_text, item.value.toString() + "%")
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // 上边距取与上一项的纵向距离，再减去按钮自身的偏移
        layoutParams.topMargin =
            (if (holder.bindingAdapterPosition == 0) item.itemY - lastY-off else item.itemY - lastY-(off*2)).toInt()
        holder.itemView.layoutParams = layoutParams
        lastY = item.itemY
        (holder.itemView as RoundButton).run {
            val ls = background as RoundDrawable
            // When selectValue is 100, the selected styling wins over the 100% styling.
            when {
                selectValue == item.value -> {
                    setTypeface(Typeface.DEFAULT_BOLD)
                    setTextColor(XQUIUtil.getColor(R.color.white_theme))
                    ls.setBgData(ColorStateList.valueOf(XQUIUtil.getColor(R.color.color_70003E51)))
                }
                item.value == 100 -> {
                    setTypeface(Typeface.DEFAULT)
                    setTextColor(XQUIUtil.getColor(R.color.colorAccent))
                    ls.setBgData(ColorStateList.valueOf(XQUIUtil.getColor(R.color.transparent)))
                }
                else -> {
                    setTypeface(Typeface.DEFAULT)
                    setTextColor(XQUIUtil.getColor(R.color.color_333333))
                    ls.setBgData(ColorStateList.valueOf(XQUIUtil.getColor(R.color.transparent)))
                }
            }
        }
    }


    /**
     * itemY is an absolute vertical position that convert turns into relative margins.
     */
    class ActionJustPerBean(var value: Int,var itemY:Float)

}
