/*
 * Binds one day cell inside a week row in one of three looks: the selected date, a date with
 * stored actions, or a plain date. The look depends on whether currentDateStr equals selectDate
 * and on whether PlanUtils has action JSON for that date. The dot is shown only for dates with
 * actions.
 */
package com.telnono.plan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.xq.widget.roundview.RoundLinearLayout
import com.common.xq.widget.roundview.RoundTextView
import com.common.xq.widget.roundview.RoundViewDelegate
import com.telnono.plan.R
import com.telnono.plan.data.WeekDay
import com.telnono.plan.utils.PlanUtils
import com.yj.util.XQUIUtil

class PlanCreateAdapter2 :
    BaseQuickAdapter<WeekDay, BaseViewHolder>(R.layout.plan_item_recycle_craete_plan2, null) {
    override fun convert(holder: BaseViewHolder, item: WeekDay) {
        val innerLayout = holder.itemView as RoundLinearLayout
        var innerDelegate = innerLayout.delegate
        // Stroke and background are reset first because a recycled holder may still carry a
        // previous cell's selected or has-plan look.
        innerDelegate.setStrokeWidth(0f)
        innerDelegate.setBackgroundColor(XQUIUtil.getColor(R.color.transparent))
        val isHasPlan = PlanUtils.getActionJson(item.currentDateStr) != null
        val roundTextView = holder.getView<RoundTextView>(R.id.rd_dot)
        val bgDelegate = roundTextView.delegate
        val color: Int =
            if (item.currentDateStr == item.selectDate) {
                val selectColor = XQUIUtil.getColor(R.color.text_on_brand)
                bgDelegate.setBackgroundColor(selectColor)
                innerDelegate.setBackgroundColor(XQUIUtil.getColor(R.color.colorAccent_fixed))
                selectColor
            } else {
                if (isHasPlan) {
                    val hasPlanColor = XQUIUtil.getColor(R.color.color_333333)
                    bgDelegate.setBackgroundColor(XQUIUtil.getColor(R.color.colorAccent_fixed))
                    innerDelegate.setStrokeWidth(1.toFloat())
                    hasPlanColor
                } else {
                    XQUIUtil.getColor(R.color.color_999999_fixed)
                }
            }

        holder.setText(R.id.tv_week, item.week)
            .setText(R.id.tv_day, item.day.toString())
            .setTextColor(R.id.tv_week, color)
            .setTextColor(R.id.tv_day, color)
            .setGone(R.id.rd_dot, !isHasPlan)


    }
}
