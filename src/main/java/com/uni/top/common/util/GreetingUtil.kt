/*
 * Maps an hour of the day to a DayPeriod and then to a localized greeting string resource. Both
 * public methods take the hour as a parameter and default to the device's current hour, so a
 * caller can pass a fixed hour to test one bucket.
 */
package com.uni.top.common.util

import com.uni.top.common.R
import com.yj.util.XQUIUtil

import java.util.Calendar

object GreetingUtil {

    /**
     * 获取时间段
     */
    fun getDayPeriod(hour: Int = currentHour()): DayPeriod =
        when {
            hour in 6 until 12 -> DayPeriod.MORNING
            // The range 12..18 includes 18, so 18:59 still counts as NOON; hours 19–23 and 0–5
            // fall to EVENING.
            hour in 12..18 -> DayPeriod.NOON
            else -> DayPeriod.EVENING
        }

    /**
     * 根据当前时间返回问候语
     */
    fun getGreetingText(hour: Int = currentHour()): String =
        XQUIUtil.getString(
            when (getDayPeriod(hour)) {
                DayPeriod.MORNING -> R.string.greeting_morning
                DayPeriod.NOON -> R.string.greeting_afternoon
                DayPeriod.EVENING -> R.string.greeting_evening
                DayPeriod.NIGHT -> R.string.greeting_night
            }
        )

    /**
     * HOUR_OF_DAY runs 0–23 in the device's default time zone.
     */
    private fun currentHour(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

}
