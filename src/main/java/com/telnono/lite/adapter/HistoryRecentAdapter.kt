/*
 * Shows recent training days as week and day cells and fills the cell at selectPos with the accent
 * colour. getRefreshData hands the caller the selected day's records for a given type.
 */
package com.telnono.lite.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.xq.widget.roundview.RoundLinearLayout
import com.telnono.action.R
import com.uni.top.common.bean.LatestRecodeData
import com.uni.top.common.bean.RecentActionData
import com.yj.util.XQUIUtil

class HistoryRecentAdapter :
    BaseQuickAdapter<RecentActionData, BaseViewHolder>(R.layout.action_item_recycle_recent_training) {
    /**
     * Any change redraws all cells. getRefreshData reads the data at this index, so the index must
     * stay inside a non-empty list.
     */
    var selectPos: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: RecentActionData) {
        // Exactly one dot shows: rd_dot when the day has no sparseArray, and rd_dot2 when it has
        // one.
        holder.setText(R.id.tv_week, item.week)
            .setText(R.id.tv_day, item.day)
            .setGone(R.id.rd_dot, item.sparseArray != null)
            .setGone(R.id.rd_dot2, item.sparseArray == null)
        // Both branches set every colour and background. Holders are recycled and would otherwise
        // keep the previous selected look.
        if (holder.absoluteAdapterPosition == selectPos) {
            holder.setTextColorRes(R.id.tv_week, R.color.text_on_brand)
                .setTextColorRes(R.id.tv_day, R.color.text_on_brand)
                .setTextColorRes(R.id.rd_dot, R.color.text_on_brand)
                .setBackgroundResource(R.id.rd_dot2, R.drawable.action_dot5dp_black)
            (holder.itemView as RoundLinearLayout).delegate.setBackgroundColor(
                XQUIUtil.getColor(
                    R.color.colorAccent
                )
            )
        } else {
            holder.setTextColorRes(R.id.tv_week, R.color.color_my_999)
                .setTextColorRes(R.id.tv_day, R.color.color_my_999)
                .setTextColorRes(R.id.rd_dot, R.color.color_my_999)
                .setBackgroundResource(R.id.rd_dot2, R.drawable.action_dot5dp_white)
            (holder.itemView as RoundLinearLayout).delegate.setBackgroundColor(
                XQUIUtil.getColor(
                    R.color.transparent
                )
            )
        }
    }

    /**
     * Returns null when there is no data, when the selected day has no sparseArray, or when that
     * sparseArray has no entry for sourType. Otherwise it returns the list stored under that key.
     */
    fun getRefreshData(sourType: Int): List<LatestRecodeData>? {
        if (data.isEmpty()) {
            return null
        }
        val recentActionData = data[selectPos]

        return recentActionData.sparseArray?.get(sourType)
    }
}
