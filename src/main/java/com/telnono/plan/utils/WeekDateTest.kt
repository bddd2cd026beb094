/*
 * Builds the seven WeekDay entries of the week lying startWeek minus one weeks after today. Each
 * entry carries labels, day of month, MM-dd text, a timestamp, a past flag and a today marker.
 */
package com.telnono.plan.utils

import com.blankj.utilcode.util.TimeUtils
import com.telnono.plan.data.WeekDay
import com.uni.top.common.util.DateHelper
import com.uni.top.common.util.LanguageHelper
import java.util.Calendar

class WeekDateTest {

    companion object {
        fun getWeekDayList(startWeek: Int): MutableList<WeekDay> {
            val list: MutableList<WeekDay> = ArrayList()
            val weeks = DateHelper.getWeekMap2()
            val currentTimeMillis = System.currentTimeMillis()
            val calendar: Calendar = Calendar.getInstance()
            // startWeek 1 means the current week; startWeek 3 moves 14 days ahead while keeping
            // the current time of day.
            calendar.timeInMillis = 7 * 24 * 3600 * 1000L * (startWeek - 1) + currentTimeMillis
            val firstDayOfWeek = calendar.firstDayOfWeek
            for (i in 0..6) {
                // Moves to the i-th day of the same week, counted from the locale's first weekday.
                calendar[Calendar.DAY_OF_WEEK] = firstDayOfWeek + i
                val weekDay = WeekDay()
                weekDay.week = weeks[i]
                weekDay.week2 =
                    calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, LanguageHelper.getLocale())

                val day = TimeUtils.millis2String(calendar.time.time, "dd")
                weekDay.day = day.toInt()                                                       //日
                val currentDateStr = TimeUtils.millis2String(calendar.time.time, "MM-dd")               //MM-dd
                weekDay.currentDateStr = currentDateStr
                weekDay.currentDateMill = calendar.time.time
                weekDay.firstWeekInt = startWeek
                // Every entry keeps the current time of day. With startWeek 1, today's entry
                // equals now and is not expired, while earlier days are.
                weekDay.isExpire = calendar.time.time < currentTimeMillis
                if (TimeUtils.isToday(calendar.time.time)) {
                    // Only today's entry gets a selectDate.
                    weekDay.selectDate = weekDay.currentDateStr
                }
                list.add(weekDay)
            }
            return list
        }
    }


}
