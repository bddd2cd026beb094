/*
 * Draws one vertical bar per power test record, with heights scaled so the heaviest record in the
 * list reaches 92dp. setList finds the list maximum and stores it in mMaxValue before handing the
 * list to the base adapter. The mMaxValue setter turns that maximum into dp per weight unit, which
 * convert multiplies by each record's weight. Each row also shows the weight in the user's unit
 * and the date, and today's record is highlighted.
 */
package com.telnono.power.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.PowerTestRecodeBean
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.util.XQUIUtil

class PowerKgRecodeAdapter :
    BaseQuickAdapter<PowerTestRecodeBean, BaseViewHolder>(R.layout.action_item_recycle_power_kg_recode) {


    private var mDpPerWeight = 0f
    var mMaxValue = 0f
        set(value) {
            field = value
            // With a maximum of 46, each weight unit gets 2dp, so a record of 23 draws a 46dp bar.
            mDpPerWeight = maxHeightDp / mMaxValue
        }

    override fun setList(list: Collection<PowerTestRecodeBean>?) {

        // This local shadows the property, so the assignment below needs this. Setting the
        // property before super.setList means the rows bound afterwards use the new scale.
        var mMaxValue = 0f
        list?.forEach {
            if (it.maxWeight > mMaxValue) {
                mMaxValue = it.maxWeight
            }
        }
        this.mMaxValue = mMaxValue
        super.setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: PowerTestRecodeBean) {
        val viewH = item.maxWeight * mDpPerWeight
        val viewHeight = if (viewH > maxHeightDp) {
            maxHeightDp.toFloat()
        } else {
            viewH
        }
        val view1 = holder.getView<View>(R.id.kg_view)
        val layoutParams = view1.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = XQUIUtil.dip2px(viewHeight)
        view1.layoutParams = layoutParams

        holder.setText(
            R.id.kg_tv,
            StrengthUnitUtils.formKgToLb(item.maxWeight)
        ).setText(R.id.kg_time, TimeUtils.millis2String(item.createTime, XQUIUtil.getString(R.string.mm_dd)))
        val kg_tv = holder.getView<TextView>(R.id.kg_tv)
        val kg_time = holder.getView<TextView>(R.id.kg_time)
        // Alpha is reset on every bind because a recycled view may still carry the full alpha of a
        // previous today row.
        kg_tv.alpha = 0.5f
        kg_time.alpha = 0.5f
        if (TimeUtils.isToday(item.createTime)) {
            kg_tv.setTextColor(XQUIUtil.getColor(R.color.color_333333))
            kg_tv.typeface = Typeface.DEFAULT_BOLD
            kg_time.text = XQUIUtil.getString(R.string.today)
            kg_time.setTextColor(XQUIUtil.getColor(R.color.color_333333))
            kg_time.typeface = Typeface.DEFAULT_BOLD
            kg_tv.alpha = 1f
            kg_time.alpha = 1f
        }
    }

    companion object {

        private const val maxHeightDp = 92

    }
}
