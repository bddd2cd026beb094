/*
 * Holds one workout-history detail record: names, eccentric and concentric weight averages and
 * maxima, chart series kept as strings, heart-rate data, three nested lists sharing one element
 * type, and session totals.
 */
package com.uni.top.common.bean

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor, and the zero
 * or null defaults stand in for absent values. Only recentWorkoutDataSummaryVo is a val, so it
 * cannot be reassigned after construction. equals, hashCode and copy use every property.
 */
data class WebHistoryDetailBean(
    var actionName: String? = null,
    var workoutName: String? = null,
    var avgCentrifugalWeight: Float = 0f,//离心均重
    var avgCentrifugalWeightChart: String? = null,//离心均重-曲线
    var avgCentripetalWeight: Float = 0f,//向心均重
    var avgCentripetalWeightChart: String? = null,//向心均重-曲线
    var bottomPositionChart: String? = null,//底部位置-曲线
    var centrifugalTimeChart: String? = null,//离心时间-曲线
    var centripetalTimeChart: String? = null,//向心时间-曲线
    var createTime: Long = 0,
    var deviceCode: Int = 0,
    var deviceIconUrl: String? = null,
    var groupNum: Int = 0,
    var heartRateGroup: String? = null,
    var heartRateIntervalValueList: List<THeartRateInterval>? = null,
    var workoutFreeHistoryDataDetailVoList: List<WorkoutFreeHistoryDataDetailVoList>? = null,
    var workoutModeHistoryDataVoList: List<WorkoutFreeHistoryDataDetailVoList>? = null,
    var workoutHistoryDataVoList: List<WorkoutFreeHistoryDataDetailVoList>? = null,
    val recentWorkoutDataSummaryVo: RecentWorkoutDataSummaryVo? = null,
    var maxCentrifugalWeight: Float = 0f,
    var maxCentripetalWeight: Float = 0f,
    var nickname: String? = null,
    var points: Int = 0,
    var sourceType: Int = 0,
    var topPositionChart: String? = null,
    var totalCalorie: Float = 0f,
    var totalCapacity: Float = 0f,
    var totalWorkoutDuration: Int = 0,
    var totalWorkoutNum: Int = 0,
    var workoutActionId: Long = 0,
    var workoutModeId: Long = 0,
    var workoutNum: Int = 0
)
