/*
 * Fills the five zone title and percentage text views of a power recommendation layout from the
 * list that PowerTestPerItemData derives from a maximum weight.
 */
package com.telnono.power

import com.telnono.action.databinding.ActionIncludePowerRecPerBinding
import com.uni.top.common.bean.PowerTestPerItemData

class PowerRecPerHelper {

    companion object {

        fun setMaxWeight(
            maxWeight: Float,
            vb: ActionIncludePowerRecPerBinding,
        ) {
            // Indices 0 to 4 are read directly, so the list must hold at least five items or this
            // throws.
            val listData = PowerTestPerItemData.getListData(maxWeight)
            vb.zone1Title.text = listData[0].dsc
            vb.zone1Per.text = listData[0].per
            vb.zone2Title.text = listData[1].dsc
            vb.zone2Per.text = listData[1].per
            vb.zone3Title.text = listData[2].dsc
            vb.zone3Per.text = listData[2].per
            vb.zone4Title.text = listData[3].dsc
            vb.zone4Per.text = listData[3].per
            vb.zone5Title.text = listData[4].dsc
            vb.zone5Per.text = listData[4].per
        }

    }

}
