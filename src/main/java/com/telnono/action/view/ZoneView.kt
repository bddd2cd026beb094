/*
 * Draws a vertical meter of 16 short bars, lit from the bottom up by the last value passed to
 * setSpeed. setSpeed turns the value into a row count scaled to the highest value seen so far,
 * then invalidates. onDraw walks the rows from bottom to top. The view always measures 36dp by
 * 160dp, ignoring the parent's specs.
 */
package com.telnono.action.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.telnono.action.R
import com.yj.util.XQUIUtil
import kotlin.math.roundToInt

class ZoneView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private var lineFlagWidth = XQUIUtil.dip2px(36).toFloat()
    private var lineY = 0f
    private var marginTop = XQUIUtil.dip2px(4).toFloat()
    private val mPaintWidth = XQUIUtil.dip2px(6).toFloat()

    private val mPaint: Paint
    private var startX = XQUIUtil.dip2px(7).toFloat()
    private var stopX = startX + XQUIUtil.dip2px(19)
    private var defaultColorStr = XQUIUtil.getColor(R.color.color_999999_333333)
    private val colors: ArrayList<String>
    private var mMaxCount = 6
    private var mMaxSpeed = 70F
    private var heightView = 0f

    companion object {
        const val MAX_COUNT = 16 //需要修改时 都要改
        const val END_COLOR1 = 0x100000
    }

    init {
        mPaint = Paint()
        mPaint.strokeWidth = mPaintWidth
        mPaint.strokeCap = Paint.Cap.ROUND
        // 164dp, one step below the bottom row, so the first decrement in onDraw puts row 15 at
        // 154dp.
        lineY = (mPaintWidth + marginTop) * MAX_COUNT + marginTop
        // Runs 16 steps, so the view is 160dp tall.
        for (i in 0 until MAX_COUNT) {
            heightView += mPaintWidth + marginTop
        }
        colors = arrayListOf(
            "#023F52",
            "#114B5C",
            "#235868",
            "#326372",
            "#44717F",
            "#527B88",
            "#618792",
            "#72949E",
            "#819FA8",
            "#90AAB2",
            "#A1B7BD",
            "#B1C3C8",
            "#C4D1D5",
            "#D3DCDF",
            "#E2E7E9",
            "#F0F2F3"
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in MAX_COUNT - 1 downTo 0) {
            lineY -= mPaintWidth + marginTop
            // Lit when i >= 15 - mMaxCount: the default 6 lights rows 9 to 15, seven bars, and a
            // count of 0 still lights the bottom row.
            if (MAX_COUNT - 1 - mMaxCount <= i) {
                mPaint.color = Color.parseColor(colors[i])
            } else {
                mPaint.color = defaultColorStr
            }
            canvas.drawLine(startX, lineY, stopX, lineY, mPaint)
        }
        lineY = (mPaintWidth + marginTop) * MAX_COUNT + marginTop
    }

    fun setSpeed(cm: Float) {
        if (cm.toInt() > mMaxSpeed) {
            mMaxSpeed = cm
        }
        // The cap only grows, and toInt keeps cm 70.5 from raising it past 70. With cap 70 each
        // row is 4.375, so cm 35 gives 8 and cm 70.5 gives 16.1, rounded to 16.
        mMaxCount = (cm / (mMaxSpeed / MAX_COUNT)).roundToInt()
        LogUtils.d("mMaxCount", "mMaxCount=${mMaxCount},,cm==${cm}")
        // Only the upper end is clamped; cm -5 gives -1, which leaves every row in the default
        // color.
        if (mMaxCount > MAX_COUNT) mMaxCount = MAX_COUNT
        this.invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(lineFlagWidth.toInt(), heightView.toInt())
    }
}
