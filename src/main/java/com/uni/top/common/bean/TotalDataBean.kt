package com.uni.top.common.bean

/**
 * Totals default to zero, not null, so missing data reads as 0. The last four lists are var and
 * start empty, so they are never null, unlike the nullable lists above. As a data class, equality
 * compares every field.
 */
data class TotalDataBean(
    // 训练总览近30天
    val actionDataDaySummaryVoList: List<ActionDataSummaryVo>? = null,
    // 训练总览( 720 )
    val actionDataYearSummaryVoList: List<ActionDataSummaryVo>? = null,
    val bestCapacity: Float = 0f,//最佳训练容量
    val points: Int = 0,//当前益点
    // 章节
    val pointsRank: String? = null,
    val recentActionDataList: List<RecentActionSummaryVo>? = null,//实时动作-Recent Action (if Multiple Drop Sets select the lowest sets count)
    val recentCourseDataList: List<RecentActionSummaryVo>? = null,//实时课程动作-Recent Course
    // 最新的一次训练进度(720 )
    val recentWorkoutDataSummaryVo: RecentWorkoutDataSummaryVo? = null,
    // 训练总览
    val totalCalorie: Float = 0f,//总消耗热量
    val totalCapacity: Float = 0f,//总承重数据
    val totalWorkoutDuration: Int = 0,//总训练时长
    val totalWorkoutTimes: Int = 0,//总训练次数
    // 历史成就-720
    var actionDataYearList: List<HistoryAchievementData> = mutableListOf(),
    // 历史成就-30天
    var actionDataDayList: List<HistoryAchievementData> = mutableListOf(),
    // 历史成就
    var actionDataMootList: List<HistoryAchievementData> = mutableListOf(),
    // 近期动作最高容量数据
    var recentDataList: List<RecentActionData> = mutableListOf()
)
