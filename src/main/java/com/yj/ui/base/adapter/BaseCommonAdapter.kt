/*
 * Connects a load-more capable quick adapter to a LoadItemDataClass helper that receives the list
 * data and the load and empty-button callbacks. setAdapter has to run before setListData, because
 * it builds the helper held in the lateinit field. The callbacks are read through lambdas at call
 * time, so they can be set or replaced after the helper exists.
 */
package com.yj.ui.base.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yj.ui.base.item.LoadItemDataClass

/**
 * 在上方加 abstract 就是抽象类，不能直接使用
 */
abstract class BaseCommonAdapter<T : Any>(layoutId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutId), LoadMoreModule {

    /**
     * Stays null until setClickEmptyButtonListener is called, and the helper then does nothing on
     * an empty-button click.
     */
    private var mEmptyButtonCall: (() -> Unit)? = null

    private var mLoadCall: (() -> Unit)? = null

    lateinit var mLoadItemDataClass: LoadItemDataClass<T>

    /**
     * 设置绑定适配器
     */
    fun setAdapter(recyclerView: RecyclerView, loadCall: (() -> Unit)? = null) {
        mLoadCall = loadCall
        recyclerView.adapter = this
        // Runs after the adapter is assigned, so the helper is built with the list this adapter
        // was just attached to.
        initLoadItemHelper()
    }

    /**
     * 初始化 LoadItemHelper
     */
    fun initLoadItemHelper() {
        // A SmartRefreshLayout parent is passed on to the helper, and any other parent gives null.
        val parent = recyclerView.parent
        mLoadItemDataClass = LoadItemDataClass(
            context,
            this,
            recyclerView,
            if (parent is SmartRefreshLayout) parent else null,
            { mLoadCall?.let { it() } },
            { mEmptyButtonCall?.let { it() } })
    }

    /**
     * 设置列表数据
     * listData：数据集合
     * loadMoreBoolean：是否可以加载更多
     */
    fun setListData(listData: MutableList<T>? = null, loadMoreBoolean: Boolean = true) {
        mLoadItemDataClass.setLoadSuccessData(listData, loadMoreBoolean)
    }

    /**
     * 设置点击空布局里面的按钮
     */
    fun setClickEmptyButtonListener(clickCall: (() -> Unit)? = null) {
        mEmptyButtonCall = clickCall
    }
}
