/*
 * Binds each ActionData as a list row that shows reps and weight as mixed-size text plus the
 * action name, and gives the last row extra bottom space.
 */
package com.telnono.lite.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.ActionData
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil

class DayShareAdapter: BaseQuickAdapter<ActionData, BaseViewHolder>(R.layout.action_item_recycle_day_share) {

    override fun convert(holder: BaseViewHolder, item: ActionData) {
        // The count and the weight are sized at 23sp and their labels at 10sp. Both the weight
        // figure and its unit string come from StrengthUnitUtils. A null or empty actionName shows
        // the no_name_action string instead.
        holder.setText(R.id.tv1, XQSpannableStringUtils
            .getBuilder(item.workoutNum.toString())
            .setTextSize(XQUIUtil.sp2px(23f))
            .append(XQUIUtil.getString(R.string.reps))
            .setTextSize(XQUIUtil.sp2px(10f))
            .append("/")
            .append(StrengthUnitUtils.getKgToLbStr(item.capacity))
            .setTextSize(XQUIUtil.sp2px(23f))
            .append(StrengthUnitUtils.getKgOrLbStrUnit())
            .setTextSize(XQUIUtil.sp2px(10f))
            .create())
            .setText(R.id.tv2, if (item.actionName != null && item.actionName?.isNotEmpty() == true) item.actionName else XQUIUtil.getString(R.string.no_name_action))
        val layoutParams = holder.itemView.layoutParams
        layoutParams as RecyclerView.LayoutParams
        val index = holder.bindingAdapterPosition
        // Margins are reset to 8dp on every bind because holders are recycled. Without this, a row
        // that was once last would keep its 100dp bottom margin at another position.
        layoutParams.topMargin = XQUIUtil.dip2px(8)
        layoutParams.bottomMargin = XQUIUtil.dip2px(8)
        // Only the final row gets the 100dp bottom margin, which leaves space after the end of the
        // list.
        if(index == data.size -1 ){
            layoutParams.bottomMargin = XQUIUtil.dip2px(100)
        }
        holder.itemView.layoutParams = layoutParams
    }


}
