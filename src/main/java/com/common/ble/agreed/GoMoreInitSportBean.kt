/*
 * Prior workout results with a nullable list of nullable entries; only recoverKey can be
 * reassigned.
 */
package com.common.ble.agreed

data class GoMoreInitSportBean(
    val lastWorkoutTimeEnd: Long,
    val list: List<GoMoreInitSportListData?>?,
    val prevAerobicPtc: Float,
    val prevAnaerobicPtc: Float,
    val status: Int, var recoverKey: String?
)
