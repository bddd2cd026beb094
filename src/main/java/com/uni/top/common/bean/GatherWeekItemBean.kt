/*
 * Pairs a week number with a title that may be null.
 */
package com.uni.top.common.bean

data class GatherWeekItemBean(
    val week:Int,
    val title:String?
)
