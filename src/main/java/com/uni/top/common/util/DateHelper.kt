/*
 * Turns timestamps and durations into display strings and weekday labels, taking text and date
 * patterns from string resources. The three week builders return the same seven days in different
 * shapes: a map keyed by Chinese day characters, a Sunday-first list, and a sparse array keyed by
 * Calendar day constants. getWeekStr pairs the sparse array with getWeekIndex. Duration formatters
 * split milliseconds or seconds with integer division and never roll minutes into hours.
 */
package com.uni.top.common.util

import android.text.format.DateUtils
import android.util.SparseArray
import com.uni.top.common.R
import com.yj.util.XQUIUtil
import com.yj.util.string
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

class DateHelper {

    companion object {

        /**
         * 获取星期
         */
        fun getWeekMap(): HashMap<String, String> {
            // Keys are the single Chinese characters for each weekday, with 日 as Sunday, so
            // callers must look days up by those characters.
            val weeks = HashMap<String, String>()
            weeks["日"] = XQUIUtil.getString(R.string.date_7)
            weeks["一"] = XQUIUtil.getString(R.string.date_1)
            weeks["二"] = XQUIUtil.getString(R.string.date_2)
            weeks["三"] = XQUIUtil.getString(R.string.date_3)
            weeks["四"] = XQUIUtil.getString(R.string.date_4)
            weeks["五"] = XQUIUtil.getString(R.string.date_5)
            weeks["六"] = XQUIUtil.getString(R.string.date_6)
            return weeks
        }

        /**
         * Index 0 is Sunday and index 6 is Saturday, matching Calendar.DAY_OF_WEEK minus one.
         */
        fun getWeekMap2(): ArrayList<String> {
            val weeks = ArrayList<String>()
            weeks.add(XQUIUtil.getString(R.string.date_7))
            weeks.add(XQUIUtil.getString(R.string.date_1))
            weeks.add(XQUIUtil.getString(R.string.date_2))
            weeks.add(XQUIUtil.getString(R.string.date_3))
            weeks.add(XQUIUtil.getString(R.string.date_4))
            weeks.add(XQUIUtil.getString(R.string.date_5))
            weeks.add(XQUIUtil.getString(R.string.date_6))
            return weeks
        }

        /**
         * Keys are Calendar.SUNDAY (1) through Calendar.SATURDAY (7), so a DAY_OF_WEEK value can
         * be used directly as the key.
         */
        fun getWeekMap3(): SparseArray<String> {
            val weeks = SparseArray<String>()
            weeks.put(Calendar.SUNDAY, XQUIUtil.getString(R.string.week_7))
            weeks.put(Calendar.MONDAY, XQUIUtil.getString(R.string.week_1))
            weeks.put(Calendar.TUESDAY, XQUIUtil.getString(R.string.week_2))
            weeks.put(Calendar.WEDNESDAY, XQUIUtil.getString(R.string.week_3))
            weeks.put(Calendar.THURSDAY, XQUIUtil.getString(R.string.week_4))
            weeks.put(Calendar.FRIDAY, XQUIUtil.getString(R.string.week_5))
            weeks.put(Calendar.SATURDAY, XQUIUtil.getString(R.string.week_6))
            return weeks
        }

        fun millFormatMinute(timeStamp: Long): String {
            return millFormatMinute(timeStamp, "%02d:%02d")
        }

        fun millFormatMinute(timeStamp: Long, format: String): String {
            // Leftover milliseconds are dropped and minutes are not capped at 60, so 3725000 ms
            // gives "62:05".
            val totalSeconds: Long = timeStamp / 1000
            val seconds = totalSeconds % 60
            val minutes = totalSeconds / 60
            val formatBuilder = StringBuilder()
            val formatter = Formatter(formatBuilder, Locale.getDefault())
            val fs = formatter.format(
                format,
                minutes,
                seconds
            ).toString()
            return fs
        }

        /*
    * 类似这样的 n n n s s s   （有百位就显示百位)
    * */
        fun formatSplitTime(totalSecond: Int):IntArray {
            // Splits seconds into minute digits and second digits. For 6125 s (102 min 5 s) it
            // gives hundredMin 1, tenMin 0, unitMin 2, tens 0 and ones 5, returned lowest digit
            // first as [5, 0, 2, 0, 1].
            val (hundredMin, tenMin, unitMin, tens, ones) = intArrayOf( Math.floor((totalSecond/60.0)/100.0).toInt(),Math.floor(totalSecond/60.0/10.0).toInt() % 10  ,Math.floor(totalSecond/60.0).toInt()%10,Math.floor((totalSecond % 60) / 10.0).toInt(),   totalSecond % 10,  )
            return intArrayOf(ones, tens, unitMin,tenMin,hundredMin)
        }


        private const val MIN = 60 * 1000

        /*
        * 解析时间戳*/
        fun millsToTimeFormat(mills:Long):String{
            // 创建一个Date对象，表示给定的时间戳
            val date = Date(mills)

            // 使用Calendar对象来精确计算时间
            val calendar = GregorianCalendar()
            calendar.time = date

            // 格式化日期
            val sdf = java.text.SimpleDateFormat(XQUIUtil.getString(R.string.format_time_flag3),
                LanguageHelper.getLocale()
            ) // 定义你想要的日期格式
            return sdf.format(calendar.time) // 输出格式化后的日期字符串
        }

        /*
        * 1分钟以内返回 just_t 文案，否则返回相对时间 */
        fun getTimeRelease(createTime: Long): CharSequence {
            val currentTimeMillis = System.currentTimeMillis()
            val diff = currentTimeMillis - createTime
            // Future timestamps give a negative diff and also fall into this branch, so they show
            // the just_t text.
            if (MIN >= diff) {
                return XQUIUtil.getString(R.string.just_t)
            }
            return DateUtils.getRelativeTimeSpanString(createTime)
        }

        /**
         * 获取时间戳对应的星期（Calendar.DAY_OF_WEEK）
         */
        fun getWeekIndex(timestamp: Long): Int {
            val cal = Calendar.getInstance()
            cal.timeInMillis = timestamp
            return cal[Calendar.DAY_OF_WEEK]
        }

        fun getWeekStr(timestamp: Long): String {
            // The sparse array is rebuilt with fresh resource lookups on every call.
            return getWeekMap3().get(getWeekIndex(timestamp))
        }

        fun formatTime(seconds: Long): String {
            // Hours are not wrapped at 24, so 90061 s gives "25:01:01".
            val hours = seconds / 3600
            val minutes = (seconds % 3600) / 60
            val remainingSeconds = seconds % 60

            return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
        }

        //时间格式化"星期--，日--月--"
        fun getDayMonthText(
            timeZone: TimeZone = TimeZone.getDefault(),
            date: Date = Date()
        ): String {
            // The pattern comes from resources and is formatted with the default locale, while the
            // zone is set separately.
            val sdf = SimpleDateFormat(string(R.string.eeee_dd_mmmm))
            sdf.timeZone = timeZone
            return sdf.format(date)
        }

        // 秒数 --> "mm:ss"
        fun secondsToHHmm(totalSeconds: Long): String {
            // Negative input is clamped to zero, and minutes are not capped, so 3700 s gives
            // "61:40". Locale.US keeps the digits ASCII.
            val safe = totalSeconds.coerceAtLeast(0L)
            val minutes = safe / 60
            val seconds = safe % 60
            return String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }

    }
}
