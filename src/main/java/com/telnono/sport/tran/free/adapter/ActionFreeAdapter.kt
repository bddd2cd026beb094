/*
 * Lists preset actions with a name, an icon and a background colour. Entries are matched by
 * workoutFreePresetActionId to replace or remove the first match, and sequence can be renumbered
 * from 1 in list order.
 */
package com.telnono.sport.tran.free.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.xq.widget.roundview.RoundFrameLayout
import com.telnono.action.R
import com.uni.top.common.bean.ActionListDataBean
import com.yj.glide.GlideUtils

class ActionFreeAdapter :
    BaseQuickAdapter<ActionListDataBean, BaseViewHolder>(R.layout.action_item_recycle_select_action1) {

    override fun convert(holder: BaseViewHolder, item: ActionListDataBean) {
        holder.setText(R.id.tv_action, item.actionName)
        // A null or empty URL falls back to the bundled drawable.
        if (item.freeIconUrl.isNullOrEmpty()) {
            holder.setImageResource(R.id.iv_body, R.drawable.ic_a_p)
        } else
            GlideUtils.loadAvatar(context, item.freeIconUrl, holder.getView(R.id.iv_body))
        // Color.parseColor throws IllegalArgumentException for a non-empty string it cannot parse.
        holder.getView<RoundFrameLayout>(R.id.fl_bg).delegate.setBackgroundColor(
            Color.parseColor(if (item.backgroundColor.isNullOrEmpty()) "#BE9CFD" else item.backgroundColor))
    }

    /**
     * Replaces the entry at the index of the first id match; with no match the list is unchanged.
     */
    fun setReplace(actionListDataBean: ActionListDataBean) {
        var i=0
        data.forEach { bean ->
            if (bean.workoutFreePresetActionId == actionListDataBean.workoutFreePresetActionId) {
                setData(i,actionListDataBean)
                // This returns from setReplace itself, so the loop stops right after the list
                // changes.
                return
            }
            i++
        }
    }

    /**
     * Only the first entry with this id is removed; duplicates after it stay.
     */
    fun deleteAction(deleteId: Int) {
        data.forEach { bean ->
            if (bean.workoutFreePresetActionId == deleteId) {
                remove(bean)
                return
            }
        }
    }

    /**
     * Rewrites sequence only, with no reordering and no view refresh; e.g. three items get 1, 2,
     * 3.
     */
    fun setResetSort() {
        var i=1
        data.forEach { bean ->
            bean.sequence=i
            i++
        }
    }
}
