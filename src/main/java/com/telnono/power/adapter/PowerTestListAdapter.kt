/*
 * Binds each PowerTestItemBean in the strength-test list: the body-part image, its name and
 * description, and the best weight. The weight is shown in the unit saved in MMKV settings.
 */
package com.telnono.power.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.PowerTestItemBean
import com.uni.top.common.listener.OnUnitListener
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.glide.GlideUtils

class PowerTestListAdapter : BaseQuickAdapter<PowerTestItemBean, BaseViewHolder>(R.layout.action_item_recycle_power_test){

    override fun convert(holder: BaseViewHolder, item: PowerTestItemBean) {
        GlideUtils.loadAvatar(context,item.bodyPartUrl,holder.getView(R.id.power_iv))
        // The listener is chosen by the saved unit setting. onMetric returns maxWeight and
        // onImperial returns maxWeightLbs, so no conversion is needed here.
        val maxKg= StrengthUnitUtils.setOnUnitListener(MmKvUtils.getUnits(),
            object : OnUnitListener<Float> {
                override fun onMetric(): Float {
                    return item.maxWeight
                }

                override fun onImperial(): Float {
                    return item.maxWeightLbs
                }
            })
        holder.setText(R.id.power_tv,item.bodyPart)
            .setText(R.id.power_dsc,item.bodyPartDesc)
            .setText(R.id.power_max,maxKg.toString())
            .setText(R.id.power_kg,StrengthUnitUtils.getKgOrLbStrUnit())
            .setGone(R.id.power_max,maxKg==0f)
            .setGone(R.id.power_kg,maxKg==0f)


    }
}
