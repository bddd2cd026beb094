/*
 * Shows body parts as a checklist in which the row whose bodyPartId equals mSelectEquipmentId is
 * checked.
 */
package com.telnono.action.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.BodyPartDataBean

class BodySelectAdapter : BaseQuickAdapter<BodyPartDataBean, BaseViewHolder>(
    R.layout.action2_item_recycle_body_select,
    null
) {

    /**
     * Changing this value does not refresh bound rows, so the checked state updates only when rows
     * are rebound.
     */
    var mSelectEquipmentId: Int = 0

    override fun convert(holder: BaseViewHolder, item: BodyPartDataBean) {
        val checkBox = holder.getView<CheckBox>(R.id.checkbox)
        checkBox.isChecked = mSelectEquipmentId==item.bodyPartId

        holder.setText(R.id.tv_body,item.bodyPart)

    }
}
