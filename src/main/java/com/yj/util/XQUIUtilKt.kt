/*
 * Adds extensions that install click listeners on views and on BaseQuickAdapter items. The adapter
 * variants drop repeated clicks themselves by keeping the last accepted click time inside each
 * installed listener. The view variants only wrap the callback. @file:JvmName fixes the Java class
 * name as XQUIUtilKt.
 */
@file:JvmName("XQUIUtilKt")

package com.yj.util

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

//view点击延时防抖动
fun View.onClickDelay(l: View.OnClickListener) {
    // Adapts the Java-style listener onto the lambda overload below.
    onClickDelay({
        l.onClick(it)
    })
}

//防抖由切面com.common.aop.ClickDelayOnClickAspect处理
fun View.onClickDelay(l: ((View) -> Unit)) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            l.invoke(v)
        }
    })
}

/** The same, called as a plain function: onClickDelay(view) { … }. */
@JvmName("onClickDelayOf")
fun onClickDelay(view: View, l: ((View) -> Unit)) = view.onClickDelay(l)

//RecycleView点击防抖动处理
fun BaseQuickAdapter<*, BaseViewHolder>.onItemClickDelay(
    l: OnItemClickListener
) {
    setOnItemClickListener(object : OnItemClickListener {
        private var lastClickTime: Long = 0
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val currentTimeMillis = System.currentTimeMillis()
            val dexClickGap = currentTimeMillis - lastClickTime
            // A click passes when more than 1500ms have elapsed, or when the gap is zero or
            // negative, as after the system clock moves back. The first click always passes
            // because lastClickTime starts at 0.
            if (dexClickGap > 1500 || dexClickGap <= 0) {
                l.onItemClick(adapter, view, position)
                lastClickTime = currentTimeMillis
            }
        }
    })
}

fun BaseQuickAdapter<*, BaseViewHolder>.onItemChildClickDelay(
    l: OnItemChildClickListener
) {
    setOnItemChildClickListener(object : OnItemChildClickListener {
        private var lastClickTime: Long = 0
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val currentTimeMillis = System.currentTimeMillis()
            val dexClickGap = currentTimeMillis - lastClickTime
            // Same gate as onItemClickDelay, with a shorter 800ms window.
            if (dexClickGap > 800 || dexClickGap <= 0) {
                l.onItemChildClick(adapter, view, position)
                lastClickTime = currentTimeMillis
            }
        }
    })
}
