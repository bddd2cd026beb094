/*
 * Shows each GroupTimeBean as one text, with the time string at 12sp followed by its unit string
 * at 10sp.
 */
package com.telnono.sport.tran.free.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil

class GroupTimeAdapter : BaseQuickAdapter<GroupTimeBean, BaseViewHolder>(R.layout.action_item_recycle_text_select) {
    override fun convert(holder: BaseViewHolder, item: GroupTimeBean) {
        holder.setText(
            R.id.tv_text, XQSpannableStringUtils.getBuilder(item.timeStr)
                .setTextSize(XQUIUtil.sp2px(12f))
                .append(item.unitStr)
                .setTextSize(XQUIUtil.sp2px(10f))
                .create()
        )
    }
}
