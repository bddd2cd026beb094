/*
 * A LinearLayout that reports drag movement through a callback and swallows multi-finger touches.
 */
package com.telnono.sport.tran.free

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class FreeLinearLayout : LinearLayout {

    /**
     * This callback is invoked with true on every ACTION_MOVE, before the pointer-count check
     * below.
     */
    var mCall: ((Boolean) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_MOVE) {
            mCall?.invoke(true)
        }
        //多指触摸时直接消费，不再分发
        if (ev.pointerCount >= 2) {
            return true
        } else {
            return super.dispatchTouchEvent(ev)
        }
    }
}
