/*
 * Renders the expanded detail row of a strength-test record, with five zones, each showing a label
 * and a percentage, plus a weight line. The zone values come from
 * PowerTestPerItemData.getListData, which is fed the item's maxWeight. bodyStr is given once
 * through the constructor and shown in every row this provider binds.
 */
package com.telnono.power.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.PowerTestPerItemData
import com.yj.util.XQUIUtil

/**
 * bodyStr is the text put into the from_sport_rec_kg format string for rec_weight_tv; it is the
 * same for every item.
 */
class PowerRecodePerProvider(private val bodyStr:String) : BaseNodeProvider() {
    /**
     * The node adapter uses type 1 to send detail rows here, apart from the type-0 rows handled by
     * PowerRecodeTimeProvider.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.action_item_recycle_power_rec_per

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Only PowerTestPerItemData nodes can come here; any other node type throws
        // ClassCastException.
        val entity=item as PowerTestPerItemData
        // The list must have at least five entries, because indexes 0 to 4 are read below; a
        // shorter list throws IndexOutOfBoundsException.
        val perList=PowerTestPerItemData.getListData(entity.maxWeight)
        helper.setText(R.id.zone1_title,perList[0].dsc)
            .setText(R.id.zone1_per,perList[0].per)
            .setText(R.id.zone2_title,perList[1].dsc)
            .setText(R.id.zone2_per,perList[1].per)
            .setText(R.id.zone3_title,perList[2].dsc)
            .setText(R.id.zone3_per,perList[2].per)
            .setText(R.id.zone4_title,perList[3].dsc)
            .setText(R.id.zone4_per,perList[3].per)
            .setText(R.id.zone5_title,perList[4].dsc)
            .setText(R.id.zone5_per,perList[4].per)
            .setText(R.id.rec_weight_tv,String.format(XQUIUtil.getString(R.string.from_sport_rec_kg),bodyStr))
        // The 8 dp padding is turned into pixels for the device density, so the spacing looks the
        // same on every screen.
        XQUIUtil.dip2px(8.0f).let { helper.itemView.setPadding(it, it, it, it) }
        // setTextSize with a bare float uses scaled pixels, so each percentage label is 8 sp and
        // follows the user's font scale.
        helper.getView<TextView>(R.id.zone1_per).setTextSize(8f)
        helper.getView<TextView>(R.id.zone2_per).setTextSize(8f)
        helper.getView<TextView>(R.id.zone3_per).setTextSize(8f)
        helper.getView<TextView>(R.id.zone4_per).setTextSize(8f)
        helper.getView<TextView>(R.id.zone5_per).setTextSize(8f)
    }


    // Items of this type do nothing when clicked
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
    }
}
