/*
 * Extends the swipe-menu RecyclerView in two ways: the swipe menu is on only while a quick adapter
 * holds items, and a vertical drag is claimed from child views unless a long-press drag is under
 * way. setAdapter attaches a data observer before passing the adapter on. onInterceptTouchEvent
 * compares each move with the point saved on the down event. Callers set isLongClick from outside,
 * and it is read on every move.
 */
package com.yj.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlin.math.abs

class CustomSwipeRecyclerView(context: Context, attrs: AttributeSet?) : SwipeRecyclerView(context, attrs) {

    var isLongClick = false //长按时不拦截事件, 否则拖拽效果失效

    private var valueX = 0f
    private var valueY = 0f

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // Both adapter generations are handled. Only full-change and range-change notifications
        // refresh the flag, so inserts and removals leave it as it was.
        if (adapter is BaseQuickAdapter<*, *>) {
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    isSwipeItemMenuEnabled = adapter.data.size > 0
                }

                override fun onChanged() {
                    isSwipeItemMenuEnabled = adapter.data.size > 0
                }
            })
        }
        if (adapter is com.chad.library.adapter4.BaseQuickAdapter<*, *>) {
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    isSwipeItemMenuEnabled = adapter.items.isNotEmpty()
                }

                override fun onChanged() {
                    isSwipeItemMenuEnabled = adapter.items.isNotEmpty()
                }
            })
        }
        super.setAdapter(adapter)
    }

    /**
     * 事件拦截
     */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        if (e == null) return super.onInterceptTouchEvent(e)
        if (e.action == MotionEvent.ACTION_DOWN) {
            //记录该组点击事件坐标
            valueY = e.y
            valueX = e.x
        } else if (MotionEvent.ACTION_MOVE == e.action) {
            //横向滑动距离
            if (abs(e.x - valueX) > 10) {
                return super.onInterceptTouchEvent(e)
            }
            //上下滑动距离, 如果是长按进行拖拽的话不能拦截, 如果是滑动拖拽没关系
            if (abs(e.y - valueY) > 10 && !isLongClick) {
                return true
            }
        } else if (MotionEvent.ACTION_UP == e.action) {
        }
        return super.onInterceptTouchEvent(e)
    }
}
