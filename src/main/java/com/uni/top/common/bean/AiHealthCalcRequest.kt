/*
 * Mutable request holder in which some metrics are nullable strings defaulting to empty, while
 * age, sex, sizes and unit codes are ints defaulting to zero.
 */
package com.uni.top.common.bean

data class AiHealthCalcRequest(
    var age: Int = 0,
    var avgSleepHour: String? = "",
    var hba1c: String? = "",
    var height: Int = 0,
    var nonHdlChol: String? = "",
    var sex: Int = 0,
    var strength: String? = "",
    var vo2max: String? = "",
    var waistline: Int = 0,
    var weight: Int = 0,
    var weightLbs: Int = 0,
    var weightUnit: Int = 0,
    var heightUnit: Int = 0
)
