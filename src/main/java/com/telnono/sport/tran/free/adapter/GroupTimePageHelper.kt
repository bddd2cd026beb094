/*
 * Snaps a vertical list of group times one item at a time and reports which item it came to rest
 * on. It adds up the vertical scroll offset and, each time scrolling goes idle, passes offset ÷
 * 32dp to block.
 */
package com.telnono.sport.tran.free.adapter

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.yj.util.XQUIUtil

class GroupTimePageHelper(recyclerView: RecyclerView, block: (pos: Int) -> Unit) : PagerSnapHelper() {

    private var mScrollListener: RecyclerView.OnScrollListener? = null
    private var mDx = 0  // 这个参数是为了记录 recyclerView 的滚动距离
    init {
        if (mScrollListener != null) recyclerView.removeOnScrollListener(mScrollListener!!)
        mScrollListener = null
        // attachToRecyclerView fails if a fling listener is already set, so any existing one is
        // cleared first.
        recyclerView.onFlingListener = null

        // 监听事件
        mScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Assumes every item is 32dp tall. Integer division truncates, so at 3×
                    // density an offset of 288px gives 288 / 96 = item 3.
                    block.invoke(mDx / XQUIUtil.dip2px(32))
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Vertical offsets are summed with their sign, so scrolling back lowers the total.
                mDx += dy
            }
        }
        recyclerView.addOnScrollListener(mScrollListener!!)
        attachToRecyclerView(recyclerView)
    }
}
