/*
 * A mutable holder for course-filter parameters: ids default to 0, the sort id to 3, and the
 * charge status to -2.
 */
package com.uni.top.common.bean

/**
 * 筛选课程的参数
 */
class FilterCourseParBean {
    var coachId = 0
    var courseDurationId = 0
    var courseIntensityId = 0
    var courseKindId = 0
    var resultFilterType = 0

    //课程排序id
    var courseSortById = 3

    //收费状态
    var chargeStatus = -2
    var sportsKindId = 0
}
