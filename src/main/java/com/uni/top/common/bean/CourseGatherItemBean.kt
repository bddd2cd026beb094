/*
 * Immutable summary of one course collection with its week, day and course totals.
 */
package com.uni.top.common.bean

data class CourseGatherItemBean(
    val coverUrl: String?,
    val id: Int,
    val title: String?,
    val totalWeek: Int,
    val totalDay: Int,
    val totalCourse: Int
)
