/*
 * Shows one workout record. The id and type come from the intent, initData asks
 * HistoryDataViewModel for the detail, and the historyDetail observer fills in the totals, the
 * heart chart and zones, and the per-action list. The share URL is built from the type and id
 * before any data arrives, so the QR code and the share button work at once. ChartAdapter draws
 * each action's rep weights as line charts and its phase times as a horizontal list, and a tap
 * folds the detail in or out.
 */
package com.telnono.action

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.ble.calculate.HeartZoneCalculate
import com.common.ble.calculate.HeartZoneData
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.telnono.action.adapter.HistoryActionTimeAdapter2
import com.telnono.action.adapter.HistoryHeartZoneAdapter
import com.telnono.action.databinding.ActionHistoryActivityDetailBinding
import com.telnono.action.databinding.ActionHistoryItemRecycleChartBinding
import com.telnono.action.util.HeartChartHelper
import com.telnono.action.vm.HistoryDataViewModel
import com.uni.top.common.bean.WebHistoryDetailBean
import com.uni.top.common.bean.WorkoutFreeHistoryDataDetailVoList
import com.uni.top.common.util.DateHelper
import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.QRCodeUtil
import com.uni.top.common.util.StrengthUnitUtils
import com.uni.top.common.util.WebConstants
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils
import com.yj.util.onClickDelay

/**
 * One workout record (extras "id", "mType" 1 action / 5 free / other a mode, "name"): totals,
 * centrifugal and centripetal weights, heart rate with its zones, and per action the weight of
 * each rep and the time of its two phases. Share opens the record's share page, train starts
 * the same training again.
 */
