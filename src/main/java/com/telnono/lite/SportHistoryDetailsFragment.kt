/*
 * Shows the all-time totals tab of the data page from SportDataViewModel. initData asks for the
 * totals and the recent records together, and the two observers fill the screen as each result
 * arrives. Totals go through setTotals into text views, then showAchievements reads them back from
 * viewModel.totalData by the current period to fill the action strip and the bars of the selected
 * action. Recent records sit in recentAdapter, and the child list is rebuilt from it whenever the
 * data, the selected day or recentType changes. period and recentType are the state the selector
 * buttons change, and the adapters' selection indexes decide which action and which day are shown.
 */
package com.telnono.lite

import android.content.Intent
import android.graphics.Typeface
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnono.action.HistoryItemActivity
import com.telnono.action.R
import com.telnono.action.databinding.ActionFragmentSportDataDetailsBinding
import com.telnono.lite.adapter.HistoryActionAdapter
import com.telnono.lite.adapter.HistoryActionTimeAdapter
import com.telnono.lite.adapter.HistoryRecentAdapter
import com.telnono.lite.adapter.HistoryRecentChildAdapter
import com.telnono.lite.vm.SportDataViewModel
import com.uni.top.common.bean.HistoryAchievementData
import com.uni.top.common.bean.TotalDataBean
import com.uni.top.common.util.DateHelper
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.ui.base.fragment2.binding.BaseMVVMBindingListFragment2
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils
import com.yj.util.onClickDelay

/**
 * The totals tab of the data page: all-time totals and points, the latest workout against the
 * one before, each action's volume by week, month or year, and the last seven days' records.
 */
