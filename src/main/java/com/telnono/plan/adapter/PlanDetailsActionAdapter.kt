/*
 * Binds one row per exercise of a day: target reps and volume, a styled line of achieved reps and
 * volume, a circular progress and a cover image. Progress and achieved amounts choose one of three
 * status texts, icons and colours, while planStatus decides whether the status views are shown at
 * all.
 */
package com.telnono.plan.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.xq.widget.progress.CircleProgressView
import com.telnono.plan.R
import com.uni.top.common.bean.PlanDetailBean.WorkoutPlanDayVo.WorkoutPlanActionVo
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.glide.GlideUtils
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil

class PlanDetailsActionAdapter :
    BaseQuickAdapter<WorkoutPlanActionVo, BaseViewHolder>(R.layout.plan_item_recycle_detail_action_content) {

    /**
     * The status views stay hidden unless this is 3; it defaults to 0.
     */
    var planStatus: Int = 0

    override fun convert(holder: BaseViewHolder, item: WorkoutPlanActionVo) {
        // The achieved line reads label, reps count, volume and unit, with volume and unit taken
        // from StrengthUnitUtils.
        val builder =
            XQSpannableStringUtils.getBuilder("")
                .append(XQUIUtil.getString(R.string.complete_reps))
                .setTextSize(XQUIUtil.sp2px(12f))
                .append("：")
                .append(item.actualWorkoutNum.toString()).setBold().setTextSize(XQUIUtil.sp2px(15f))
                .append(" ").setTextSize(XQUIUtil.sp2px(12f)).append(XQUIUtil.getString(R.string.reps))
                .append(" · ")
                .append(StrengthUnitUtils.getKgToLbStr(item.actualCapacity)).setBold()
                .setTextSize(XQUIUtil.sp2px(15f))
                .append(" ").setTextSize(XQUIUtil.sp2px(12f)).append(StrengthUnitUtils.getKgOrLbStrUnit())
                .create()
        var text = XQUIUtil.getString(R.string.over_start_action)
        var resId: Int
        var color: Int
        // Progress of 100 or more counts as finished and keeps the default text; below that, any
        // achieved reps or volume counts as in progress; nothing achieved shows the start prompt.
        // Example: progress 40 with 5 reps done picks the yellow style.
        if (item.getProgress() >= 100f) {
            resId = R.drawable.ic_text_com
            color = R.color.color_1FD93A
        } else if (item.actualWorkoutNum > 0 || item.actualCapacity > 0f) {
            text = XQUIUtil.getString(R.string.no_start_action2)
            resId = R.drawable.ic_text_org
            color = R.color.color_F4D52B
        } else {
            text = XQUIUtil.getString(R.string.go_training)
            resId = R.drawable.ic_text_start
            color = R.color.white_fixed
        }
        holder.setText(R.id.tv_title_detail, item.actionName)
            .setText(R.id.tv_repos, item.workoutNum.toString())
            .setText(R.id.tv_volume, StrengthUnitUtils.getKgToLbStr(item.capacity))
            .setText(R.id.tv_dsc, builder)
            .setText(R.id.rb_go_plan, text)
            .setTextColorRes(R.id.rb_go_plan, color)
            .setGone(R.id.rf_ll, this.planStatus != 3)
            .setGone(R.id.rb_go_plan2, this.planStatus != 3)
        holder.getView<ImageView>(R.id.rb_go_plan2).setImageResource(resId)
        // The unit label is filled by StrengthUnitUtils, the same source as the volume texts.
        StrengthUnitUtils.setKgOrLbStrUnit(holder.getView<TextView>(R.id.tv_unit))
        holder.getView<CircleProgressView>(R.id.pr_progress).progress = item.getProgress()
        GlideUtils.loadAvatar(
            context,
            item.actionCoverSmallUrl,
            holder.getView<ImageView>(R.id.iv_cover)
        )
    }
}
