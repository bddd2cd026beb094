/*
 * Binds each equipment action to a list row, showing its name as text and loading its small cover
 * with Glide using the shared cover request options.
 */
package com.eldedex.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.home.R
import com.uni.top.common.bean.ActionListDataBean
import com.yj.glide.GlideRequestOptions

/**
 * The actions of one piece of equipment on the Home tab: cover and name.
 */
class ActionAdapter :
    BaseQuickAdapter<ActionListDataBean, BaseViewHolder>(R.layout.home_uni_top_item_recycle_action) {

    override fun convert(holder: BaseViewHolder, item: ActionListDataBean) {
        holder.setText(R.id.equipment_tv, item.actionName)
        // The load is tied to the adapter's context and targets the row's ImageView, so a recycled
        // row's earlier request is replaced by this one.
        Glide.with(context).load(item.actionCoverSmallUrl)
            .apply(GlideRequestOptions.requestCoverOptions())
            .into(holder.getView<ImageView>(R.id.equipment_iv))
    }
}
