/*
 * Binds each WorkoutActionDescVo to a detail row. The title is always set, while the image block,
 * description and em text are hidden when their value is null or empty. The image is loaded with
 * Glide only when a url exists.
 */
package com.telnono.action.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.ActionDetailBean
import com.yj.glide.GlideRequestOptions

class ActionDetailAdapter :
    BaseQuickAdapter<ActionDetailBean.WorkoutActionDescVo, BaseViewHolder>(
        R.layout.action_item_recycle_detail,
        null
    )  {
    override fun convert(holder: BaseViewHolder, item: ActionDetailBean.WorkoutActionDescVo) {
        holder.setText(R.id.item_detail_title, item.workoutActionTitle)
            .setText(R.id.item_detail_dsc,item.workoutActionDesc)
            .setText(R.id.item_detail_em,item.workoutEm)
            .setGone(R.id.item_detail_ff,  item.url?.isEmpty()?:true)
            .setGone(R.id.item_detail_dsc,  item.workoutActionDesc?.isEmpty()?:true)
            .setGone(R.id.item_detail_em,  item.workoutEm?.isEmpty()?:true)
        // When there is no url, no load is made and the ImageView keeps whatever it last showed;
        // only item_detail_ff is hidden in that case.
        if (item.url?.isNotEmpty()?:false){
            Glide.with(context).load(item.url)
                .apply(GlideRequestOptions.requestCoverOptions())
                .into(holder.getView<ImageView>(R.id.item_detail_it))
        }
    }
}
