package com.eldedex.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.home.R
import com.uni.top.common.adapter.EquipmentIconAdapter
import com.uni.top.common.bean.OfficialPlanBean
import com.yj.glide.GlideRequestOptions
import com.yj.util.XQUIUtil

/**
 * The official plans of one plan target: title, cover, subtitle, weeks and reps, the pictures of
 * the body parts trained; "join" shows on plans the user has not joined.
 */
class PlanAdapter : BaseQuickAdapter<OfficialPlanBean, BaseViewHolder>(R.layout.home_item_recycle_plan) {

    override fun convert(holder: BaseViewHolder, item: OfficialPlanBean) {
        holder.setText(R.id.tv_plan_title, item.planTitle)
            .setText(R.id.tv_plan_dsc, item.planSubTitle)
            .setText(
                R.id.tv_plan_reps,
                XQUIUtil.getString(R.string.form_week_repos, item.totalWeekNum, item.totalWorkoutNum)
            )
            .setGone(R.id.rt_plan_join, item.planJoinStatus != 0)
        holder.setText(R.id.rt_plan_join, R.string.join_plan)
        Glide.with(context).load(item.planCoverUrl)
            .apply(GlideRequestOptions.requestCoverOptions())
            .into(holder.getView<ImageView>(R.id.iv_plan_cover))
        holder.getView<RecyclerView>(R.id.rv_plan_target).adapter =
            EquipmentIconAdapter(item.getBodyPartPicList(), XQUIUtil.dip2px(19))
    }
}
