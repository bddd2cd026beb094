package com.telnono.sport.multiple.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class TouchRecycleView : RecyclerView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // Move events are swallowed so the list can't be dragged by the user
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Down and up events still pass through, so taps on items keep working while drags are
        // dropped.
        return if (MotionEvent.ACTION_MOVE == ev.action) {
            true
        } else {
            super.dispatchTouchEvent(ev)
        }
    }
}
