/*
 * Carries an official workout plan's display fields and totals; getBodyPartPicList splits the
 * comma-separated bodyPartPic string into a list, or returns null when bodyPartPic is null.
 */
package com.uni.top.common.bean

data class OfficialPlanBean(
    val bodyPartPic : String? = null,
    val planCoverUrl: String? = null,
    val planJoinStatus: Int = 0,
    val planSubTitle: String? = null,
    val planTitle: String? = null,
    val totalCapacity: Float = 0F,
    val totalDayNum: Int = 0,
    val totalWeekNum: Int = 0,
    val totalWorkoutNum: Int = 0,
    val workoutPlanOfficialId: Int = 0,
    val workoutPlanId: Int = 0
){
    fun getBodyPartPicList(): MutableList<String>? {
        return bodyPartPic?.split(",") as? MutableList<String>
    }
}
