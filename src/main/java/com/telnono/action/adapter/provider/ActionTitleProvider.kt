/*
 * Binds BodyPartTitleBean section headers as view type 2, showing the header title and its action
 * count.
 */
package com.telnono.action.adapter.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.BodyPartDataBean
import com.yj.util.XQUIUtil

class ActionTitleProvider : BaseNodeProvider() {
    companion object {
        const val TYPE1 = 2
    }

    override val itemViewType: Int
        get() = TYPE1
    override val layoutId: Int
        get() = R.layout.action_item_recycle_head

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as BodyPartDataBean.BodyPartTitleBean

        // The count uses the same several_actions format string as the body part rows.
        helper.setText(R.id.action_title, entity.bodyTitle)
            .setText(R.id.action_num1, String.format(XQUIUtil.getString(R.string.several_actions),entity.actionNum))
    }
}
