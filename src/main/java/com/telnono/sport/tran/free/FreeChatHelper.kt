/*
 * Draws a two-line chart of per-rep weights for the left and right sides, reading the shared
 * counters in StrengthSportData.instant. The constructor styles the chart and axes. setSportData
 * is called repeatedly and appends one point per side each time the total rep count changes.
 * setChartScaleMove widens and scrolls the X axis once reps pass MAX_X. setLineData either binds
 * the two point lists to new data sets or refreshes the existing ones. The lists are written to a
 * Bundle by onSaveInstanceState and read back by getSaveValueData, which then rebuilds the chart.
 */
package com.telnono.sport.tran.free

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.common.ble2.data.min.StrengthSportData
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.util.XQUIUtil.getColor
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 图形帮助类
 */
class FreeChatHelper {

    private val chat: LineChart
    private val textView: TextView
    var mXValueFormatter: XValueFormatter = XValueFormatter()//x轴格式转换
    /**
     * These hold the rep totals seen at the previous setSportData call, and setSportData compares
     * them to decide whether to add points.
     */
    private var mLastNum: Int = 0//上一次目标数
    private var mLastLeftNum: Int = 0//上一次目标左边数
    private var mLastRightNum: Int = 0//上一次目标右边数
    /**
     * These same list objects are handed to the chart's data sets, so appending here and then
     * notifying redraws the lines.
     */
    private val valuesLeft = ArrayList<Entry>()//左边的数据集合
    private val valuesRight = ArrayList<Entry>()//右边的数据集合

    private var mDisposable: Disposable? = null

    constructor(chat: LineChart, textView: TextView) {
        this.chat = chat
        this.textView = textView


        chat.setBackgroundResource(com.telnono.action.R.color.transparent)
        //是否绘制背景颜色。
        //如果为true，绘制图表背景。否则不绘制。
        chat.setDrawGridBackground(false)
        //设置是否可以触摸
        chat.isTouchEnabled = true
        //设置是否可以拖拽
        chat.isDragEnabled = false
        // Only horizontal panning is enabled, so the user can scroll back through earlier reps
        // once the axis grows past MAX_X.
        chat.isDragXEnabled = true
        //设置是否可以缩放 x和y轴， 默认是true
        chat.isScaleEnabled = false
        chat.isScaleXEnabled = true
        chat.legend.isEnabled = false //不显示底部原点和线条标志

        chat.isDoubleTapToZoomEnabled = false

        val description: Description = chat.description
        description.isEnabled = false //不显示描述文字

        val axisRight: YAxis = chat.axisRight
        axisRight.isEnabled = false //关闭右边侧轴

        //拿到X轴
        val xAxis: XAxis = chat.xAxis
        xAxis.textColor = (getColor(com.telnono.action.R.color.color_50ffffff))
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //设置图表中x 方向上的最大值
        xAxis.axisMaximum = MAX_X
        //设置图表中x 方向上的最小值
        xAxis.axisMinimum = 0f
        // Ten labels on the default 0..10 span give one label per rep.
        xAxis.labelCount = 10//显示10个
        xAxis.valueFormatter = mXValueFormatter //x轴的格式
        xAxis.textSize = 10f
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        //拿到y轴
        val axisLeft: YAxis = chat.axisLeft
        axisLeft.textColor = (getColor(com.telnono.action.R.color.color_50ffffff))
        //设置图表中y 方向上的最大值
        axisLeft.axisMaximum = StrengthUnitUtils.getKgToLb(MAX_Y)
        //设置图表中y 方向上的最小值
        axisLeft.axisMinimum = 0f
        // With force set to true, the six labels split 0..max evenly.
        axisLeft.setLabelCount(6, true);
        axisLeft.valueFormatter = YValueFormatter()
        axisLeft.setDrawGridLines(false)
    }

    /**
     * 保存
     */
    fun onSaveInstanceState(outState: Bundle) {

        outState.putParcelableArrayList(KEY_VALUE1, valuesLeft)
        outState.putParcelableArrayList(KEY_VALUE2, valuesRight)
        outState.putInt(KEY_NUM, mLastNum)
        mDisposable?.dispose()
    }

