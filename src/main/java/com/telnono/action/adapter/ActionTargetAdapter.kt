/*
 * Lists target tags as round buttons and keeps a single selection by position. The selected tag
 * gets an accent fill and bold text, and the others get a dark fill and normal text. The selection
 * can be set directly by position or through targetId, which maps an id to the first tag carrying
 * it.
 */
package com.telnono.action.adapter

import android.content.res.ColorStateList
import android.graphics.Typeface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.xq.widget.button.roundbutton.RoundButton
import com.common.xq.widget.button.roundbutton.RoundDrawable
import com.telnono.action.R
import com.uni.top.common.bean.ActionTargetTagBean
import com.yj.util.XQUIUtil

class ActionTargetAdapter :
    BaseQuickAdapter<ActionTargetTagBean, BaseViewHolder>(R.layout.action_item_recycle_equipment, null) {

    var selectPosition = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var targetId: Int = 0
        get() {
            // The value read comes from the currently selected tag, not from the stored field, and
            // an empty list yields 0.
            if (data.isEmpty()) {
                return 0;
            }
            return data[selectPosition].id
        }
        set(value) {
            field = value
            // Only the first tag with a matching id becomes selected, and the return leaves the
            // setter at once. If no tag matches, the previous selectPosition stays.
            data.forEachIndexed { index, targetBean ->
                if (targetBean.id == value) {
                    selectPosition = index
                    return
                }
            }
        }


    override fun convert(holder: BaseViewHolder, item: ActionTargetTagBean) {
        holder.setText(R.id.equipment_bt, item.targetName)
        val roundTextView = holder.getView<RoundButton>(R.id.equipment_bt)
        val roundDelegate = roundTextView.background as RoundDrawable
        if (selectPosition == holder.absoluteAdapterPosition) {
            roundDelegate.setBgData(ColorStateList.valueOf(XQUIUtil.getColor(R.color.colorAccent)))
            roundTextView.setTextColor(XQUIUtil.getColor(R.color.color_333333))
            roundTextView.typeface = Typeface.DEFAULT_BOLD
        } else {
            roundDelegate.setBgData(ColorStateList.valueOf(XQUIUtil.getColor(R.color.color_262336)))
            roundTextView.setTextColor(XQUIUtil.getColor(R.color.color_333333))
            roundTextView.typeface = Typeface.DEFAULT
        }
    }
}
