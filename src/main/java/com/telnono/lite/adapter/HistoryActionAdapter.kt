/*
 * Binds a row of action-name tabs as RoundTextViews. The tab at selectPosition gets the accent
 * fill, no stroke and brand text colour, and every other tab is transparent with a 1px-wide
 * stroke.
 */
package com.telnono.lite.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.xq.widget.roundview.RoundTextView
import com.telnono.action.R
import com.uni.top.common.bean.HistoryAchievementData
import com.yj.util.XQUIUtil

class HistoryActionAdapter :
    BaseQuickAdapter<HistoryAchievementData, BaseViewHolder>(R.layout.action_item_recycle_history_data_tab) {

    /**
     * Setting the value it already holds resets it to 0 instead. Every change redraws all items.
     */
    var selectPosition: Int = 0
        set(value) {
            field =  if(field == value) 0 else value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: HistoryAchievementData) {
        val view = holder.itemView as RoundTextView
        // Only "\r\n" pairs are removed, so the name stays on one line in the tab.
        view.text = item.actionName?.replace("\r\n", "")
        val delegate = view.delegate
        val position = holder.absoluteAdapterPosition
        if (position == selectPosition) {
            delegate.setBackgroundColor(XQUIUtil.getColor(R.color.colorAccent))
            delegate.setStrokeWidth(0f)
            view.setTextColor(XQUIUtil.getColor(R.color.text_on_brand))
        } else {
            delegate.setBackgroundColor(XQUIUtil.getColor(R.color.transparent))
            delegate.setStrokeWidth(1f)
            view.setTextColor(XQUIUtil.getColor(R.color.color_333333))
        }
        val layoutParams = holder.itemView.layoutParams
        // Position 0 gets zero width and takes no space. Because 0 is also the default and reset
        // value of selectPosition, that state shows no highlighted tab. Other positions must be
        // set back to WRAP_CONTENT, because holders are recycled.
        if (position == 0) {
            layoutParams.width = 0
        } else {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        holder.itemView.layoutParams = layoutParams
    }
}
