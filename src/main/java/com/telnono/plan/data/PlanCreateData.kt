/*
 * Builds week data for creating a plan: getCreateDayData returns one PlanCreateData for week 1
 * followed by one for week 2. Each entry holds the week number, a label formatted from a string
 * resource with that number, and the day list that WeekDateTest gives for that week. The combined
 * list is logged as JSON before it is returned.
 */
package com.telnono.plan.data

import com.blankj.utilcode.util.GsonUtils
import com.common.yj.utils.LogUtil
import com.telnono.plan.R
import com.telnono.plan.utils.WeekDateTest
import com.yj.util.XQUIUtil

class PlanCreateData(
    var firstWeekInt: Int = 0,//第几周
    val firstWeekStr: String = "",//第几周
    val dayList: MutableList<WeekDay>//第几天
) {

    companion object {
        /**
         * 获取两周数据
         */
        fun getCreateDayData(): MutableList<PlanCreateData> {
            val mData: MutableList<PlanCreateData> = mutableListOf()
            val weekData1 = getOneWeekData(1)
            val weekData2 = getOneWeekData(2)
            mData.addAll(weekData1)
            mData.addAll(weekData2)
            LogUtil.d("initSportDuration", "getWeekOfDate=${GsonUtils.toJson(mData)}")
            return mData
        }

        /**通过第几周获取数据*/
        fun getOneWeekData(firstWeek: Int): MutableList<PlanCreateData> {
            val mData: MutableList<PlanCreateData> = mutableListOf()
            val first = String.format(XQUIUtil.getString(R.string.first_form_week), firstWeek)
            val weekDays: MutableList<WeekDay> = WeekDateTest.getWeekDayList(firstWeek)
            mData.add(PlanCreateData(firstWeek, first, weekDays))
            return mData
        }
    }
}
