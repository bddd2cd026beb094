/*
 * Immutable entry with nickname, photo, points, nullable rank and id; every field has a default.
 */
package com.uni.top.common.bean

data class Month(
    val nickname: String? = "",
    val photo: String? = "",
    val points: Int = 0,
    val pointsRank: Int? = 0,
    val userId: Int = 0
)
