/*
 * Lays replies out vertically in a RecyclerView that never scrolls on its own. Both touch
 * overrides return false, so the enclosing comment view handles every tap.
 */
package com.telnono.dyn.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * @Description: 评论下的回复列表。纵向排列，不滚动，触摸交给所在的评论条目，点回复即点评论。
 */
class CommentChildRecycleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context)
        // The outer comment list does the scrolling.
        isNestedScrollingEnabled = false
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean = false
}
