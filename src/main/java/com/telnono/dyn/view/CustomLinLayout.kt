/*
 * Calls the optional mCall hook before normal dispatch, for every touch event this layout
 * receives.
 */
package com.telnono.dyn.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * @Description: 分发触摸事件时回调 mCall 的 LinearLayout
 */
class CustomLinLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    var mCall: (() -> Unit)? = null

    override fun dispatchTouchEvent(e: MotionEvent): Boolean {
        // Runs for each event in a gesture, so one touch can fire it many times.
        mCall?.invoke()
        return super.dispatchTouchEvent(e)
    }
}
