/*
 * Inflates the layout a subclass names in layoutId, attaches it to a ViewGroup or adds it as an
 * adapter header, then passes it to initView; the async overloads call block last.
 */
package com.eldedex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.ui.base.adapter.EmptyAdapter

/**
 * 功能：BaseAsyncLayoutInflater
 */
abstract class BaseAsyncLayoutInflater(val mContext: Context) {

    @get:LayoutRes
    abstract val layoutId: Int
    abstract fun initView(view: View)

    /**
     * AsyncLayoutInflater does not attach the view, so the callback adds it; index -1 appends it
     * at the end.
     */
    open fun getView(viewGroup: ViewGroup, index: Int = -1, block: () -> Unit) {
        AsyncLayoutInflater(mContext).inflate(
            layoutId,
            viewGroup
        ) { view, _, _ ->
            if (index == -1) {
                viewGroup.addView(view)
            } else {
                viewGroup.addView(view, index)
            }
            initView(view)
            block()
        }
    }

    open fun getView(adapter: EmptyAdapter, index: Int, block: () -> Unit) {
        // The new FrameLayout only supplies layout params; the header call needs the adapter to be
        // a BaseQuickAdapter.
        AsyncLayoutInflater(mContext).inflate(layoutId, FrameLayout(adapter.context)) { view, _, _ ->
            (adapter as BaseQuickAdapter<out Any, out BaseViewHolder>).addHeaderView(view, index)
            initView(view)
            block()
        }
    }

    open fun getViewSync(adapter: EmptyAdapter) {
        // With a non-null root this inflate attaches to that FrameLayout and returns it, so the
        // header and the view given to initView are the wrapper.
        val view =
            LayoutInflater.from(adapter.context).inflate(layoutId, FrameLayout(adapter.context))
        (adapter as BaseQuickAdapter<Any, BaseViewHolder>).addHeaderView(view, 0)
        initView(view)
    }

}
