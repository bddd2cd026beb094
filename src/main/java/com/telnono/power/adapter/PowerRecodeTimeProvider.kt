/*
 * Binds the header row of a strength-test record, showing its date and maximum weight. Tapping the
 * row makes the node adapter expand or collapse the child rows under it.
 */
package com.telnono.power.adapter

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.PowerTestRecodeBean
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.util.XQUIUtil

class PowerRecodeTimeProvider : BaseNodeProvider() {
    /**
     * Type 0 marks header rows, apart from the type-1 detail rows drawn by PowerRecodePerProvider.
     */
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.action_item_recycle_power_recode

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity=item as PowerTestRecodeBean
        // createTime is in epoch milliseconds and is formatted with the localized yyyy_MM_dd
        // pattern. maxWeight is passed through StrengthUnitUtils.formKgToLb before it is shown.
        helper.setText(R.id.test_time, TimeUtils.millis2String(entity.createTime, XQUIUtil.getString(R.string.yyyy_MM_dd)))
            .setText(R.id.test_kg,StrengthUnitUtils.formKgToLb(entity.maxWeight))
    }


    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // getAdapter may return null once the provider is detached, so the safe call skips the
        // toggle in that case.
        val adapter: BaseNodeAdapter? = getAdapter()
        adapter?.expandOrCollapse(position)
    }

}
