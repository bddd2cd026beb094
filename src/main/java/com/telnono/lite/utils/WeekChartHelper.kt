package com.telnono.lite.utils

import android.graphics.Color
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.telnono.action.R
import com.uni.top.common.bean.WorkoutWeekReportBodyPartDurationVo
import com.yj.util.XQUIUtil

/**
 * The body-part radar of the share cards.
 */
object WeekChartHelper {

    /**
     * One spoke per body part (the cards label seven), each as long as that part's share of the
     * training time (durationPercent, 0..100). The labels sit in the card's own text views, so
     * the chart draws none.
     */
    fun setWeekBestBody2(chart: RadarChart, list: List<WorkoutWeekReportBodyPartDurationVo>) {
        val entries = list.map { RadarEntry(it.durationPercent) }
        val dataSet = RadarDataSet(entries, "").apply {
            color = XQUIUtil.getColor(R.color.colorAccent)
            fillColor = XQUIUtil.getColor(R.color.colorAccent)
            setDrawFilled(true)
            fillAlpha = 160
            lineWidth = 1f
            setDrawValues(false)
        }
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.webColor = Color.WHITE
        chart.webColorInner = Color.WHITE
        chart.xAxis.setDrawLabels(false)
        chart.yAxis.setDrawLabels(false)
        chart.yAxis.axisMinimum = 0f
        chart.yAxis.axisMaximum = 100f
        chart.isRotationEnabled = false
        chart.data = RadarData(dataSet)
        chart.invalidate()
    }
}
