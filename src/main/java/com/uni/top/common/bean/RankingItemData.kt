package com.uni.top.common.bean

/**
 * 排行榜item
 */
data class RankingItemData(
    var userId: Int = 0,
    var photo: String? = null,
    var nickname: String? = null,
    var age: Int = 0,
    var sex: Int = 0,
    var totalWorkoutDuration: Int = 0,
    var totalCapacity: Float = 0f,
    var totalCalorie: Float = 0f,
    var maxCentrifugalWeight: Float = 0f,
    var maxCentripetalWeight: Float = 0f,
    var avgCentrifugalWeight: Float = 0f,
    var avgCentripetalWeight: Float = 0f,
    var totalWorkoutNum: Int = 0,
    var workoutStartTime: Long = 0L,
    var workoutEndTime: Long = 0L,
    var appVersionCode: String? = null,
    var rank: Int = 0,
    var courseId: Int = 0
)
