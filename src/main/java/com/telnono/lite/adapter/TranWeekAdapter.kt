/*
 * Binds one row per training week: its year and date range, its week number since registration,
 * the active days, the action count, the sets against the total, and the volume. The unit label
 * and the volume follow the unit setting stored in MmKvUtils. The adapter holds no state of its
 * own and supports load-more.
 */
package com.telnono.lite.adapter

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.WeeklyData
import com.uni.top.common.listener.OnUnitListener
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil

class TranWeekAdapter() :
    BaseQuickAdapter<WeeklyData, BaseViewHolder>(R.layout.action_item_recycle_tran_week), LoadMoreModule {


    override fun convert(
        holder: BaseViewHolder,
        item: WeeklyData
    ) {
        // The year is taken only from the week's start, so a week that runs from late December
        // into January shows the earlier year.
        val year = TimeUtils.millis2String(item.weekBeginDate, "yyyy")
        val beginTime = TimeUtils.millis2String(item.weekBeginDate, "MM/dd")
        val endTime = TimeUtils.millis2String(item.weekEndDate, "MM/dd")

        // Picks the kg label for metric and the lb label for imperial, according to the stored
        // units value.
        val unit = StrengthUnitUtils.setOnUnitListener(MmKvUtils.units, object : OnUnitListener<Int> {
            override fun onMetric(): Int {
                return R.string.cay_kg3
            }
            override fun onImperial(): Int {
                return R.string.cay_lb3
            }
        })

        holder.setText(
            R.id.tv_unit,
            XQUIUtil.getString(unit)
        )
            .setText(
                R.id.tv_week,
                StringUtils.getString(R.string.first_week, item.weekFromRegistry)
            )
            .setText(
                R.id.tv_time,
                XQSpannableStringUtils.getBuilder(year).append("\n")
                    .append(beginTime).append("-").append(endTime).create()
            )
            .setText(R.id.tv_day, "${item.activeDays}")
            .setText(R.id.tv_reps, "${item.actionNum}")
            .setText(
                R.id.tv_group_reps, XQSpannableStringUtils.getBuilder("${item.groupNum}")
                    .append("/").append("${item.workoutNum}").create()
            )
            .setText(R.id.tv_volume, StrengthUnitUtils.getKgToLbStr(item.workoutCapacity))

    }
}