    /**
     * 转换数据
     */
    fun getSaveValueData(arguments: Bundle?) {
        arguments?.let {
            // The !! requires both keys to be present; a bundle not written by onSaveInstanceState
            // throws a NullPointerException here.
            valuesLeft.addAll(it.getParcelableArrayList(KEY_VALUE1)!!)
            valuesRight.addAll(it.getParcelableArrayList(KEY_VALUE2)!!)
            mLastNum = it.getInt(KEY_NUM, 0)
            // The loop leaves totalActionNum at the x of the last left entry, which is the last
            // restored rep; an empty list leaves it unchanged.
            valuesLeft.forEach {
                StrengthSportData.instant.totalActionNum = it.x.toInt()
            }
        }
        // setLineData is called with default zeros, so it adds no point and only binds the
        // restored lists to the chart.
        setChartScaleMove(StrengthSportData.instant.totalActionNum)
        setLineData()
    }

    fun setSportData() {
        val instant = StrengthSportData.instant
        // Example: if the total goes from 4 to 5 and only the left count moved (2 to 3), the left
        // side gets point (5, lb(widthKg)) and the right side gets (5, 0).
        if (instant.totalActionNum != mLastNum) {
            setChartScaleMove(instant.totalActionNum)
            var mLeftY = 0f
            var mRightY = 0f
            if (mLastLeftNum != instant.totalActionNumLeft) {
                mLeftY = StrengthUnitUtils.getKgToLb(instant.widthKg)
            }
            if (mLastRightNum != instant.totalActionNumRight) {
                mRightY = StrengthUnitUtils.getKgToLb(instant.widthKgRight)
            }
            setLineData(
                instant.totalActionNum.toFloat(),
                mLeftY, instant.totalActionNum.toFloat(), mRightY
            )
        }

        // The stored counters are refreshed on every call, so a side whose count did not change
        // gets Y 0 for that rep.
        mLastNum = instant.totalActionNum
        mLastLeftNum = instant.totalActionNumLeft
        mLastRightNum = instant.totalActionNumRight
    }

    /**
     * 测试数据
     */
    fun setTestData() {
        // Sample points are added only when the list is empty; the right side shares the very same
        // Entry objects.
        if (valuesLeft.size == 0) {
            valuesLeft.add(Entry(1.0f, StrengthUnitUtils.getKgToLb(50.0f)))
            valuesLeft.add(Entry(2.0f, StrengthUnitUtils.getKgToLb(6.0f)))
            valuesLeft.add(Entry(3.0f, StrengthUnitUtils.getKgToLb(7.0f)))
            valuesLeft.add(Entry(4.0f, StrengthUnitUtils.getKgToLb(8.0f)))
            valuesLeft.add(Entry(5.0f, StrengthUnitUtils.getKgToLb(9.0f)))
            valuesLeft.add(Entry(6.0f, StrengthUnitUtils.getKgToLb(50.0f)))
            valuesLeft.add(Entry(7.0f, StrengthUnitUtils.getKgToLb(50.0f)))
            valuesLeft.add(Entry(8.0f, StrengthUnitUtils.getKgToLb(50.0f)))
            valuesLeft.add(Entry(9.0f, StrengthUnitUtils.getKgToLb(50.0f)))
            valuesLeft.add(Entry(10.0f, StrengthUnitUtils.getKgToLb(50.0f)))
            valuesLeft.add(Entry(11.0f, StrengthUnitUtils.getKgToLb(50.0f)))
            valuesLeft.add(Entry(12.0f, StrengthUnitUtils.getKgToLb(50.0f)))
            valuesLeft.add(Entry(13.0f, StrengthUnitUtils.getKgToLb(50.0f)))
            valuesLeft.add(Entry(14.0f, StrengthUnitUtils.getKgToLb(50.0f)))
            valuesLeft.add(Entry(15.0f, StrengthUnitUtils.getKgToLb(50.0f)))
            valuesLeft.add(Entry(16.0f, StrengthUnitUtils.getKgToLb(50.0f)))
            valuesLeft.add(Entry(17.0f, StrengthUnitUtils.getKgToLb(50.0f)))
            valuesLeft.add(Entry(18.0f, StrengthUnitUtils.getKgToLb(50.0f)))
            valuesLeft.add(Entry(19.0f, StrengthUnitUtils.getKgToLb(50.0f)))
            valuesLeft.add(Entry(20.0f, StrengthUnitUtils.getKgToLb(50.0f)))
            valuesLeft.add(Entry(21.0f, StrengthUnitUtils.getKgToLb(50.0f)))
            valuesLeft.add(Entry(22.0f, StrengthUnitUtils.getKgToLb(50.0f)))
            valuesLeft.add(Entry(23.0f, StrengthUnitUtils.getKgToLb(50.0f)))
            valuesRight.addAll(valuesLeft)//添加到右边集合里
        }
        // After this loop totalActionNum is 23, so the axis-scaling step below widens the X axis.
        valuesLeft.forEach {
            StrengthSportData.instant.totalActionNum = it.x.toInt()
        }
        setChartScaleMove(StrengthSportData.instant.totalActionNum)
        setLineData()
    }

