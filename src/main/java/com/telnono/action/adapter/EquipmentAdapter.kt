/*
 * Lists equipment as round buttons with a single selection tracked by selectPosition; the selected
 * button gets a 1dp stroke and the others get none. selectId maps an equipment id to a position.
 * equipmentId and equipmentIconUrl read the selected item back and fall back to 0 and an empty
 * string when the position lies outside the data.
 */
package com.telnono.action.adapter

import android.content.res.ColorStateList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.xq.widget.button.roundbutton.RoundButton
import com.common.xq.widget.button.roundbutton.RoundDrawable
import com.telnono.action.R
import com.uni.top.common.bean.EquipmentBean
import com.yj.util.XQUIUtil

class EquipmentAdapter :
    BaseQuickAdapter<EquipmentBean, BaseViewHolder>(R.layout.action_item_recycle_equipment, null) {

    var selectPosition = 0
        set(value) {
            field = value
            // Every change rebinds all rows so the stroke moves to the new position.
            notifyDataSetChanged()
        }

    var selectId = 0
        set(value) {
            field = value
            // Ids of zero or below leave selectPosition untouched. For example, with three items
            // where the second has id 7, setting selectId to 7 sets position 1, while an unknown
            // id sets position 3, which is outside indices 0..2.
            if (value > 0) {
                data.forEachIndexed { index, equipmentBean ->
                    if (equipmentBean.equipmentId == selectId) {
                        selectPosition = index
                        return
                    }
                }
                // no match: position past the last item, so nothing is highlighted
                selectPosition = data.size
            }
        }

    /**
     * Returns 0 when no item is selected (data is empty or selectId matched none).
     * equipmentIconUrl below returns "" in that case.
     */
    val equipmentId
        get() = if (selectPosition !in data.indices) 0 else data[selectPosition].equipmentId

    val equipmentIconUrl
        get() = if (selectPosition !in data.indices) "" else data[selectPosition].equipmentIconUrl

    override fun convert(holder: BaseViewHolder, item: EquipmentBean) {
        holder.setText(R.id.equipment_bt, item.equipmentName)
        val roundDrawable = holder.getView<RoundButton>(R.id.equipment_bt).background
        val roundDrawable2 = roundDrawable as RoundDrawable

        if (selectPosition == holder.absoluteAdapterPosition) {
            roundDrawable2.setStrokeData(
                XQUIUtil.dip2px(1), ColorStateList.valueOf(
                    XQUIUtil.getColor(R.color.color_003E51)
                )
            )
        } else {
            roundDrawable2.setStrokeData(
                0, ColorStateList.valueOf(
                    XQUIUtil.getColor( R.color.color_003E51)
                )
            )
        }
    }
}
