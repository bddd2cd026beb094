/*
 * Draws one indicator mark per item: the mark at mPosition gets the selected background and every
 * other mark the unselected one; item values are not read.
 */
package com.telnono.plan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.plan.R

class PlanDetailsIndicatorAdapter(data: MutableList<Int>?) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.plan_item_recycle_indicator, data) {
    private var mPosition = 0

    /**
     * 设置点击位置
     */
    fun setSelectPosition(position: Int) {
        // Every mark is rebound, so both the old and the new selection update.
        mPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        val index = holder.absoluteAdapterPosition
        if (index == mPosition) {
            holder.setBackgroundResource(
                R.id.details_indicator, R.drawable.plan_bg_indicator_en
            )
        } else {
            holder.setBackgroundResource(
                R.id.details_indicator, R.drawable.plan_bg_indicator_un
            )
        }
    }

}
