/*
 * Draws a ring of 100 radial ticks that fills clockwise from the top as progress grows. The grey
 * ticks are painted once into a cached bitmap each time the view changes size. onDraw copies that
 * bitmap, then repaints the first N ticks in the brand colour, with N derived from progress.
 * setProgress only stores the value and calls invalidate. Both passes share one Paint, so the
 * stroke width onDraw uses is the one set while the bitmap was built.
 */
package com.telnono.device.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.uni.top.common.R
import com.yj.util.XQUIUtil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class ProgressCircleView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private var progress: Int = 0 // 进度值 (0-100)
    private val defaultColor = Color.parseColor("#CCCACACA")
    private val progressColor = ContextCompat.getColor(context, R.color.brand_primary)
    private val tickWidth = XQUIUtil.dip2px(1).toFloat() // 刻度宽度
    private val tickLength = XQUIUtil.dip2px(9) // 刻度长度
    private val totalTicks = 100
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private var defaultCircleBitmap: Bitmap? = null

    fun setProgress(value: Int) {
        progress = value
        invalidate() // 触发重绘
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        createDefaultCircleBitmap(w, h)
    }

    /**
     * 创建默认的圆环Bitmap，这些刻度不会改变，所以只创建一次进行缓存
     */
    private fun createDefaultCircleBitmap(width: Int, height: Int) {
        defaultCircleBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(defaultCircleBitmap!!)

        val centerX = width / 2.0f
        val centerY = height / 2.0f
        // Each tick runs inward from radius by tickLength. In a 200x300 view the centre is
        // (100,150), so a tick spans from 100 - tickLength to 100 - 2*tickLength pixels from the
        // centre.
        val radius = min(centerX, centerY) - tickLength // 圆半径
        // 绘制刻度的背景（默认颜色）
        val angleStep: Float = 360f / totalTicks
        for (i in 0 until totalTicks) {
            // The 270 degree offset puts tick 0 at the top, because screen y grows downward: cos
            // is 0 and sin is -1. Tick 25 lands at 360 degrees, on the right side, so ticks
            // advance clockwise 3.6 degrees apart.
            val angle = Math.toRadians((i * angleStep + 270).toDouble()) // 将角度转换为弧度
            val startX = centerX + radius * Math.cos(angle)
            val startY = centerY + radius * Math.sin(angle)
            val endX = centerX + (radius - tickLength) * Math.cos(angle)
            val endY = centerY + (radius - tickLength) * Math.sin(angle)

            paint.color = defaultColor
            paint.strokeWidth = tickWidth
            canvas.drawLine(startX.toFloat(), startY.toFloat(), endX.toFloat(), endY.toFloat(), paint)
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The bitmap is null until the first size change, and then only the progress ticks are
        // drawn.
        if (defaultCircleBitmap != null) {
            canvas.drawBitmap(defaultCircleBitmap!!, 0f, 0f, null)
        }

        val centerX = width / 2.0f
        val centerY = height / 2.0f
        val radius = min(centerX, centerY) - tickLength // 圆半径
        val angleStep: Float = 360f / totalTicks

        // 绘制进度刻度
        val progressTicks = (progress * totalTicks) / 100
        for (i in 0 until progressTicks) {
            val angle: Double = Math.toRadians((i * angleStep + 270).toDouble())
            val startX: Double = centerX + radius * cos(angle)
            val startY: Double = centerY + radius * sin(angle)
            val endX: Double = centerX + (radius - tickLength) * cos(angle)
            val endY: Double = centerY + (radius - tickLength) * sin(angle)

            paint.color = progressColor
            canvas.drawLine(startX.toFloat(), startY.toFloat(), endX.toFloat(), endY.toFloat(), paint)
        }
    }
}
