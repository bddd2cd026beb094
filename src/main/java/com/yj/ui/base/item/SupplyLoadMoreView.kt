/*
 * Supplies the adapter's load-more footer from R.layout.view_load_more and returns one child view
 * for each footer state: loading, complete, end and fail.
 */
package com.yj.ui.base.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.ui.R

class SupplyLoadMoreView : BaseLoadMoreView() {

    /**
     * Inflated without attaching to the parent, because the adapter adds the footer itself.
     */
    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.view_load_more, parent, false)

    override fun getLoadingView(holder: BaseViewHolder): View  = holder.getView(R.id.loading_view)


    override fun getLoadComplete(holder: BaseViewHolder): View  =holder.getView(R.id.loading_click_complete)


    override fun getLoadEndView(holder: BaseViewHolder): View  = holder.getView(R.id.loading_end)


    override fun getLoadFailView(holder: BaseViewHolder): View  = holder.getView(R.id.loading_fail)
}
