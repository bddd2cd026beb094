/*
 * Carries a user's health-management score together with mutable, nullable text readings such as
 * sleep, HbA1c, cholesterol, strength and VO2 max.
 */
package com.uni.top.common.bean

data class HealthUpdate(
    val userId: Int? = 0,
    val healthManagementScore: Float = 0f,
    var avgSleepHour: String? = null,
    var sleep: String? = null,
    var createTime: String? = null,
    var hba1c: String? = null,
    var bloodSugar: String? = null,
    var keyHealthDriverId:Int? = 0,
    var nonHdlChol:String?=null,
    var cholesterol:String?=null,
    var strength:String?=null,
    var strengthPercentile:String?=null,
    var updateTime:String?=null,
    var vo2max:String?=null,
    var cardioFitness:String?=null,
)
