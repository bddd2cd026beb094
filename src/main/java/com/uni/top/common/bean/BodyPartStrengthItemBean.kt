/*
 * Holds one body part's weight, in two fields, for a year and month.
 */
package com.uni.top.common.bean

data class BodyPartStrengthItemBean(
    val bodyPartId: Int = 0,
    val month: Int = 0,
    val strengthExamId: Int = 0,
    val weight: Float = 0f,
    val weightLbs: Float = 0f,
    val year: Int = 0
)
