/*
 * Draws a weight dial as a 270° arc starting at 135° (the lower left, since canvas y grows
 * downward), with a filled part and a thumb showing kg within range. Touch drags, D-pad keys and
 * accessibility actions all turn input into a value through RemoteWeightRange.snap or adjust and
 * then assign kg, which redraws. A drag reports onPreview on each move and onCommit on release. A
 * cancel restores the value held at press. Each key or accessibility step reports preview and
 * commit together.
 */
package com.telnono.sport.remote

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.telnono.action.R
import com.yj.util.dp
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

class RemoteWeightArcView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Changing range does not re-snap kg; onDraw clamps the fill ratio instead.
     */
    var range = RemoteWeightRange(3f, 50f)
    var kg = range.minKg
        set(value) { field = value; invalidate() }
    var onPreview: ((Float) -> Unit)? = null
    var onCommit: ((Float) -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    private var dragging = false
    /**
     * Value captured on ACTION_DOWN so ACTION_CANCEL can restore it.
     */
    private var originalKg = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val track = RectF()
    private val thumb = BitmapFactory.decodeResource(resources, R.drawable.action_remote_thumb)
    private val thumbRadius = dp(27)

    init { isFocusable = true; importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES }
    /**
     * The track is inset by thumbRadius so the thumb bitmap stays inside the view; for example
     * 300×200 px with an 81 px thumb radius gives min(69, 19) = 19. The floor of 1 keeps the
     * radius positive on tiny views.
     */
    private val radius get() = minOf(width / 2f - thumbRadius, height / 2f - thumbRadius).coerceAtLeast(1f)
    private val cx get() = width / 2f
    private val cy get() = height / 2f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        track.set(cx - radius, cy - radius, cx + radius, cy + radius)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = dp(9.6f).toFloat()
        paint.strokeCap = Paint.Cap.ROUND
        paint.color = ContextCompat.getColor(context, R.color.action_remote_track)
        canvas.drawArc(track, 135f, 270f, false, paint)
        // For example, range 3..50 with kg 26.5 gives 23.5 / 47 = 0.5, so the fill sweeps 135° and
        // the thumb sits at 270°, the top of the dial.
        val ratio = if (!range.valid || range.maxKg <= range.minKg) 0f else ((kg - range.minKg) / (range.maxKg - range.minKg)).coerceIn(0f, 1f)
        paint.color = ContextCompat.getColor(context, R.color.action_remote_accent)
        canvas.drawArc(track, 135f, 270f * ratio, false, paint)
        val angle = Math.toRadians((135 + 270f * ratio).toDouble())
        val x = cx + radius * cos(angle).toFloat(); val y = cy + radius * sin(angle).toFloat()
        paint.style = Paint.Style.FILL
        canvas.drawBitmap(thumb, null, RectF(x - thumbRadius, y - thumbRadius, x + thumbRadius, y + thumbRadius), paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || !range.valid) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val distance = hypot(event.x - cx, event.y - cy)
                // Only presses within 28dp of the ring start a drag; returning false means the
                // rest of this gesture is not delivered here.
                if (abs(distance - radius) > dp(28)) return false
                // Stops scrolling parents from intercepting the drag.
                originalKg = kg; dragging = true; parent.requestDisallowInterceptTouchEvent(true); updateTouch(event)
            }
            MotionEvent.ACTION_MOVE -> if (dragging) updateTouch(event)
            // The final position is applied before committing, so onCommit receives the release
            // value.
            MotionEvent.ACTION_UP -> if (dragging) { updateTouch(event); dragging = false; parent.requestDisallowInterceptTouchEvent(false); performClick(); onCommit?.invoke(kg) }
            // Listeners that applied previews get the restored value through onPreview before
            // onCancel.
            MotionEvent.ACTION_CANCEL -> { dragging = false; kg = originalKg; onPreview?.invoke(kg); onCancel?.invoke(); parent.requestDisallowInterceptTouchEvent(false) }
        }
        return true
    }

    private fun updateTouch(event: MotionEvent) {
        // atan2 yields -180..180 degrees, normalised below to 0..360.
        val degree = Math.toDegrees(atan2((event.y - cy).toDouble(), (event.x - cx).toDouble()))
        // Sweep measured from the arc start at 135°; touches in the gap snap to the nearer end.
        var sweep = (((degree + 360) % 360 - 135 + 360) % 360).toFloat(); if (sweep > 270f) sweep = if (sweep < 315f) 270f else 0f
        // For example, a touch straight left (180°) gives sweep 45, so 3 + 45/270 × 47 ≈ 10.83 on
        // range 3..50, which snaps to 11.
        kg = range.snap(range.minKg + (sweep / 270f) * (range.maxKg - range.minKg)); onPreview?.invoke(kg)
    }

    override fun performClick(): Boolean { super.performClick(); return true }
    /**
     * Announced as a float SeekBar so screen readers read the value and offer scroll and
     * set-progress actions.
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) { super.onInitializeAccessibilityNodeInfo(info); info.className = SeekBar::class.java.name; info.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT, range.minKg, range.maxKg, kg)); info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD); info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD); info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS) }
    override fun performAccessibilityAction(action: Int, arguments: Bundle?): Boolean {
        if (!isEnabled || !range.valid) return super.performAccessibilityAction(action, arguments)
        kg = when (action) {
            AccessibilityNodeInfo.ACTION_SCROLL_FORWARD -> range.adjust(kg, 1)
            AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD -> range.adjust(kg, -1)
            // A missing progress argument leaves kg unchanged apart from snapping.
            android.R.id.accessibilityActionSetProgress -> range.snap(arguments?.getFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE) ?: kg)
            else -> return super.performAccessibilityAction(action, arguments)
        }
        // Accessibility steps have no drag phase, so preview and commit fire together.
        onPreview?.invoke(kg); onCommit?.invoke(kg); return true
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Left/down step one STEP_KG lower and right/up one higher; other keys fall through to the
        // default handling.
        val direction = when (keyCode) { KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_DOWN -> -1; KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_UP -> 1; else -> 0 }
        if (!isEnabled || direction == 0) return super.onKeyDown(keyCode, event)
        kg = range.adjust(kg, direction); onPreview?.invoke(kg); onCommit?.invoke(kg); return true
    }
}
