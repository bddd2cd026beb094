/*
 * Parcelable coach summary; @Parcelize generates the parcel code from the constructor properties,
 * of which only isFollow and sex are mutable.
 */
package com.uni.top.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoachInfoBean(
    val coachId: Int = 0,
    val halfLengthPhoto: String? = null,
    val coachSportsKindName: String? = null,
    val coachSportsKindIcon: String? = null,
    val coachName: String? = null,
    val coachDesc: String? = null,
    val courseNumber: Int = 0,
    val score: Float = 0f,
    var isFollow: Int = 0,

    var sex: Int = 0

) : Parcelable
