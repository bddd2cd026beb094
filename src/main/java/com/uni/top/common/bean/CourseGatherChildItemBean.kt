/*
 * Groups one day's course list with a courseRest count; of these, only courseRest can be
 * reassigned.
 */
package com.uni.top.common.bean

import com.common.sokect.data.HistoryVideoRequestBean

class CourseGatherChildItemBean {
    val day: String? = null
    var courseRest = 0
    val courseList: List<HistoryVideoRequestBean>? = null
}
