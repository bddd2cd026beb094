/*
 * Draws a pair of vertical bars for each entry, with each bar's height scaled from its value
 * against maxTime relative to 170dp. Each column is labelled with its 1-based position.
 */
package com.telnono.action.adapter

import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.xq.widget.roundview.RoundTextView
import com.telnono.action.R
import com.yj.util.XQUIUtil

class HistoryActionTimeAdapter2 :
    BaseQuickAdapter<Pair<Float, Float>, BaseViewHolder>(
        R.layout.action_item_recycle_history_data_list2,
        null
    ) {

    var maxTime: Float = 1f
        set(value) {
            // Zero or negative values are ignored, so convert never divides by zero or flips the
            // sign. The setter does not refresh rows, so set it before binding.
            if (value > 0) {
                field = value
            }
        }

    private var maxHeight = XQUIUtil.dip2px(170)

    override fun convert(holder: BaseViewHolder, item: Pair<Float, Float>) {
        val indexOf = holder.bindingAdapterPosition
        holder.setText(R.id.tv_bottom_index, (indexOf + 1).toString())

        // For example, maxTime 60 and a first value of 30 give half of maxHeight. Negative results
        // are clamped to 0, but values above maxTime are not capped and produce bars taller than
        // maxHeight.
        var finishHeight = item.first / maxTime * maxHeight
        if (finishHeight <= 0) {
            finishHeight = 0f
        }

        holder.getView<RoundTextView>(R.id.tv_progress).let {
            val params = it.layoutParams as FrameLayout.LayoutParams
            params.height = finishHeight.toInt()
            it.layoutParams = params
        }

        var finishHeight2 = item.second / maxTime * maxHeight
        if (finishHeight2 <= 0) {
            finishHeight2 = 0f
        }

        holder.getView<RoundTextView>(R.id.tv_progress2).let {
            val params = it.layoutParams as FrameLayout.LayoutParams
            params.height = finishHeight2.toInt()
            it.layoutParams = params
        }

    }
}
