/*
 * Pairs an action name with its list of ActionDataSummaryVo summaries; both start as null.
 */
package com.uni.top.common.bean

class HistoryAchievementData {
    var actionName: String? = null
    var dataList: List<ActionDataSummaryVo>? = null
}
