/*
 * Configures a DslTabLayout with equal-width items, a fixed background and an indicator drawable
 * of set size, then adds two centered text tabs. Each tab reports its index, 0 or 1, through
 * setOnClickListener when a finger lifts on it; the touch listener returns false, so the layout's
 * own tab selection still handles the touch.
 */
package com.telnono.action.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.TextView
import com.angcyo.tablayout.DslTabLayout
import com.telnono.action.R
import com.yj.util.XQUIUtil

class YjDslTabLayoutCourse(context: Context,attributeSet: AttributeSet?): DslTabLayout(context,attributeSet) {
    init {
       setItemIsEquWidth(true)
        setBackgroundResource(R.drawable.action_bg_shape_tab1)
        tabIndicator.indicatorStyle = 1
        tabIndicator.setIndicatorYOffset(-XQUIUtil.dip2px(0.2f))
        tabIndicator.setIndicatorDrawable(XQUIUtil.getDrawable(R.drawable.yj_shape_tab1))
        tabIndicator.indicatorHeight = XQUIUtil.dip2px(23f)
        tabIndicator.setIndicatorWidth(XQUIUtil.dip2px(144f))

        tabLayoutConfig?.tabSelectColor = XQUIUtil.getColor(R.color.color_000)
        tabLayoutConfig?.setTabEnableTextBold(true)
        setTabUrl()
    }
    /**
     * Declared after init, so it is null while setTabUrl runs, but it is read only when a touch
     * ends, so a value set after construction is still used.
     */
    var setOnClickListener: ((Int) -> Unit)? = null
    fun setTabUrl() {
        addView(TextView(context).apply {
            text = "次数"
            gravity = Gravity.CENTER
            textSize = 12f
            setOnTouchListener { _, event->
                if (event.action == MotionEvent.ACTION_UP) {
                    setOnClickListener?.invoke(0)
                }
                false
            }
        })
        addView(TextView(context).apply {
            text = "持续时间"
            gravity = Gravity.CENTER
            textSize = 12f
            setOnTouchListener { _, event->
                if (event.action == MotionEvent.ACTION_UP) {
                    setOnClickListener?.invoke(1)
                }
                false
            }
        })
    }
}
