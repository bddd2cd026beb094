package com.uni.top.common.util

import android.os.Parcelable
import com.uni.top.common.R
import com.yj.util.XQUIUtil
import com.yj.util.getHeightCmAndFtInUnitStr
import com.yj.util.getWeightKgAndLbsUnitStr
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user as the server sends it (Gson field names) and as UserUtil2 stores it.
 * Height is in cm and weight in kg; weightLbs keeps the pounds the user typed. The unit fields
 * are UserUnitType types: 1 metric, 2 imperial.
 */
@Parcelize
data class User(
    var userId: Int = 0,
    var token: String? = null,
    var mobile: String? = null,
    var email: String? = null,
    var nickname: String? = null,
    var photo: String? = null,
    /** 1 man, 2 woman, 3 other */
    var sex: Int = 0,
    /** midnight of the birthday in milliseconds; 0 when not set */
    var birthday: Long = 0L,
    var age: Int = 0,
    var height: Int = 0,
    var heightUnit: Int = 0,
    var weight: Int = 0,
    var weightLbs: Int = 0,
    var weightUnit: Int = 0,
    var heartBeatThreshold: Int = 0,
    /** 1 when the user set the threshold, 0 for the system default */
    var heartBeatCustomized: Int = 0,
    var userCityName: String? = null,
    /** 1 when this login created the account */
    var firstRegister: Int = 0,
    var vipShareBindTip: String? = null,
) : Parcelable {

    /** The sex as the gender picker labels it. */
    val userSex: String
        get() = XQUIUtil.getString(
            when (sex) {
                1 -> R.string.edit_user_man
                2 -> R.string.edit_user_woman
                else -> R.string.edit_user_other
            }
        )

    /** The height as text in the user's height unit. */
    val userHeight: String
        get() = heightUnit.getHeightCmAndFtInUnitStr(height)

    /** The weight as text in the user's weight unit. */
    val userWeight: String
        get() = weightUnit.getWeightKgAndLbsUnitStr(weight, weightLbs)
}
