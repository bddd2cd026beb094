/*
 * Binds one month's list of week headers and day cells, with clickPosition marking the highlighted
 * cell by its adapter position. Day cells show counts of not-started, incomplete and complete
 * actions, hide each count that is zero, and show a day progress bar. Header rows show the week's
 * tip text, reps and converted volume, and week progress.
 */
package com.telnono.plan.adapter

import android.graphics.Typeface
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.xq.widget.roundview.RoundFrameLayout
import com.telnono.plan.R
import com.uni.top.common.bean.PlanDetailBean.WorkoutPlanDayVo
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.util.XQUIUtil

class PlanDetails2Adapter :
    BaseSectionQuickAdapter<WorkoutPlanDayVo, BaseViewHolder>(
        R.layout.plan_item_recycle_details2_title,
        R.layout.plan_item_recycle_details2_content
    ) {

    /**
     * 记录item点击的位置
     */
    var clickPosition = 0
        set(value) {
            // Negative values, such as the -1 stored for untapped months, are ignored and the old
            // highlight stays; any accepted value rebinds every cell.
            if (value > -1) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * The completion icon shows only with no not-started or incomplete actions and at least one
     * complete one: counts 0, 0, 2 show it, while 0, 0, 0 hide it.
     */
    override fun convert(holder: BaseViewHolder, item: WorkoutPlanDayVo) {
        //是否没有完成
        val isNoComplete =
            item.notStartAction > 0 || item.incompleteAction > 0 || (item.completeAction == 0)
        // A null action list counts as zero actions, which also hides the day progress bar.
        val size = item.workoutPlanActionVoList?.size ?: 0
        val index = holder.absoluteAdapterPosition
        // The day label is accent-coloured when the day has actions or is highlighted, grey
        // otherwise; the typeface below reuses this choice, bold for accent and regular for grey.
        val colorGray = if (size > 0 ||
            clickPosition == index
        ) {
            R.color.colorAccent_fixed
        } else {
            R.color.color_999999_fixed
        }
        holder.setText(R.id.rt3, item.notStartAction.toString())
            .setText(R.id.rt4, item.incompleteAction.toString())
            .setText(R.id.rt5, item.completeAction.toString())
            .setText(R.id.tv_today, item.workoutDay)
            .setTextColorRes(R.id.tv_today, colorGray)
            .setGone(R.id.rt3, item.notStartAction == 0)
            .setGone(R.id.rt4, item.incompleteAction == 0)
            .setGone(R.id.rt5, item.completeAction == 0)
            .setGone(R.id.iv_comp, isNoComplete)
            .setGone(R.id.plan_total_progress, size == 0)
        holder.getView<ProgressBar>(R.id.plan_total_progress).progress = item.progressDay
        holder.itemView.let {
            (it as RoundFrameLayout).delegate.setBackgroundColor(
                if (clickPosition == index) {
                    // The highlighted cell gets its own background; every other cell gets the
                    // default.
                    XQUIUtil.getColor(R.color.color_F7FFEE)
                } else {
                    XQUIUtil.getColor(R.color.color_F5F5F5_333333)
                }
            )
        }
        holder.getView<TextView>(R.id.tv_today).typeface =
            if (colorGray == R.color.color_999999_fixed) {
                Typeface.DEFAULT
            } else {
                Typeface.DEFAULT_BOLD
            }
    }

    override fun convertHeader(helper: BaseViewHolder, item: WorkoutPlanDayVo) {
        // The divider line is hidden only on the header at position 0.
        helper.setText(R.id.tv_title_left, item.exceedTextTip).setText(
            R.id.tv_title_right, String.format(
                XQUIUtil.getString(R.string.form_reps_volume),
                item.totalWorkoutNum, StrengthUnitUtils.formKgToLb(item.totalCapacity)
            )
        ).setGone(R.id.vw_line, helper.absoluteAdapterPosition == 0)
        helper.getView<ProgressBar>(R.id.pb_title_progress).progress = item.progressWeek
    }
}
