/*
 * Draws monthly strength lines, one color per record, on an MPAndroidChart LineChart with touch
 * and zoom turned off. Records with no items are dropped first. The x labels come from the months
 * of the longest record. Each record's values are split into segments at non-positive points, and
 * each segment becomes its own LineDataSet. The left axis runs from zero to the rounded-up peak
 * value, and its labels carry a kg or lbs suffix.
 */
package com.telnono.power.chart

import android.graphics.Color
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.uni.top.common.R
import com.uni.top.common.bean.BodyPartStrengthItemBean
import com.uni.top.common.bean.BodyPartStrengthRecordBean
import com.yj.util.XQUIUtil
import kotlin.math.ceil

class PowerMonthlyLineChartHelper {
    fun render(
        chart: LineChart,
        records: List<BodyPartStrengthRecordBean>,
        useImperial: Boolean,
    ) {
        // If nothing remains, the chart is cleared and redrawn so lines from an earlier render do
        // not stay on screen.
        val currentRecords = records.filter { it.items.isNotEmpty() }
        if (currentRecords.isEmpty()) {
            chart.clear()
            chart.invalidate()
            return
        }

        val unitLabel = if (useImperial) "lbs" else "kg"
        val axisTextColor = Color.parseColor("#80FFFFFF")
        val gridColor = Color.parseColor("#33FFFFFF")
        // Axis width and labels both come from the longest record. A month of 0 or less falls back
        // to its 1-based slot, so months 11, 12, 0 give labels "11", "12", "3".
        val pointCount = currentRecords.maxOf { item -> item.items.size }
        val axisItems: List<BodyPartStrengthItemBean> =
            currentRecords.maxByOrNull { item -> item.items.size }?.items.orEmpty()
        val xAxisLabels = (0 until pointCount).map { index ->
            val month = axisItems.getOrNull(index)?.month ?: 0
            if (month > 0) month.toString() else (index + 1).toString()
        }
        var maxValue = 0f
        val dataSets = mutableListOf<LineDataSet>()
        currentRecords.forEach { record ->
            // a non-positive value breaks the line into separate segments
            var entries = mutableListOf<Entry>()
            val color = parseColor(record.backgroundColor)
            record.items.forEachIndexed { index, item ->
                val value = if (useImperial) item.weightLbs else item.weight
                if (value > 0f) {
                    maxValue = maxOf(maxValue, value)
                    // X is index + 1 so points line up with the axis starting at 1 and with the
                    // label formatter subtracting 1.
                    entries += Entry((index + 1).toFloat(), value)
                } else if (entries.isNotEmpty()) {
                    dataSets += createLineDataSet(entries, color)
                    entries = mutableListOf()
                }
            }
            // Flushes the last open segment, which no zero followed.
            if (entries.isNotEmpty()) {
                dataSets += createLineDataSet(entries, color)
            }
        }
        // The peak is rounded up and floored at 1, so 42.3 gives 43, and all-zero data still gets
        // a non-empty axis range.
        val leftAxisMax = maxOf(1f, ceil(maxValue.toDouble()).toFloat())

        chart.setNoDataText("")
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.setTouchEnabled(false)
        chart.isDragEnabled = false
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        chart.setExtraOffsets(0f, 0f, 0f, 24f)
        chart.axisRight.isEnabled = false

        chart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            axisMinimum = 1f
            axisMaximum = pointCount.toFloat()
            granularity = 1f
            isGranularityEnabled = true
            // Forced label count equal to the point count puts exactly one label on each integer
            // slot from 1 to pointCount.
            setLabelCount(pointCount, true)
            textSize = 10f
            textColor = axisTextColor
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setAvoidFirstLastClipping(true)
            yOffset = 8f
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // A value of 1 maps to xAxisLabels[0]; positions outside the list render as an
                    // empty string.
                    return xAxisLabels.getOrNull(value.toInt() - 1).orEmpty()
                }
            }
        }

        chart.axisLeft.apply {
            axisMinimum = 0f
            axisMaximum = leftAxisMax
            // Six forced labels spread evenly from 0 to the max. With a max of 43 the values are
            // 0, 8.6, 17.2 and so on, and toInt below truncates them to "0kg", "8kg", "17kg",
            // "25kg", "34kg", "43kg".
            setLabelCount(6, true)
            textSize = 10f
            textColor = axisTextColor
            setDrawAxisLine(false)
            setDrawGridLines(true)
            this.gridColor = gridColor
            gridLineWidth = 1f
            enableGridDashedLine(4f, 4f, 0f)
            xOffset = 12f
            valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(
                    value: Float,
                    axis: AxisBase?,
                ): String {
                    return "${value.toInt()}$unitLabel"
                }
            }
        }

        chart.data = LineData(dataSets)
        chart.invalidate()
    }

    private fun createLineDataSet(
        values: MutableList<Entry>,
        lineColor: Int,
    ): LineDataSet {
        // Each segment is a straight 1px line in its record's color, with no point circles, value
        // text or highlight lines.
        return LineDataSet(values, "").apply {
            mode = LineDataSet.Mode.LINEAR
            color = lineColor
            this.lineWidth = 1f
            setDrawCircles(false)
            setDrawValues(false)
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            highLightColor = lineColor
        }
    }

    private fun parseColor(value: String?): Int {
        val fallback = XQUIUtil.getColor(R.color.brand_primary)
        // A null color string returns the brand fallback early, and a string that Color.parseColor
        // rejects throws, which getOrDefault also turns into the fallback.
        return runCatching { Color.parseColor(value ?: return@runCatching fallback) }
            .getOrDefault(fallback)
    }
}
