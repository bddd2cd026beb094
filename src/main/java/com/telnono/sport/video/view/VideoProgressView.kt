/*
 * Draws a horizontal video progress track the width of the screen, with stage markers and a
 * draggable thumb, and reports the chosen position in milliseconds. Callers set duration first,
 * then progress in milliseconds, which the setter turns into a pixel x position. Drawing, dragging
 * and seeking all read that pixel value. Dragging moves the thumb, and lifting the finger converts
 * the pixel position back to milliseconds and passes it to seekCall.
 */
package com.telnono.sport.video.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.telnono.action.R
import com.uni.top.common.bean.CourseData
import com.yj.util.XQUIUtil
import kotlin.math.abs

class VideoProgressView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {


    private val mWidth: Int by lazy { XQUIUtil.getScreenWidth() }

    private val mHeight: Int by lazy { XQUIUtil.dip2px(20) }

    private var thumbWidth = XQUIUtil.dip2px(16)

    private val thumb: Drawable = XQUIUtil.getDrawable(R.drawable.action_dot2)!!

    private val drawRect = Rect()

    /**
     * Usable track length between the two thumb half-widths; reading it here forces the lazy
     * screen width at construction.
     */
    private val linWidth = mWidth - thumbWidth

    private var minProgress = thumbWidth / 2f //移动最小值

    private var downX: Float = 0f

    //底色
    private val mPaint1: Paint = Paint().apply {
        color = XQUIUtil.getColor(R.color.white_theme)
        alpha = 28
        strokeWidth = XQUIUtil.dip2px(2f).toFloat()
        strokeCap = Paint.Cap.ROUND
    }

    //进度条
    private val mPaint2: Paint = Paint().apply {
        color = XQUIUtil.getColor(R.color.color_F9D766)
        strokeWidth = XQUIUtil.dip2px(2f).toFloat()
        strokeCap = Paint.Cap.ROUND
    }

    //锚点
    private val mPointPaint = Paint().apply {
        color = XQUIUtil.getColor(R.color.white_theme)
        strokeWidth = XQUIUtil.dip2px(6f).toFloat()
        strokeCap = Paint.Cap.ROUND
    }

    init {
        // An empty listener makes the view clickable, so the base touch handling consumes
        // ACTION_DOWN and later MOVE and UP events keep arriving.
        setOnClickListener { }
    }


    /**
     * 总时长，单位  ms
     */
    var duration: Long = 1
        set(value) {
            field = value
            // Zero becomes 1 so the divisions in the progress setter, onDraw and setSeekTo never
            // divide by zero.
            if (field == 0L) {
                field = 1L
            }
        }

    /**
     * 视频阶段信息
     */
    var stageList: List<CourseData.CourseActionVo>? = null
        set(value) {
            field = value
            invalidate()
        }

    var progress: Float = 0f
        set(value) {
            var pp = value
            if (pp > duration) {
                pp = duration.toFloat()
            }
            if (pp < 0) {
                pp = 0f
            }
            // The stored value is a pixel x, not milliseconds: with duration 60000, width 1080 and
            // thumb 48, 30000 gives 0.5 * 1032 + 24 = 540.
            field = (pp / duration) * linWidth + minProgress
            invalidate()
        }

    var seekCall: ((Long) -> Unit)? = null
    var isDown = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(mWidth, mHeight)
    }


    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn, not even the track, until stageList is set.
        val sl = stageList ?: return
        val left = thumbWidth / 2f
        val top = mHeight / 2f
        var dur = 0f
        val right = mWidth - thumbWidth / 2f

        canvas.drawLine(left, top, right, top, mPaint1)
        canvas.drawLine(left, top, progress, top, mPaint2)

        sl.forEach {
            canvas.drawPoint((dur / duration) * linWidth + minProgress, top, mPointPaint)
            // Each marker sits at the running start of its stage, and each stage adds its length
            // plus 2 seconds: stages 0–10 and 10–25 give markers at 0 and 12000 ms.
            dur += (it.endSecond - it.startSecond + 2) * 1000f
        }
        drawRect.left = progress.toInt() - thumbWidth / 2
        drawRect.top = (top - thumbWidth / 2).toInt()
        drawRect.right = (progress + thumbWidth / 2).toInt()
        drawRect.bottom = (top + thumbWidth / 2).toInt()
        thumb.bounds = drawRect
        thumb.draw(canvas)


    }

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // A disabled bar swallows every touch without moving or seeking.
        if (!isEnabled) {
            return true
        }

        if (event.action == MotionEvent.ACTION_DOWN) {
            downX = event.x
            isDown = true
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            // Moves within 10 px of the down point are ignored so a tap does not jump the thumb;
            // the setter clamps positions past either end.
            if (abs(event.x - downX) > 10) {
                var p = event.x - minProgress
                if (p <= 0) {
                    p = 0f
                }
                progress = p / linWidth * duration
            }
        } else if (event.action == MotionEvent.ACTION_UP) {
            isDown = false
            // A seek is sent on every release, even after a plain tap, using the current thumb
            // position.
            setSeekTo()
        }
        return super.dispatchTouchEvent(event)
    }

    private fun setSeekTo() {
        // Inverse of the progress setter: 540 px gives (540 - 24) * 60000 / 1032 = 30000 ms.
        // Results of 0 or less become 1.
        var seekPosition = ((progress - minProgress) * duration / linWidth).toLong()
        if (seekPosition <= 0) {
            seekPosition = 1
        }
        LogUtils.d("seekPosition", "seekPosition=${seekPosition}，，duration=$duration")
        seekCall?.invoke(seekPosition)
    }
}
