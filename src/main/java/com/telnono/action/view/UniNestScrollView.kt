/*
 * A NestedScrollView that calls touchListener at the start of each touch gesture, before normal
 * dispatch, without changing how the touch is handled.
 */
package com.telnono.action.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class UniNestScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs) {
    var touchListener: (() -> Unit)? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            touchListener?.invoke()
        }
        return super.dispatchTouchEvent(ev)
    }
}