class SportHistoryDetailsFragment :
    BaseMVVMBindingListFragment2<SportDataViewModel, ActionFragmentSportDataDetailsBinding>(
        ActionFragmentSportDataDetailsBinding::inflate
    ) {

    /**
     * Holds the actions of the current period; its selectPosition picks the action whose bars go
     * to actionTimeAdapter.
     */
    private val actionAdapter = HistoryActionAdapter()
    private val actionTimeAdapter = HistoryActionTimeAdapter()
    /**
     * Holds the recent days; its selectPos and getRefreshData supply recentChildAdapter's list.
     */
    private val recentAdapter = HistoryRecentAdapter()
    private val recentChildAdapter = HistoryRecentChildAdapter()

    /** Achievement period: 4 by week (30 days), 2 by month, 3 by year (the time adapter's types). */
    private var period = 4

    /** Kind of the recent records shown: 5 strength, 1 training records, 2 equipment. */
    private var recentType = 5

    override fun initViewModelBindUi() {
        viewModel.totalData.observe(this) {
            // A null result is a failed request, so refresh ends as failed and the totals already
            // shown stay on screen.
            viewBinding.refresh.finishRefresh(it != null)
            if (it != null) setTotals(it)
        }
        viewModel.recentData.observe(this) {
            // The list must reach recentAdapter before showRecent, because showRecent reads its
            // child rows from that adapter.
            recentAdapter.setList(it)
            showRecent()
        }
    }

    override fun initFirstVisible() {
        viewBinding.rvAction.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvAction.adapter = actionAdapter
        viewBinding.rvActionTime.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvActionTime.adapter = actionTimeAdapter
        viewBinding.rvRecent.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvRecent.adapter = recentAdapter
        viewBinding.rvRecentChild.adapter = recentChildAdapter
        // Pull to refresh sends both requests again.
        viewBinding.refresh.setOnRefreshListener { initData() }

        actionAdapter.setOnItemClickListener { _, _, position ->
            actionAdapter.selectPosition = position
            showActionTimes()
        }
        // Only the tapped bar is recorded here; showActionTimes moves clickPos back to the last
        // bar whenever the bars are refilled.
        actionTimeAdapter.setOnItemChildClickListener { _, _, position -> actionTimeAdapter.clickPos = position }
        recentAdapter.setOnItemClickListener { _, _, position ->
            recentAdapter.selectPos = position
            showRecent()
        }
        viewBinding.tvWeek.onClickDelay { selectPeriod(4) }
        viewBinding.tvMonth.onClickDelay { selectPeriod(2) }
        viewBinding.tvYear.onClickDelay { selectPeriod(3) }
        viewBinding.tv1.onClickDelay { selectRecentType(5) }
        viewBinding.tv2.onClickDelay { selectRecentType(1) }
        viewBinding.tv3.onClickDelay { selectRecentType(2) }
        viewBinding.tvMore.onClickDelay { startActivity(Intent(mContext, HistoryItemActivity::class.java)) }
        // Index 0 matches the defaults: period 4 is the week button and recentType 5 is tv1.
        highlight(listOf(viewBinding.tvWeek, viewBinding.tvMonth, viewBinding.tvYear), 0)
        highlight(listOf(viewBinding.tv1, viewBinding.tv2, viewBinding.tv3), 0)
    }

    override fun initData() {
        // The two results arrive on their own through the observers, in either order.
        viewModel.getTotalData()
        viewModel.getRecentData()
    }

    private fun setTotals(data: TotalDataBean) {
        // The four unit labels all show the same kg or lb unit as the converted volumes.
        val unit = StrengthUnitUtils.getKgOrLbStrUnit()
        viewBinding.apply {
            tvTotalDuration.text = DateHelper.formatTime(data.totalWorkoutDuration.toLong())
            tvTotalVolume.text = StrengthUnitUtils.getKgToLbStr(data.totalCapacity)
            tvTotalCalories.text = XQUnitUtils.formatPoint1(data.totalCalorie)
            tvTotalReps.text = data.totalWorkoutTimes.toString()
            tvTotalMaxVolume.text = StrengthUnitUtils.getKgToLbStr(data.bestCapacity)
            tvPoint.text = data.points.toString()
            // A null rank shows as blank text.
            tvRanking.text = data.pointsRank ?: ""
            listOf(tvTotalUnit, tvTotalMaxUnit, tvAvgUnit, tvMaxUnit).forEach { it.text = unit }
            // Without a latest-workout summary, that block keeps whatever it showed before.
            data.recentWorkoutDataSummaryVo?.let { recent ->
                tvActionName.text = recent.workoutName
                tvAvgVolume.text = StrengthUnitUtils.getKgToLbStr(recent.avgCapacity)
                tvMaxVolume.text = StrengthUnitUtils.getKgToLbStr(recent.maxCapacity)
                tvPer.text = recent.getCapacityPercentage()
                tvGoodRanking.text = recent.bestRank.toString()
            }
        }
        // Called after the text views are filled. achievements reads viewModel.totalData.value,
        // which already holds this data when the observer runs.
        showAchievements()
    }

    private fun selectPeriod(type: Int) {
        period = type
        // indexOf turns 4, 2, 3 into buttons 0, 1, 2; any other type gives -1 and leaves every
        // button grey.
        highlight(listOf(viewBinding.tvWeek, viewBinding.tvMonth, viewBinding.tvYear), listOf(4, 2, 3).indexOf(type))
        showAchievements()
    }

    private fun achievements(): List<HistoryAchievementData> {
        // Before totals arrive, or after a failed request, there is nothing to list.
        val data = viewModel.totalData.value ?: return emptyList()
        return when (period) {
            // 2 takes the month list and 3 the year list; 4, like any other value, takes the day
            // list.
            2 -> data.actionDataMootList
            3 -> data.actionDataYearList
            else -> data.actionDataDayList
        }
    }

    private fun showAchievements() {
        // The time adapter gets the new period before showActionTimes refills its bars.
        actionTimeAdapter.type = period
        actionAdapter.setList(achievements())
        showActionTimes()
    }

    /** The bars of the selected action, scaled to its largest volume. */
    private fun showActionTimes() {
        // selectPosition is not reset when the period changes. getOrNull gives no bars when the
        // index is past the end of the new list.
        val list = achievements().getOrNull(actionAdapter.selectPosition)?.dataList ?: emptyList()
        // Scale is the largest volume, with 1 used for an empty list or a largest value of 0 or
        // below. Volumes 0, 40, 25 give 40; all zeros give 1.
        actionTimeAdapter.maxCapacity = list.maxOfOrNull { it.totalCapacity }?.takeIf { it > 0 } ?: 1f
        // The last bar starts selected; an empty list gives -1.
        actionTimeAdapter.clickPos = list.size - 1
        actionTimeAdapter.setList(list)
    }

    private fun selectRecentType(type: Int) {
        recentType = type
        // 5, 1, 2 map to tv1, tv2, tv3.
        highlight(listOf(viewBinding.tv1, viewBinding.tv2, viewBinding.tv3), listOf(5, 1, 2).indexOf(type))
        showRecent()
    }

    private fun showRecent() {
        // The child rows are the records of the selected day in recentAdapter, filtered by
        // recentType.
        recentChildAdapter.setList(recentAdapter.getRefreshData(recentType))
    }

    private fun highlight(views: List<TextView>, selected: Int) {
        // The view at index selected is bold in the accent colour, and the rest are plain grey.
        // Index -1 makes every view plain grey.
        views.forEachIndexed { i, view ->
            view.typeface = if (i == selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            view.setTextColor(XQUIUtil.getColor(if (i == selected) R.color.colorAccent else R.color.color_999999))
        }
    }
}
