/*
 * Binds body-part progress rows with the part's icon and a weight label in the unit the user has
 * chosen. getWeightText asks StrengthUnitUtils, through an OnUnitListener and the units setting
 * from MmKvUtils, to pick weightLbs for imperial or weight for metric. It then appends the
 * matching unit text.
 */
package com.telnono.power.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.PowerProgressStatisticsBodyPartBean
import com.uni.top.common.listener.OnUnitListener
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.glide.GlideUtils
import com.yj.util.XQUnitUtils

class PowerProgressStatisticsBodyPartAdapter :
    BaseQuickAdapter<PowerProgressStatisticsBodyPartBean, BaseViewHolder>(R.layout.action_item_progress_statistics_body_part) {

    override fun convert(holder: BaseViewHolder, item: PowerProgressStatisticsBodyPartBean) {
        GlideUtils.loadAvatar(context, item.blueIconUrl, holder.getView(R.id.iv_icon))
        holder.setText(
            R.id.tv_weight, getWeightText(item)
        )
    }


    private fun getWeightText(item: PowerProgressStatisticsBodyPartBean): String {
        val weight = StrengthUnitUtils.setOnUnitListener(MmKvUtils.units,
            object : OnUnitListener<Float> {
                override fun onImperial(): Float {
                    return item.weightLbs
                }

                override fun onMetric(): Float {
                    return item.weight
                }
            }
        )
        // A zero or negative weight in the chosen unit gives an empty label rather than a number
        // with a unit.
        if (weight <= 0) {
            return ""
        }
        return "${formatValue(weight)}${StrengthUnitUtils.getKgOrLbStrUnit()}"
    }

    private fun formatValue(value: Float): String {
        return XQUnitUtils.formatPoint1(value)
    }

}
