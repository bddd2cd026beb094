/*
 * Draws an 8-row meter of gray bars that lengthen from top to bottom, then recolors the bottom
 * mMaxCount rows. setSpeed turns a value into that row count, scaled to the highest value seen so
 * far, and invalidates. onDraw's gray pass leaves lineY below the last row, and the colored pass
 * walks it back up. The size is fixed at 69dp by 96dp.
 */
package com.telnono.action.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.yj.util.XQUIUtil
import kotlin.math.roundToInt

class ZoneView2(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private var lineFlagWidth = XQUIUtil.dip2px(69).toFloat()
    private var marginTop = XQUIUtil.dip2px(5).toFloat()
    private var lineY = marginTop
    private val mPaintWidth = XQUIUtil.dip2px(7).toFloat()
    /**
     * End x in dp for each row from top to bottom; row i runs from startX to arrOfList[i].
     */
    private var arrOfList = arrayListOf(16, 19, 22, 27, 33, 41, 51, 63)

    private val mPaint: Paint
    private var startX = XQUIUtil.dip2px(7).toFloat()
    private var defaultColorStr = Color.parseColor("#999999")
    private val colors: ArrayList<String>
    private var mMaxCount = 6
    private var mMaxSpeed = 70F
    private var heightView = 0f

    companion object {
        const val MAX_COUNT = 8 //需要修改时 都要改
        const val END_COLOR1 = 0x100000
    }

    init {
        mPaint = Paint()
        mPaint.strokeWidth = mPaintWidth
        mPaint.strokeCap = Paint.Cap.ROUND
        for (i in 0 until MAX_COUNT) {
            heightView += mPaintWidth + marginTop
        }
        colors = arrayListOf(
            "#F4F2F3",
            "#E1F0D1",
            "#D0EAB3",
            "#C1E698",
            "#B1E17C",
            "#A3DE63",
            "#94D949",
            "#83D52A"
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mPaint.color = defaultColorStr
        for (i in 0 until MAX_COUNT) {
            canvas.drawLine(startX, lineY, XQUIUtil.dip2px(arrOfList[i]).toFloat(), lineY, mPaint)
            lineY += mPaintWidth + marginTop
        }

        // lineY is 101dp here, so the first step lands on the bottom row at 89dp. Colored row i
        // uses arrOfList[7 - i] to cover the gray bar beneath it, and colors[i] counts from the
        // bottom.
        for (i in 0 until mMaxCount) {
            lineY -= mPaintWidth + marginTop
            mPaint.color = Color.parseColor(colors[i])
            canvas.drawLine(
                startX,
                lineY,
                XQUIUtil.dip2px(arrOfList[MAX_COUNT - 1 - i]).toFloat(),
                lineY,
                mPaint
            )
        }

        lineY = marginTop
    }

    fun setSpeed(cm: Float) {
        if (cm.toInt() > mMaxSpeed) {
            mMaxSpeed = cm
        }
        // Cap 70 gives 8.75 per row, so cm 35 lights 4 rows; a count of 0 or less skips the
        // colored pass.
        mMaxCount = (cm / (mMaxSpeed / MAX_COUNT)).roundToInt()
        LogUtils.d("mMaxCount", "mMaxCount=${mMaxCount},,cm==${cm}")
        if (mMaxCount > MAX_COUNT) mMaxCount = MAX_COUNT
        this.invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(lineFlagWidth.toInt(), heightView.toInt())
    }
}
