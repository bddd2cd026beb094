/*
 * Lists suggested strength increases, each row showing an action's stored and newly computed
 * weight with a checkbox. A row is chosen when selectId equals workoutActionId and cleared when it
 * is 0; setPos flips that and getSelected checks for any chosen row.
 */
package com.eldedex.adapter

import android.widget.CheckBox
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.home.R
import com.uni.top.common.bean.StrengthUpTipBean
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.util.color
import com.yj.util.string

class StrengthUpTipAdapter :
    BaseQuickAdapter<StrengthUpTipBean, BaseViewHolder>(R.layout.action_item_recycle_up_tip) {

    override fun convert(holder: BaseViewHolder, item: StrengthUpTipBean) {
        // The row number shown is the adapter position plus one, so the first row reads 1.
        val pos = holder.bindingAdapterPosition
        // Weights are kept in kilograms and formatted by StrengthUnitUtils with its unit suffix;
        // the numbers get the accent color and the labels and units stay dark.
        val spannableString = SpanUtils.with(null)
            .append(item.actionName.toString()).setBold()
            .setForegroundColor(color(R.color.color_181818))
            .append("\n").append(string(R.string.from))
            .setForegroundColor(color(R.color.color_181818))
            .append(" ").append(StrengthUnitUtils.getKgToLbStr(item.previousStoredWeightKg))
            .setForegroundColor(color(R.color.colorAccent))
            .append(StrengthUnitUtils.getKgOrLbStrUnit())
            .setForegroundColor(color(R.color.color_181818))
            .append(" ").append(string(R.string.to))
            .append(" ").append(StrengthUnitUtils.getKgToLbStr(item.computedWeightKg))
            .setForegroundColor(color(R.color.colorAccent))
            .append(StrengthUnitUtils.getKgOrLbStrUnit())
            .setForegroundColor(color(R.color.color_181818))
            .create()

        holder.setText(R.id.tv_index, "${pos + 1}").setText(R.id.tv_dsc, spannableString)
        holder.getView<CheckBox>(R.id.check).isChecked = item.workoutActionId == item.selectId
    }

    /**
     * A cleared row takes its workoutActionId and a chosen row goes back to 0, then only that row
     * is redrawn; pos must index into data.
     */
    fun setPos(pos: Int) {
        val item = data[pos]
        if (item.selectId == 0) {
            item.selectId = item.workoutActionId
        } else {
            item.selectId = 0
        }
        notifyItemChanged(pos)
    }

    /**
     * An empty list, or one where every selectId is 0, gives false.
     */
    fun getSelected(): Boolean {
        var has = false
        data.forEach {
            if (it.selectId > 0) {
                has = true
            }
        }
        return has
    }
}
