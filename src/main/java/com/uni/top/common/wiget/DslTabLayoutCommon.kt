package com.uni.top.common.wiget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.angcyo.tablayout.DslTabLayout
import com.yj.util.XQUIUtil

/**
 * A tab strip of plain text tabs.
 */
class DslTabLayoutCommon(context: Context, attributeSet: AttributeSet?) : DslTabLayout(context, attributeSet) {

    /**
     * Replaces the tabs with one text tab per title, in list order.
     */
    fun addChildTextView(titles: List<String>) {
        removeAllViews()
        val padding = XQUIUtil.dip2px(12)
        titles.forEach { title ->
            val tab = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                textSize = 15f
                setPadding(padding, 0, padding, 0)
            }
            addView(tab, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }
}
