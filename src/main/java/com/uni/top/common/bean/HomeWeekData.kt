/*
 * Holds an unread count that defaults to 0, plus an optional mutable list of weekly workout
 * reports.
 */
package com.uni.top.common.bean

data class HomeWeekData (
    var unreadQuantity:Int = 0,
    val workoutWeekReports: MutableList<WeeklyData>? = null
)
