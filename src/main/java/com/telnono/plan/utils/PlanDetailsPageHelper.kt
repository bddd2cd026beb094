/*
 * Snaps a horizontal RecyclerView one page at a time and, each time scrolling comes to rest,
 * reports a page index derived from the summed horizontal scroll offset.
 */
package com.telnono.plan.utils

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.yj.util.XQUIUtil

class PlanDetailsPageHelper constructor(recyclerView: RecyclerView, block: (index: Int) -> Unit) : PagerSnapHelper() {

    /**
     * Page width in pixels, taken as screen width minus 28dp; the reported index is only right
     * when items have this width.
     */
    private var itemWidth = XQUIUtil.getScreenWidth() - XQUIUtil.dip2px(28) //单页宽度
    private var mDx = 0
    private var mScrollListener: RecyclerView.OnScrollListener? = null

    init {
        //在构造函数中，重新实例滑动监听，方便添加回调
        if (mScrollListener != null) {
            recyclerView.removeOnScrollListener(mScrollListener!!)
        }
        mScrollListener = null
        // SnapHelper.attachToRecyclerView throws if another fling listener is already set, so it
        // is cleared first.
        recyclerView.onFlingListener = null
        //添加滑动回调
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Integer division, so with itemWidth 1000 and mDx 2050 the reported index is
                    // 2.
                    val position = mDx / itemWidth
                    block.invoke(position)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //mDx,记录RecyclerView总共滑动距离
                mDx += dx
            }
        }.also { mScrollListener = it })
        attachToRecyclerView(recyclerView)
    }


}
