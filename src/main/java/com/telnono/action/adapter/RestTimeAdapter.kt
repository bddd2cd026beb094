/*
 * Shows a row of integer rest times as text. Every position up to and including selectPosition is
 * drawn bold, in accent colour when enabled and grey when disabled. Changing either property
 * redraws the list straight away.
 */
package com.telnono.action.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.yj.util.XQUIUtil

/**
 * @Description 休息时间
 */

class RestTimeAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.action_item_recycle_text) {
    var selectPosition: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var enable = true
        set(value) {
            field = value
            notifyItemRangeChanged(0, data.size)
        }

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setText(R.id.text_item, item.toString())
        val textView = holder.getView<TextView>(R.id.text_item)
        // The comparison uses >=, so selectPosition 2 highlights positions 0, 1 and 2 rather than
        // just one item.
        if (selectPosition >= holder.absoluteAdapterPosition) {
            textView.typeface = Typeface.DEFAULT_BOLD
            textView.setTextColor(XQUIUtil.getColor(if(enable) R.color.colorAccent else R.color.color_999999))
        } else {
            textView.typeface = Typeface.DEFAULT
            textView.setTextColor(XQUIUtil.getColor(if(enable) R.color.color_000 else R.color.color_999999))
        }

    }
}
