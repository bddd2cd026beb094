/*
 * Describes one workout session and the user profile behind it; the effort, kcal, distance and
 * elapsedSecond results default to zero, and gender defaults to 1, when not passed.
 */
package com.common.ble.agreed

data class GoMoreInitSportListData(
    val checkSum: String?,   // 校验码
    val checksum01: String?,
    val prevAerobicPtc: Float,
    val prevAnaerobicPtc: Float,
    val staminaLevel: Float,
    val typeId: String?,  //  运动类型
    val teAerobic: Float = 0f,
    val teAnaerobic: Float = 0f,
    var heartRateMax: Int,
    var hrRest: Int,
    val teStamina: Float = 0f,
    val kcal: Float = 0f,
    val distance: Float = 0f,
    var elapsedSecond: Int = 0,        //  运动时长 单位秒
    var recoverKey: String? ,
    var sportType:Int,
    var age:Int,
    var gender:Int=1,
    var weightKg:Int,
    var heightCm:Int
)
