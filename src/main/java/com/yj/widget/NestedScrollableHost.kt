package com.yj.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Nearest ViewPager2 among the ancestors, or null, in which case touch handling is skipped.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
    }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Negated because a negative delta scrolls content forward: a delta of -1 checks direction
        // 1.
        val direction = -delta.sign.toInt()
        // Orientation must be 0 or 1, the ViewPager2 values; anything else throws.
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleInterceptTouchEvent(ev)
        // The host never intercepts itself; it only sets the parent's disallow flag.
        return super.onInterceptTouchEvent(ev)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Sees every event before normal dispatch, including ones a child consumes.
        mTouchCall?.invoke(ev)
        return super.dispatchTouchEvent(ev)
    }

    var mTouchCall: ((MotionEvent) -> Unit)? = null

    private fun handleInterceptTouchEvent(ev: MotionEvent) {
        val parentViewPager = parentViewPager ?: return

        // Get the orientation of the parent viewpager
        val orientation =
            parentViewPager.orientation

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Save initial X and Y co-ordinates
            initialX = ev.x
            initialY = ev.y
            // Blocks the pager until the move direction is known.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            // Do bias calculation using difference between the ACTION_MOVE event and the ACTION_DOWN co-ordinates
            val dx = ev.x - initialX
            val dy = ev.y - initialY

            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
            // The pager-axis distance is halved. For a horizontal pager with dx 40 and dy 25, 20 <
            // 25, so the gesture counts as crosswise. It counts as along the pager only when |dx|
            // > 2|dy|.
            val scaledDx = abs(dx) * (if (isVpHorizontal) 0.5f else 1f)
            val scaledDy = abs(dy) * (if (isVpHorizontal) 1f else 0.5f)

            // If the move start has touch slop
            if (scaledDx > touchSlop || scaledDy > touchSlop) {

                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // If Vp and child guestures are not the same - allow parent viewpager to intercept

                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // If Vp and child guestures match - allow child to handle
                    if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        // Prevent viewpager from intercepting touch event
                        parent.requestDisallowInterceptTouchEvent(true)

                    } else {
                        // Allow viewpager to intercept touch in case it can be allowed
                        parent.requestDisallowInterceptTouchEvent(false)

                    }
                }

            }
        }
    }
}
