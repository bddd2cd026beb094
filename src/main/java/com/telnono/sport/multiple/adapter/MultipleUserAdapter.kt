/*
 * Shows nickname strings in list rows and repeats a list of more than five entries without end by
 * wrapping each position back into the data.
 */
package com.telnono.sport.multiple.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R

class MultipleUserAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.action_item_recycle_multiple_user) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_nick, item)
    }

    // More than five users loop endlessly; positions wrap around the data
    override fun getItemCount(): Int {
        return if (data.size <= 5) {
            data.size
        } else {
            Int.MAX_VALUE
        }
    }


    override fun getItem(position: Int): String {
        return super.getItem(position % data.size)
    }

    override fun getItemViewType(position: Int): Int {
        // With no headers and 7 items, position 15 maps to 15 % 7 = 1; the floor of 1 keeps the
        // modulo from dividing by zero when both counts are empty.
        val numberOfItems = (headerLayoutCount + data.size).coerceAtLeast(1)
        return super.getItemViewType(position % numberOfItems)
    }
}
