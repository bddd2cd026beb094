/*
 * A RecyclerView with change animations turned off, so rows redraw in place when they change. Add,
 * remove and move animations still run.
 */
package com.yj.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

class RecycleViewNoAni @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /*
     * 关闭列表项改变(Change)时的动画效果
     */
    init {
        (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

}
