/*
 * Binds a list of past plans, each showing its title, weeks and reps, a styled total volume and a
 * status button, and lets callers remove a plan by its id. The adapter takes LoadMoreModule from
 * the adapter library for paging.
 */
package com.telnono.plan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.xq.widget.roundview.RoundTextView
import com.telnono.plan.R
import com.uni.top.common.bean.PlanDetailBean
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil

class PlanHistoryAdapter :
    BaseQuickAdapter<PlanDetailBean, BaseViewHolder>(R.layout.plan_item_recycle_more), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PlanDetailBean) {
        //计算容量
        val str = XQSpannableStringUtils.getBuilder("")
            .append(XQUIUtil.getString(R.string.volume)).setTextSize(XQUIUtil.sp2px(10f)).append(" ")
            .append(StrengthUnitUtils.getKgToLbStr(item.totalCapacity))
            .setTextSize(XQUIUtil.sp2px(15f)).setBold().append(" ")
            .append(StrengthUnitUtils.getKgOrLbStrUnit())
            .setTextSize(XQUIUtil.sp2px(10f))
            .create()
        holder.setText(R.id.tv_title, item.planTitle)
            .setText(
                R.id.tv_week_reps, (String.format(
                    XQUIUtil.getString(R.string.form_week_repos),
                    item.totalWeekNum, item.totalWorkoutNum
                ))
            )
            .setText(R.id.tv_volume, str)
        val btn = holder.getView<RoundTextView>(R.id.rb_status)
        // Statuses 1, 2 and 3 have their own labels; any other value, including 0, gets the
        // default text.
        val planText = when (item.planStatus) {
            1 -> {
                XQUIUtil.getString(R.string.closed)
            }
            2 -> {
                XQUIUtil.getString(R.string.expired)
            }
            3 -> {
                XQUIUtil.getString(R.string.no_start_action2)
            }
            else -> {
                XQUIUtil.getString(R.string.over_start_action)
            }
        }
        var colorText = XQUIUtil.getColor(R.color.text_on_brand)
        // Only status 3 gets the accent button with brand-coloured text; every other status sets
        // colorText to grey in this branch and uses a dark background.
        val colorBt = if (item.planStatus == 3) {
            XQUIUtil.getColor(R.color.colorAccent)
        } else {
            colorText = XQUIUtil.getColor(R.color.color_B3B3B3)
            XQUIUtil.getColor(R.color.color_373446)
        }
        btn.delegate.setBackgroundColor(colorBt)
        btn.setTextColor(colorText)
        btn.text = planText
    }

    fun deleteData(planId: Int) {
        // Only the first plan with a matching id is removed; if none matches, nothing changes.
        var delete: PlanDetailBean? = null
        for (it in data) {
            if (it.workoutPlanId == planId) {
                delete = it
                break
            }
        }
        delete?.apply {
            // Removing after the loop has ended means data is not changed while it is being
            // iterated.
            remove(this)
        }
    }
}
