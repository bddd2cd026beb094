/*
 * Calls the optional mCall hook before the refresh layout's own touch dispatch, for every event it
 * receives.
 */
package com.telnono.dyn.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * @Description: 自定义SmartRefreshLayout
 */
class CustomSmartRefreshLayout(context: Context, attrs: AttributeSet) : SmartRefreshLayout(context, attrs) {
    var mCall: (() -> Unit)? = null

    override fun dispatchTouchEvent(e: MotionEvent): Boolean {
        // Fires on each down, move and up event, not once per gesture.
        mCall?.invoke()
        return super.dispatchTouchEvent(e)
    }
}