class HistoryDetailActivity :
    BaseMVVMTitleBindingActivity<HistoryDataViewModel, ActionHistoryActivityDetailBinding>(
        ActionHistoryActivityDetailBinding::inflate
    ) {

    /**
     * The id may arrive as any Number type through getSerializableExtra, so it is cast to Number
     * and narrowed to Int. A missing or non-numeric extra gives 0.
     */
    private val recordId by lazy { (intent.getSerializableExtra("id") as? Number)?.toInt() ?: 0 }
    /**
     * When the extra is absent the type defaults to 0, which trainAgain handles like a mode
     * record.
     */
    private val type by lazy { intent.getIntExtra("mType", 0) }
    private val chartAdapter = ChartAdapter()
    private val zoneAdapter = HistoryHeartZoneAdapter()

    override fun getTitleText(): Int = R.string.sport_history

    override fun initViewModelBindUi() {
        viewModel.historyDetail.observe(this) { setDetail(it) }
    }

    override fun initView() {
        // The passed name is shown at once; setDetail fills it from the record only when it is
        // still empty.
        viewBinding.tvName.text = intent.getStringExtra("name")
        viewBinding.chartRecycle.layoutManager = LinearLayoutManager(mContext)
        viewBinding.chartRecycle.isNestedScrollingEnabled = false
        viewBinding.chartRecycle.adapter = chartAdapter
        viewBinding.heart.recycleHeartZone.adapter = zoneAdapter
        // The URL is built from type and recordId alone, so it is ready before the detail loads.
        // The QR image is skipped when generation returns null.
        val shareUrl = WebConstants.getShareUrl(type, recordId)
        QRCodeUtil.generateQRCodeBitmap(shareUrl, XQUIUtil.dip2px(71), XQUIUtil.dip2px(71))
            ?.let { viewBinding.qr.ivQr.setImageBitmap(it) }
        viewBinding.btShare.onClickDelay { JumpUtils.webView(shareUrl) }
        viewBinding.btTran.onClickDelay { trainAgain() }
    }

    override fun initData() {
        viewModel.getHistoryDetail(type, recordId)
    }

    private fun setDetail(data: WebHistoryDetailBean) {
        val unit = StrengthUnitUtils.getKgOrLbStrUnit()
        viewBinding.apply {
            // The intent's name wins. Without it, workoutName is tried before actionName.
            if (tvName.text.isNullOrEmpty()) tvName.text = data.workoutName ?: data.actionName
            tvSportNick.text = data.nickname
            tvDate.text = TimeUtils.millis2String(data.createTime, XQUIUtil.getString(R.string.yyyy_MM_dd_HH_mm))
            tvTotalDuration.text = DateHelper.formatTime(data.totalWorkoutDuration.toLong())
            // Every weight goes through getKgToLbStr, and the unit read once above labels each
            // one, so values and labels follow the same kg/lb setting.
            tvTotalVolume.text = StrengthUnitUtils.getKgToLbStr(data.totalCapacity)
            tvUnit1.text = unit
            tvTotalReps.text = data.totalWorkoutNum.toString()
            tvTotalCalories.text = XQUnitUtils.formatPoint1(data.totalCalorie)
            tvPoint.text = data.points.toString()
            tvCentrifugalAvgVolume.text = StrengthUnitUtils.getKgToLbStr(data.avgCentrifugalWeight)
            tvCentrifugalMaxVolume.text = StrengthUnitUtils.getKgToLbStr(data.maxCentrifugalWeight)
            tvCentripetalAvgVolume.text = StrengthUnitUtils.getKgToLbStr(data.avgCentripetalWeight)
            tvCentripetalMaxVolume.text = StrengthUnitUtils.getKgToLbStr(data.maxCentripetalWeight)
            listOf(tvCentrifugalAvgUnit, tvCentrifugalMaxUnit, tvCentripetalAvgUnit, tvCentripetalMaxUnit)
                .forEach { it.text = unit }
            // Shown as sets over reps: groupNum 3 and workoutNum 24 give "3/24".
            tvActionGroupReps.text = "${data.groupNum}/${data.workoutNum}"
        }
        // A blank heartRateGroup is passed to the chart helper as null, and the whole heart card
        // is hidden in that case.
        HeartChartHelper().setHeartChart(viewBinding.heart, data.heartRateGroup?.takeIf { it.isNotBlank() })
        viewBinding.heart.root.visibility = if (data.heartRateGroup.isNullOrBlank()) View.GONE else View.VISIBLE
        // A zone without intervalSeconds counts as 0 seconds. A null list stays null and is handed
        // to buildHeartZoneList as it is.
        val zones = data.heartRateIntervalValueList?.map {
            HeartZoneData(heartZoneNum = it.heartZoneNum, intervalSeconds = it.intervalSeconds ?: 0)
        }?.toMutableList()
        zoneAdapter.setList(HeartZoneCalculate.buildHeartZoneList(zones))
        // Uses the first non-null of the action, mode and free lists, even if it is empty. When
        // none is present the section is hidden and the adapter gets null.
        val actions = data.workoutHistoryDataVoList ?: data.workoutModeHistoryDataVoList
            ?: data.workoutFreeHistoryDataDetailVoList
        viewBinding.llSportAction.visibility = if (actions.isNullOrEmpty()) View.GONE else View.VISIBLE
        chartAdapter.setList(actions)
    }

    /** Action records open the action, mode records the mode, free records free training. */
    private fun trainAgain() {
        // Does nothing until the detail has loaded, because the ids come from it.
        val data = viewModel.historyDetail.value ?: return
        // Type 1 opens the action page with workoutActionId. Type 5 opens free training with no
        // ids. Every other type opens the mode page with workoutModeId.
        when (type) {
            1 -> ARouter.getInstance().build("/action/details/act").withInt("id", data.workoutActionId.toInt()).navigation()
            5 -> startActivity(android.content.Intent(mContext, com.telnono.sport.tran.FreeStartSportActivity::class.java))
            else -> JumpUtils.jumpARouter("/action/template/act", "id", data.workoutModeId.toInt())
        }
    }

    /** One action: its reps' weights (left and right when both sides were recorded) and phase times. */
    private class ChartAdapter :
        BaseQuickAdapter<WorkoutFreeHistoryDataDetailVoList, BaseViewHolder>(R.layout.action_history_item_recycle_chart) {

        override fun convert(holder: BaseViewHolder, item: WorkoutFreeHistoryDataDetailVoList) {
            val vb = ActionHistoryItemRecycleChartBinding.bind(holder.itemView)
            vb.tvIndex.text = (holder.bindingAdapterPosition + 1).toString()
            vb.tvName.text = item.actionName
            vb.tvReps.text = item.workoutNum.toString()
            vb.tvVolume.text = StrengthUnitUtils.getKgToLbStr(item.capacity)
            vb.tvDuration.text = DateHelper.formatTime(item.workoutDuration.toLong())
            vb.tvLeftUnit.text = StrengthUnitUtils.getKgOrLbStrUnit()
            vb.tvRightUnit.text = StrengthUnitUtils.getKgOrLbStrUnit()
            // A non-blank right-side centrifugal series marks a two-sided record. In that case the
            // left and right charts are drawn from the Left and Right fields. Otherwise the left
            // charts use the combined fields and the right block is hidden.
            val twoSides = !item.avgCentrifugalWeightRightChart.isNullOrBlank()
            if (twoSides) {
                setWeights(vb.chartVolumeL, item.avgCentrifugalWeightLeftChart, item.avgCentripetalWeightLeftChart)
                setTimes(vb.chartDurationL, item.centrifugalTimeLeftChart, item.centripetalTimeLeftChart)
                setWeights(vb.chartVolumeR, item.avgCentrifugalWeightRightChart, item.avgCentripetalWeightRightChart)
                setTimes(vb.chartDurationR, item.centrifugalTimeRightChart, item.centripetalTimeRightChart)
            } else {
                setWeights(vb.chartVolumeL, item.avgCentrifugalWeightChart, item.avgCentripetalWeightChart)
                setTimes(vb.chartDurationL, item.centrifugalTimeChart, item.centripetalTimeChart)
            }
            vb.llR.visibility = if (twoSides) View.VISIBLE else View.GONE
            // The tap toggles the detail. When the left block is hidden, both blocks open (the
            // right one only for two-sided records) and the arrow turns 180 degrees; otherwise
            // both blocks close.
            vb.llClick.setOnClickListener {
                val open = vb.llL.visibility != View.VISIBLE
                vb.llL.visibility = if (open) View.VISIBLE else View.GONE
                vb.llR.visibility = if (open && twoSides) View.VISIBLE else View.GONE
                vb.ivArrow.rotation = if (open) 180f else 0f
            }
        }

        /**
         * Parses a comma-separated series and drops pieces that are not numbers: " 1.5, x,2" gives
         * [1.5, 2.0], and null gives an empty list.
         */
        private fun values(chart: String?): List<Float> =
            chart?.split(",")?.mapNotNull { it.trim().toFloatOrNull() } ?: emptyList()

        private fun setWeights(chart: LineChart, centrifugal: String?, centripetal: String?) {
            // Two lines share the chart, centrifugal and centripetal, each in its own color. x
            // starts at 1 for the first rep, and each y is converted by getKgToLb to the chosen
            // unit.
            val sets = listOf(values(centrifugal) to "#FF8A00", values(centripetal) to "#2F80ED").map { (list, color) ->
                LineDataSet(list.mapIndexed { i, v -> Entry((i + 1).toFloat(), StrengthUnitUtils.getKgToLb(v)) }, "").apply {
                    this.color = Color.parseColor(color)
                    setDrawCircles(false)
                    lineWidth = 1.5f
                    setDrawValues(false)
                }
            }
            chart.description.isEnabled = false
            chart.legend.isEnabled = false
            chart.axisRight.isEnabled = false
            chart.xAxis.textColor = XQUIUtil.getColor(R.color.color_999999)
            chart.axisLeft.textColor = XQUIUtil.getColor(R.color.color_999999)
            chart.setScaleEnabled(false)
            // Setting data and calling invalidate redraws the chart, so a reused row's previous
            // series are replaced, not merged.
            chart.data = LineData(*sets.toTypedArray())
            chart.invalidate()
        }

        private fun setTimes(recycler: androidx.recyclerview.widget.RecyclerView, centrifugal: String?, centripetal: String?) {
            val first = values(centrifugal)
            val second = values(centripetal)
            // Pairs follow the centrifugal list: a missing centripetal value becomes 0 and extra
            // centripetal values are dropped. For example, [2,3] and [1] give (2,1) and (3,0).
            val pairs = first.indices.map { Pair(first[it], second.getOrElse(it) { 0f }) }
            recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.HORIZONTAL, false)
            recycler.adapter = HistoryActionTimeAdapter2().apply {
                // maxTime is the largest value in any pair; with no pairs it falls back to 1f.
                maxTime = pairs.maxOfOrNull { maxOf(it.first, it.second) } ?: 1f
                setList(pairs)
            }
        }
    }
}
