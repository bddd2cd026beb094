/*
 * Shows one weekly report. initData requests the report for weekReportId, and the observer passes
 * it to setReport. setReport fills the week's figures and body-part labels, draws the radar
 * through WeekChartHelper, and sets each metric's bar scale before it hands the days to
 * avgAdapter. selectAvg chooses which metric the day bars show and restyles the three buttons. The
 * header shows the signed-in user's avatar and name.
 */
package com.telnono.lite

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.common.xq.widget.roundview.RoundTextView
import com.telnono.action.R
import com.telnono.action.databinding.ActionActivityTranRecoderBinding
import com.telnono.lite.adapter.HistoryWeekAvgAdapter
import com.telnono.lite.utils.WeekChartHelper
import com.telnono.lite.vm.SportDataViewModel
import com.uni.top.common.bean.WeeklyData
import com.uni.top.common.util.StrengthUnitUtils
import com.uni.top.common.util.UserUtil2
import com.yj.glide.GlideUtils
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils
import com.yj.util.onClickDelay
import kotlin.math.ceil

/**
 * One weekly report (extra "weekReportId"): the week's figures, the body parts trained (radar)
 * and, day by day, this week against last week by duration, volume or calories.
 */
class TranWeekActivity :
    BaseMVVMTitleBindingActivity<SportDataViewModel, ActionActivityTranRecoderBinding>(
        ActionActivityTranRecoderBinding::inflate
    ) {

    /**
     * Read lazily from the intent on first use; a missing extra gives 0.
     */
    private val weekReportId by lazy { intent.getIntExtra("weekReportId", 0) }
    private val avgAdapter = HistoryWeekAvgAdapter()

    override fun getTitleText(): Int = R.string.tran_week

    override fun initViewModelBindUi() {
        viewModel.weekReportData.observe(this) { setReport(it) }
    }

    override fun initView() {
        // Seven columns, one cell per day of the week.
        viewBinding.rvAvg.layoutManager = GridLayoutManager(mContext, 7)
        viewBinding.rvAvg.adapter = avgAdapter
        avgAdapter.maxHeight = XQUIUtil.dip2px(120)
        // Scales of 1 serve as placeholders until setReport works out the real maxima.
        avgAdapter.maxTriple = Triple(1, 1, 1)
        viewBinding.btDuration.onClickDelay { selectAvg(HistoryWeekAvgAdapter.AVG_DURATION) }
        viewBinding.btVolume.onClickDelay { selectAvg(HistoryWeekAvgAdapter.AVG_VOLUME) }
        viewBinding.btKcal.onClickDelay { selectAvg(HistoryWeekAvgAdapter.AVG_KCAL) }
        // Duration is the metric shown first.
        selectAvg(HistoryWeekAvgAdapter.AVG_DURATION)
        UserUtil2.getUser().let {
            GlideUtils.loadAvatar(mContext, it.photo, viewBinding.ivAvatar)
            viewBinding.tvName.text = it.nickname
        }
    }

    override fun initData() {
        viewModel.getWeekReportData(weekReportId)
    }

    private fun setReport(data: WeeklyData) {
        val format = XQUIUtil.getString(R.string.from_mm_dd2)
        viewBinding.apply {
            // Begin and end millis are formatted with the from_mm_dd2 pattern and joined by "-".
            tvWeekTitle.text = TimeUtils.millis2String(data.weekBeginDate, format) + "-" +
                    TimeUtils.millis2String(data.weekEndDate, format)
            tvTime.text = data.activeDays.toString()
            // Integer division by 60 that rounds up. For example 61 gives 2, 60 gives 1, and 0
            // gives 0.
            tvDuration.text = ((data.workoutDuration + 59) / 60).toString()
            tvVolume.text = StrengthUnitUtils.getKgToLbStr(data.workoutCapacity)
            tvUnit.text = StrengthUnitUtils.getKgOrLbStrUnit()
            tvCarl.text = XQUnitUtils.formatPoint1(data.workoutCalorie)
            tv1.text = data.actionNum.toString()
            tv2.text = data.groupNum.toString()
            tv3.text = data.workoutNum.toString()
            tvBody.text = data.bestBodyPartName
            GlideUtils.loadAvatar(mContext, data.bestBodyPartBlueIconUrl, ivBestBody)
            // A null list counts as empty. The seven labels are filled by index and left blank
            // past the list's end. With no parts, the radar keeps what it drew before.
            val bodyParts = data.workoutWeekReportBodyPartDurationVos.orEmpty()
            listOf(tvBody1, tvBody2, tvBody3, tvBody4, tvBody5, tvBody6, tvBody7).forEachIndexed { i, tv ->
                tv.text = bodyParts.getOrNull(i)?.bodyPart ?: ""
            }
            if (bodyParts.isNotEmpty()) WeekChartHelper.setWeekBestBody2(chartWeek, bodyParts)
        }
        // Example: duration maxima of 45 this week and 50 last week give 50; a volume of 12.3
        // rounds up to 13; with no days, all three scales are 1.
        val days = data.workoutWeekReportDetailVos.orEmpty()
        // Each metric's bars are scaled to its largest day over both weeks (at least 1).
        avgAdapter.maxTriple = Triple(
            days.maxOfOrNull { maxOf(it.workoutDuration, it.lastWeekWorkoutDuration) }?.coerceAtLeast(1) ?: 1,
            ceil(days.maxOfOrNull { maxOf(it.workoutCapacity, it.lastWeekWorkoutCapacity) } ?: 1f).toInt().coerceAtLeast(1),
            ceil(days.maxOfOrNull { maxOf(it.workoutCalorie, it.lastWeekWorkoutCalorie) } ?: 1f).toInt().coerceAtLeast(1)
        )
        // The days are set after maxTriple, so the bars bind with the new scales.
        avgAdapter.setList(days)
    }

    private fun selectAvg(type: Int) {
        avgAdapter.selectType = type
        val buttons: List<RoundTextView> = listOf(viewBinding.btDuration, viewBinding.btVolume, viewBinding.btKcal)
        // Buttons are matched by position against type, so the highlighted button is the one whose
        // index equals the chosen AVG_ constant.
        buttons.forEachIndexed { i, bt ->
            val selected = i == type
            // The round background is set through the view's delegate, and the text colour through
            // TextView.
            bt.delegate.backgroundColor = XQUIUtil.getColor(if (selected) R.color.colorAccent else R.color.transparent)
            (bt as TextView).setTextColor(XQUIUtil.getColor(if (selected) R.color.text_on_brand else R.color.color_999999))
        }
    }
}
