/*
 * Shows each mode's name as 13sp bold text in the shared text-select row layout.
 */
package com.telnono.sport.tran.free.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.ModelDataBean

class ModelTextAdapter: BaseQuickAdapter<ModelDataBean, BaseViewHolder>(R.layout.action_item_recycle_text_select) {
    override fun convert(holder: BaseViewHolder, item: ModelDataBean) {
        val textView = holder.getView<TextView>(R.id.tv_text)
        textView.textSize = 13f
        textView.typeface = Typeface.DEFAULT_BOLD
        textView.text = item.modeName
    }

}
