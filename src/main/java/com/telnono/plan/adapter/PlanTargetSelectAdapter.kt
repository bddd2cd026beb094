/*
 * Binds plan target tags as checkbox rows, checking only the row whose workoutPlanTargetId equals
 * mSelectEquipmentId; changing that field does not redraw rows by itself.
 */
package com.telnono.plan.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.plan.R
import com.uni.top.common.bean.PlanTargetTagBean

class PlanTargetSelectAdapter : BaseQuickAdapter<PlanTargetTagBean, BaseViewHolder>(R.layout.plan_item_recycle_body_select) {

    var mSelectEquipmentId: Int = 0

    override fun convert(holder: BaseViewHolder, item: PlanTargetTagBean) {
        holder.getView<CheckBox>(R.id.checkbox).isChecked = mSelectEquipmentId == item.workoutPlanTargetId
        holder.setText(R.id.tv_body, item.targetName)
    }
}
