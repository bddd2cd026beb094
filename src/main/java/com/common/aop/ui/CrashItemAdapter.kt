package com.common.aop.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.ui.R

/**
 * Rows show the name and time. Only sendClick is a child-click target; the activity shares the
 * file at that position.
 */
class CrashItemAdapter(
    data: MutableList<CrashData>
) : BaseQuickAdapter<CrashData, BaseViewHolder>(
    R.layout.crash_item_recycle, data
) {

    // Registered before any view holder is created so every row gets the child click
    init {
        addChildClickViewIds(
            R.id.sendClick
        )
    }

    override fun convert(holder: BaseViewHolder, item: CrashData) {
        holder.setText(R.id.crashName, item.crashName)
            .setText(R.id.crashTime, item.crashTime)
    }

}