    /**
     * 设置x轴缩放
     */
    private fun setChartScaleMove(countX: Int) {
        val xAxis: XAxis = chat.xAxis
        // This is float division: 23 reps gives 2.3.
        val mXScale = (countX / MAX_X)
        if (countX <= MAX_X) {
            // The text view is cleared only while all reps fit in the default span.
            textView.text = ""
            xAxis.axisMaximum = MAX_X
        } else {
            // Example: 23 reps sets the axis to 0..23 and a minimum zoom of 2.3, so about 10 reps
            // fill the view; the view then scrolls to the newest rep.
            xAxis.axisMaximum = countX.toFloat()
            chat.setScaleMinima(mXScale, 1f)
            //移动到当前X轴
            chat.moveViewToX(countX.toFloat())
        }
    }

    /**
     * 设置折线数据。
     */
    private fun setLineData(
        xL: Float = 0f,
        yL: Float = 0f,
        xR: Float = 0f,
        yR: Float = 0f,
    ) {
        // Both X values are 0 when the defaults are used, which happens on restore and with test
        // data, so no point is added.
        if (xL <= 0f && xR <= 0f) {
            //没有新的点，不添加
        } else {
            valuesLeft.add(Entry(xL, yL))
            valuesRight.add(Entry(xR, yR))
        }

        // This branch reuses the existing sets and notifies both the data and the chart so ranges
        // are recomputed; it expects index 1 to exist, as created by the else branch.
        if (chat.data != null && (chat.data as LineData).dataSetCount > 0) {
            val set1 = chat.data!!.getDataSetByIndex(0) as LineDataSet
            val set2 = chat.data!!.getDataSetByIndex(1) as LineDataSet
            set1.values = valuesLeft
            set2.values = valuesRight
            chat.data!!.notifyDataChanged()
            chat.notifyDataSetChanged()
            //绘制
            chat.postInvalidate()
        } else {
            // create a dataset and give it a type
            val set1 = LineDataSet(valuesLeft, "DataSet left")
            set1.color = getColor(com.telnono.action.R.color.color_F7C82B)
            set1.setCircleColor(getColor(com.telnono.action.R.color.color_F7C82B))
            set1.lineWidth = 2f//线的宽度
            set1.circleRadius = 5f//圈的大小
            set1.isHighlightEnabled
            set1.setDrawCircleHole(false)

            // create a dataset and give it a type
            val set2 = LineDataSet(valuesRight, "DataSet right")
            set2.color = getColor(com.telnono.action.R.color.color_F86230)
            set2.setCircleColor(getColor(com.telnono.action.R.color.color_F86230))
            set2.lineWidth = 2f//线的宽度
            set2.circleRadius = 5f//圈的大小
            set2.setDrawCircleHole(false)

            // create a data object with the data sets
            val data = LineData(set1, set2)
            // Setting the value text to transparent hides the per-point number labels while the
            // data stays intact.
            data.setValueTextColor(Color.TRANSPARENT)
            data.setValueTextSize(9f)
            chat.data = data

        }

    }

    fun setClean() {
    }

    companion object {
        const val KEY = "key_v"

        //mLastNum的key
        const val KEY_NUM = "mLastNum"

        //left数据集的key
        const val KEY_VALUE1 = "values1"

        //right数据集的key
        const val KEY_VALUE2 = "values2"

        //X坐标最大位数
        const val MAX_X = 10.0f

        //Y坐标最大位数
        const val MAX_Y = 50.0f
    }
}
