/*
 * Draws one pair of bars per weekday comparing this week with last week. The bars show duration,
 * volume or calories, as chosen by selectType. Each bar height is the day's value divided by that
 * metric's maximum in maxTriple, then scaled to maxHeight pixels. The owner must assign maxTriple
 * and maxHeight before the first bind, and changing selectType rebinds every row.
 */
package com.telnono.lite.adapter

import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.xq.widget.roundview.RoundTextView
import com.telnono.action.R
import com.uni.top.common.bean.WorkoutWeekReportDetailVo
import com.uni.top.common.util.DateHelper

class HistoryWeekAvgAdapter :
    BaseQuickAdapter<WorkoutWeekReportDetailVo, BaseViewHolder>(R.layout.action_item_recycle_avg_chart_data) {
    /**
     * The pixel height of a bar whose value equals the maximum. Left at 0, every bar gets height
     * 0.
     */
    var maxHeight: Int = 0

    //最大值duration， capacity，kcal
    lateinit var maxTriple: Triple<Int,Int,Int>

    /**
     * Values other than AVG_VOLUME and AVG_KCAL fall through to the duration bars.
     */
    var selectType: Int = AVG_DURATION
        set(value) {
            field = value
            // A full rebind is needed because every visible bar height depends on this value.
            notifyDataSetChanged()
        }


    companion object {
        const val AVG_DURATION: Int = 0
        const val AVG_VOLUME: Int = 1
        const val AVG_KCAL: Int = 2
    }

    override fun convert(
        holder: BaseViewHolder,
        item: WorkoutWeekReportDetailVo
    ) {
        // The label comes from a lookup keyed by dayOfWeek, so a key missing from the map gives a
        // null label.
        holder.setText(R.id.tv_week, DateHelper.getWeekMap3()[item.dayOfWeek])

        // Reading maxTriple before it has been assigned throws
        // UninitializedPropertyAccessException.
        val maxDuration =  maxTriple.first
        val maxVolume = maxTriple.second
        val maxKcal = maxTriple.third

        // The duration heights are computed first and kept unless a volume or calorie mode
        // overwrites them. Example: 30 of a 60 maximum with maxHeight 200 gives 100 px. A zero
        // maximum makes the division by zero return NaN or Infinity.
        var itemChartHeight = item.workoutDuration / maxDuration.toFloat() * maxHeight
        var itemLastWeekHeight = item.lastWeekWorkoutDuration / maxDuration.toFloat() * maxHeight

        if (selectType == AVG_VOLUME) {
            itemChartHeight = item.workoutCapacity / maxVolume.toFloat() * maxHeight
            itemLastWeekHeight = item.lastWeekWorkoutCapacity / maxVolume.toFloat() * maxHeight
        } else if (selectType == AVG_KCAL) {
            itemChartHeight = item.workoutCalorie / maxKcal.toFloat() * maxHeight
            itemLastWeekHeight = item.lastWeekWorkoutCalorie / maxKcal.toFloat() * maxHeight
        }

        val lastWeek: RoundTextView = holder.getView(R.id.last_week)
        val currentWeek: RoundTextView = holder.getView(R.id.current_week)
        val layoutParams = lastWeek.layoutParams as FrameLayout.LayoutParams
        // toInt truncates the float, so 99.9 px becomes 99. The params are assigned back so the
        // view lays itself out again.
        layoutParams.height = itemLastWeekHeight.toInt()
        lastWeek.layoutParams = layoutParams

        val layoutParamsCurrent = currentWeek.layoutParams as FrameLayout.LayoutParams
        layoutParamsCurrent.height = itemChartHeight.toInt()
        currentWeek.layoutParams = layoutParamsCurrent
    }
}
