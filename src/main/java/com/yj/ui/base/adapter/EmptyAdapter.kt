package com.yj.ui.base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * An adapter with no items of its own: a page built only of header views (see
 * BaseAsyncLayoutInflater), so it has no item layout to bind.
 */
class EmptyAdapter : BaseQuickAdapter<Any, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // There are no items, so there is nothing to bind.
    }
}
