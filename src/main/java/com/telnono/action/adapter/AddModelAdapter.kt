/*
 * Binds each mode row, using modeName as the title and a styled span built from the action and
 * group counts as the description.
 */
package com.telnono.action.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.ModelDataBean
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil

class AddModelAdapter :
    BaseQuickAdapter<ModelDataBean, BaseViewHolder>(R.layout.action_item_recycle_add_model, null) {

    override fun convert(holder: BaseViewHolder, item: ModelDataBean) {

        // The chain pairs each count append with 15sp and bold, and each label append with 12sp.
        // For example, actionNum 5 and groupNum 3 give "5 " plus the a_action2 text, then "· 3 "
        // plus the group text.
        val dsc = XQSpannableStringUtils.getBuilder("").append(item.actionNum.toString())
            .setTextSize(XQUIUtil.sp2px(15f)).setBold()
            .append(" ")
            .append(XQUIUtil.getString(com.uni.top.common.R.string.a_action2))
            .setTextSize(XQUIUtil.sp2px(12f))
            .append("· ").append(item.groupNum.toString())
            .setTextSize(XQUIUtil.sp2px(15f)).setBold()
            .append(" ")
            .append(XQUIUtil.getString(com.uni.top.common.R.string.group))
            .setTextSize(XQUIUtil.sp2px(12f)).create()


        holder.setText(R.id.add_title,item.modeName)
            .setText(R.id.add_dsc,dsc)
    }

}
