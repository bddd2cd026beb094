/*
 * Tab bar for the VIP screen with equal-width tabs, a drawable indicator and bold black selected
 * text. It adds two text tabs. Each tab reports a finger lift through setOnClickListener with its
 * index: 0 for the membership tab and 1 for the super membership tab.
 */
package com.telnono.my.vip.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.TextView
import com.angcyo.tablayout.DslTabLayout
import com.telnono.my.R
import com.yj.util.XQUIUtil

class DslTabLayoutVip(context: Context, attributeSet: AttributeSet?) : DslTabLayout(context, attributeSet) {

    /**
     * Receives the tab index when a touch is released. It stays null until a caller assigns it,
     * and then lifts are ignored.
     */
    var setOnClickListener: ((Int) -> Unit)? = null
    init {
        itemIsEquWidth = true
        setBackgroundResource(R.drawable.my_bg_shape_tab)
        tabIndicator.indicatorStyle = 1
        tabIndicator.indicatorYOffset = -XQUIUtil.dip2px(0.2f)
        tabIndicator.indicatorDrawable = XQUIUtil.getDrawable(R.drawable.my_bg_shape_indicator)
        tabIndicator.indicatorHeight = XQUIUtil.dip2px(23f)
        tabLayoutConfig?.setTabSelectColor(XQUIUtil.getColor( R.color.color_000))
        tabLayoutConfig?.setTabEnableTextBold(true)
        setTabUrl()

    }

    fun setTabUrl(){
        val tab = TextView(context)
        tab.text = XQUIUtil.getString(R.string.membership)
        tab.gravity = Gravity.CENTER
        tab.textSize = 12f
        tab.setTextColor(XQUIUtil.getColor( R.color.white_theme))
        addView(tab)
        tab.setOnTouchListener { _, event ->
            if(event.action == MotionEvent.ACTION_UP){
                setOnClickListener?.invoke(0)
            }
            // Returning false leaves the touch unconsumed, so the tab layout's own selection
            // handling still gets the event.
            false
        }
        val superTab = TextView(context)
        superTab.text = XQUIUtil.getString(R.string.super_vip_membership)
        superTab.setTextColor(XQUIUtil.getColor( R.color.white_theme))
        superTab.gravity = Gravity.CENTER
        superTab.textSize = 12f
        addView(superTab)
        superTab.setOnTouchListener { _, event ->
            if(event.action == MotionEvent.ACTION_UP){
                setOnClickListener?.invoke(1)
            }
            false
        }
    }
}
