/*
 * Turns a comma-separated string of heart readings into summary text and a line chart.
 * setHeartChart parses the string, writes the peak and the rounded average into the binding, then
 * passes the raw strings and the peak to setChart. setChart styles the chart and its axes and
 * converts each reading into an Entry keyed by its position. setData then builds a filled,
 * smoothed dataset and attaches it to the chart. A null heart string leaves the binding and the
 * chart untouched.
 */
package com.telnono.action.util

import android.graphics.Color
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.telnono.action.R
import com.telnono.action.databinding.ActionHistoryIncludeHeartBinding
import com.yj.util.XQUIUtil
import kotlin.math.roundToInt

class HeartChartHelper {

    fun setHeartChart(binding: ActionHistoryIncludeHeartBinding, heart: String?) {
        heart?.let {
            // Every piece must parse as an Int, or toInt throws NumberFormatException. maxValue
            // starts at 0, so the reported peak never drops below 0, and an all-negative list
            // reports 0.
            val list = it.split(",")
            var maxValue = 0
            var totalValue = 0
            list.forEach { value ->
                if (value.toInt() >maxValue){
                    maxValue = value.toInt()
                }
                totalValue += value.toInt()
            }
            // The average is divided as a Float before rounding. For example, 70,80,85 gives 235/3
            // = 78.33, which is shown as 78.
            val avgValue = totalValue.toFloat() / list.size

            binding.tvHeartMax.text = maxValue.toString()
            binding.tvHeartAvg.text = avgValue.roundToInt().toString()
            // The peak is passed on as the y-axis ceiling, and the unparsed strings are passed on
            // for entry building.
            setChart(binding.heartChart!!, list, maxValue.toFloat())
        }
    }


    /**
     * 设置折线图数据
     */
    private fun setChart(chart: LineChart, list: List<String>, maxValue: Float) {

        chart.setBackgroundColor(Color.TRANSPARENT)
        chart.description.isEnabled = false
        chart.isDragEnabled = true
        chart.setScaleEnabled(false)
        chart.setDrawGridBackground(false)
        chart.setExtraRightOffset(30f)
        chart.setDoubleTapToZoomEnabled(false)
        chart.isHighlightPerTapEnabled = false
        chart.isHighlightPerDragEnabled = false
        chart.legend.isEnabled = false

        val xAxis = chart.xAxis
        xAxis.textColor = XQUIUtil.getColor(R.color.color_333333)
        xAxis.setLabelCount(6)
        xAxis.axisMaximum = 6f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.axisLineColor = XQUIUtil.getColor(R.color.color_DDDDDD)
        xAxis.axisLineWidth = 0.8f
        xAxis.valueFormatter = HeartXValueFormatter()
        xAxis.textSize = 8f
        // By default six x units are visible. With more readings, the chart is zoomed horizontally
        // by size/6 and the axis is stretched to size. For example, 18 readings give a 3x zoom
        // with about six points on screen, and drag is enabled so the rest can be scrolled into
        // view.
        if (list.size > 6) {
            chart.zoom(list.size / 6f, 1f, 0f, 0f)
            xAxis.axisMaximum = list.size.toFloat()
        }


        val leftAxis = chart.axisLeft

        // The y range runs from 0 to the peak, so the highest reading touches the top.
        // setLabelCount(6, true) forces six evenly spaced labels; a peak of 120 gives 0, 24, 48,
        // 72, 96 and 120.
        leftAxis.axisMaximum = maxValue.toFloat()
        leftAxis.axisMinimum = 0f
        leftAxis.setLabelCount(6, true)

        leftAxis.textColor = XQUIUtil.getColor(R.color.color_333333)
        leftAxis.textSize = 8f
        leftAxis.xOffset = 10f
        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART

        leftAxis.setDrawGridLines(false)
        leftAxis.axisLineColor = XQUIUtil.getColor(R.color.color_DDDDDD)
        leftAxis.axisLineWidth = 0.8f

        chart.axisRight.isEnabled = false

        //创建对象
        val entries = ArrayList<Entry>()

        //要有多少个点数据 设置x值和y值
        for ((index, value) in list.withIndex()){
            // The x value is the list index, which HeartXValueFormatter turns into the axis label.
            entries.add(Entry(index.toFloat(), value.toFloat()))
        }

        setData(chart, entries, false)

    }

    // 将集合传入并显示
    private fun setData(chart: LineChart, values: ArrayList<Entry>, resetBoolean: Boolean) {
        // setChart passes false, so every call from it takes the else branch and replaces the
        // chart data. The first branch reuses the first dataset only when resetBoolean is true and
        // data already exists.
        if (chart.data != null &&
            chart.data.dataSetCount > 0 && resetBoolean
        ) {
            val set1 =
                chart.data.getDataSetByIndex(0) as LineDataSet
            set1.values = values
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
            chart.postInvalidate()
        } else {
            val set1: LineDataSet
            // create a dataset and give it a type
            set1 = LineDataSet(values, "DataSet 1")
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            set1.cubicIntensity = 0.2f
            set1.setDrawFilled(true)
            // Circles, value labels and the horizontal highlight are all turned off, so only the
            // smoothed curve and its opaque drawable fill (fillAlpha 255) are drawn.
            set1.setDrawCircles(false)
            set1.lineWidth = 0.1f
            set1.fillAlpha = 255
            set1.fillDrawable = XQUIUtil.getDrawable(R.drawable.ftp_button_bg2)
            set1.setDrawHorizontalHighlightIndicator(false)
            // create a data object with the data sets
            val data = LineData(set1)
            data.setValueTextSize(9f)
            data.setDrawValues(false)
            // set data
            chart.setData(data)
        }
    }

}
