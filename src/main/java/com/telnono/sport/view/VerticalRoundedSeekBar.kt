/*
 * A vertical slider whose value runs from 10 to 120, with the fill and the bitmap thumb growing
 * downward from the top. Drawing and hit testing both map the value onto the view height minus one
 * thumb height, offset by half a thumb. Dragging the thumb changes the value without notifying
 * anyone. On release the value snaps to the nearest step and is passed to callProgress through
 * setProgress.
 */
package com.telnono.sport.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.telnono.action.R
import com.yj.util.XQUIUtil
import kotlin.math.max
import kotlin.math.min

class VerticalRoundedSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val minProgress = 10
    private var progress = minProgress // 初始进度值
    private var maxProgress = 120 // 最大进度值

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#0F007EFE")
        style = Paint.Style.FILL
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#C6007EFE")
        style = Paint.Style.FILL
    }
    private val cornerRadius: Float = XQUIUtil.dip2px(3).toFloat()
    private var thumbBitmap = BitmapFactory.decodeResource(resources, R.drawable.thumb_icon)
    private val thumbWidth = XQUIUtil.dip2px(47) // 滑块宽度
    private val thumbHeight = XQUIUtil.dip2px(47) // 滑块高度
    private var thumbRadius: Float = thumbHeight / 2f
    private var seekWidth = XQUIUtil.dip2px(5)
    private var seekHeight = XQUIUtil.dip2px(158)
    private val backgroundRect = RectF()
    private val progressRect = RectF()
    private val thumbRect = RectF()
    private var isThumbPressed = false

    /**
     * Size comes only from the fixed dp sizes; the parent's measure specs are ignored.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = thumbWidth + seekWidth
        val desiredHeight = seekHeight + thumbHeight
        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width / 2f

        // Draw background
        val width = seekWidth
        val left = centerX - width / 2f
        val right = centerX + width / 2f
        backgroundRect.set(left, thumbHeight / 2f, right, height - thumbHeight / 2f)
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint)

        // Draw progress
        val progressHeight = (height - thumbHeight * 1f) * (progress - minProgress) / (maxProgress - minProgress)
        progressRect.set(left, thumbHeight / 2f, right, thumbHeight / 2f + progressHeight)
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint)

        // Draw thumb bitmap
        val thumbLeft = centerX - thumbWidth / 2f
        // The half-thumb terms cancel, so the thumb's top equals progressHeight and its center
        // sits at the end of the fill.
        val thumbTop = thumbHeight / 2f + progressHeight - thumbHeight / 2f
        thumbRect.set(thumbLeft, thumbTop, thumbLeft + thumbWidth, thumbTop + thumbHeight)
        canvas.drawBitmap(thumbBitmap, null, thumbRect, null)
    }

    var intercept=false

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // While set, all touches are consumed and nothing moves.
        if (intercept){
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val y = event.y
                val thumbY = thumbHeight / 2f + (height - thumbHeight).toFloat() * (progress - minProgress) / (maxProgress - minProgress)
                // Only the vertical distance from the thumb center is checked. Returning false on
                // a miss means this view gets no further events for that gesture.
                isThumbPressed = y <= thumbY + thumbRadius && y >= thumbY - thumbRadius
                return isThumbPressed
            }
            MotionEvent.ACTION_MOVE -> {
                if (isThumbPressed) {
                    val y = event.y
                    val progressRatio = (y - thumbHeight / 2f) / (height - thumbHeight)
                    // Same mapping as drawing, in reverse; toInt truncates, and the clamp handles
                    // fingers above or below the track.
                    val newProgress = (minProgress + (maxProgress - minProgress) * progressRatio).toInt()
                    val boundedProgress = max(minProgress, min(maxProgress, newProgress))
                    if (boundedProgress != progress) {
                        progress = boundedProgress
                        invalidate()
                    }
                }
                return isThumbPressed
            }
            MotionEvent.ACTION_UP -> {
                isThumbPressed = false
                // callProgress is only called from setProgress, so listeners hear nothing during a
                // drag, only on release and on programmatic changes.
                setProgress(roundProgressValue(progress)) // 松手时将进度吸附到档位值
                return true
            }
        }
        // Other actions, such as ACTION_CANCEL, go to the base class and leave isThumbPressed
        // unchanged.
        return super.dispatchTouchEvent(event)
    }

    fun setProgress(newProgress: Int) {
        progress = max(minProgress, min(maxProgress, newProgress)) // 确保进度在指定范围内
        callProgress?.invoke(progress)
        invalidate()
    }

    /**
     * Returns the thumb-center y for a value, using the same formula as onDraw; it depends on the
     * laid-out height.
     */
    fun getYForProgress(targetProgress: Int): Float {
        val boundedProgress = max(minProgress, min(maxProgress, targetProgress))
        val progressRatio = (boundedProgress - minProgress).toFloat() / (maxProgress - minProgress)
        return thumbHeight / 2f + (height - thumbHeight) * progressRatio
    }

    fun getProgress(): Int {
        return progress
    }

    /**
     * Snaps to 10, 20, 40, 60, 80, 100 or 120: for example 14 gives 10, 15 through 29 give 20, 50
     * gives 60, and anything from 110 up gives 120.
     */
    fun roundProgressValue(progress: Int): Int {
        return when {
            progress < 15 -> 10
            progress < 30 -> 20
            progress in 30..49 -> 40
            progress in 50..69 -> 60
            progress in 70..89 -> 80
            progress in 90..109 -> 100
            else -> 120
        }
    }

    var callProgress: ((Int) -> Unit)? = null
}
