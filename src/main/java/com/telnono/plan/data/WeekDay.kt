package com.telnono.plan.data

/**
 * One day within a plan week. isExpire true means the day is already overdue.
 */
class WeekDay(
    var week: String? = null,
    var week2: String? = null,
    var day: Int = 0,
    var firstWeekInt: Int = 0,//第几周
    var currentDateStr: String = "",//显示当前选中的是几月几号
    var currentDateMill: Long = 0L,//显示当前选中的是几月几号,时间戳
    var selectDate: String? = null,//当前选中的是周一周二
    var isExpire: Boolean = false,//是否是已经逾期了 默认false     true:已逾期
)
