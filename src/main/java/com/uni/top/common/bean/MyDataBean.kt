/*
 * Holds one user's profile, social counts and workout totals as an immutable data class, with a
 * nested type for per-body-part strength exam results.
 */
package com.uni.top.common.bean

/**
 * myExamList may be null but must always be passed, while userDeviceVoList can be left out and
 * then defaults to null.
 */
data class MyDataBean(
    val age: Int,
    val sex: Int,
    val height: Int,
    val myExamList: List<MyExam>?,
    val nickname: String,
    val photo: String,
    val points: Int,
    val totalCalorie: Float,
    val totalCapacity: Float,
    val totalWorkoutDuration: Float,
    val totalWorkoutTimes: Float,
    val userId: Int,
    val weight: Int,
    val followStatus: Int,
    val followingCount: Int,
    val followedCount: Int,
    val postFeedNum: Int,  //发布feed帖子数量
    val userDeviceVoList: List<MyDeviceBean>? = null,
) {
    /**
     * Every field here is non-null, including startWeightArray.
     */
    data class MyExam(
        val bodyPart: String,
        val bodyPartDesc: String,
        val bodyPartUrl: String,
        val maxWeight: Float,
        val startWeight: Float,
        val startWeightArray: List<Float>,
        val strengthExamId: Int,
        val workoutActionId: Int
    )
}
