/*
 * Supplies a fixed list of five training zones. Each zone pairs a background color with a title
 * (warm-up, fat loss, shaping, hypertrophy, strength) and a percentage range string that callers
 * display.
 */
package com.telnono.action.util

import com.telnono.action.R
import com.yj.util.XQUIUtil

class PowerTestUtils {

    companion object{
        fun getPowerRecPer() : List<PowerRecPer>{
            // A new list is built on every call, in the order listed below. Each color resource is
            // resolved through XQUIUtil at call time.
            val data = ArrayList<PowerRecPer>()
            data.add(PowerRecPer(XQUIUtil.getColor(R.color.color_30003E51), "热身","10%-30%"))
            data.add(PowerRecPer(XQUIUtil.getColor(R.color.color_40003E51), "减脂","30%-60%"))
            data.add(PowerRecPer(XQUIUtil.getColor(R.color.color_50003E51), "塑形","40%-60%"))
            data.add(PowerRecPer(XQUIUtil.getColor(R.color.color_60003E51), "肥大肌","60%-100%"))
            data.add(PowerRecPer(XQUIUtil.getColor(R.color.color_70003E51), "力量","80%-105%"))
            return data
        }
    }

    //训练区间推荐占比
    class PowerRecPer(var bgColor:Int, var title: String, var dsc: String)

}
