/*
 * Lists resolution choices for a switch popup and highlights the selected row. Selection lives in
 * a SparseBooleanArray keyed by position, and convert reads it to pick a dark or transparent row
 * background.
 */
package com.telnono.sport.video.adapter

import android.util.SparseBooleanArray
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R

class ItemAdapterPopSwitchAddress(data: MutableList<ResolutionSwitch>) :
    BaseQuickAdapter<ResolutionSwitch, BaseViewHolder>(
        R.layout.action_video_item_recycle_pop_switch, data
    ) {
    private var sparseBooleanArray = SparseBooleanArray()

    init {
        // The last entry is selected initially
        setSelectPlayType(data.size - 1)
    }

    /**
     * Clears every current index, marks the given one and redraws the whole list; an empty list
     * passes -1, which matches no row.
     */
    fun setSelectPlayType(position: Int) {
        for (i in 0 until data.size) {
            sparseBooleanArray.put(i, false)
        }
        sparseBooleanArray.put(position, true)
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: ResolutionSwitch) {
        helper.setText(R.id.switchText, item.resolutionName).setBackgroundResource(R.id.switchFlag,item.drawableFlag)
        val absoluteAdapterPosition = helper.absoluteAdapterPosition
        // Positions never stored read as false, so unmarked rows stay transparent.
        if (sparseBooleanArray[absoluteAdapterPosition]) {
            helper.setBackgroundResource(R.id.switch_ll, R.color.color_1F1F20)
        } else {
            helper.setBackgroundResource(R.id.switch_ll, R.color.transparent)
        }
    }
}
