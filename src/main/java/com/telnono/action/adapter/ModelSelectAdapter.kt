/*
 * Lists workout modes for selection and marks the one whose name equals selectName. The marked
 * mode gets accent colour, bold text and a check mark on the right. Others get grey regular text
 * with no right drawable. A mode with freeUse equal to 1 shows a lock instead.
 */
package com.telnono.action.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.ModelDataBean
import com.yj.util.XQUIUtil

class ModelSelectAdapter : BaseQuickAdapter<ModelDataBean, BaseViewHolder>(R.layout.action_item_recycle_model_select) {

    /**
     * Matching is by mode name, so every item sharing the selected name is highlighted.
     */
    var selectName: String = ""
    override fun convert(holder: BaseViewHolder, item: ModelDataBean) {
        val textView = holder.getView<TextView>(R.id.model_name)
        textView.text = item.modeName
        if (selectName == item.modeName) {
            textView.setTextColor(XQUIUtil.getColor(R.color.colorAccent))
            textView.typeface = Typeface.DEFAULT_BOLD
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_mark, 0)
        } else {
            textView.setTextColor(XQUIUtil.getColor(R.color.color_666666))
            textView.typeface = Typeface.DEFAULT
            // Clearing the drawable matters because recycled views may still carry the mark or
            // lock from an earlier item.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        // This runs after the selection styling, so the lock replaces the check mark even on the
        // selected item.
        if (item.freeUse == 1) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock, 0)
        }
    }
}
