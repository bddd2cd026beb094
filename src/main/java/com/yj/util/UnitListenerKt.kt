/*
 * Provides unit-aware helpers whose receiver Int is a unit type. A value equal to
 * USER_DEF.unitInType, which defaults to 2, selects imperial output, and any other value selects
 * metric.
 */
@file:JvmName("UnitListenerKt")

package com.yj.util

import com.yj.ui.R
import com.yj.util.UserUnitType.USER_DEF

fun Int.getHeightCmAndFtInUnitStr(height : Int) = if (this == USER_DEF.unitInType) String.format(XQUIUtil.getString(R.string.edit_user_height_flag),XQUnitUtils.getCmInToFoot("$height")) else String.format(XQUIUtil.getString(R.string.edit_user_height_flag2),height)
fun Int.getWeightKgAndLbsUnitStr(weight : Int,weightLbs: Int) =
    if (this == USER_DEF.unitInType) {
        var tempLbs = weightLbs
        if (weightLbs == 0){
            // If no stored pound value exists, it is derived from kilograms and truncated. For
            // example, 70 / 0.45359293 ≈ 154.3 becomes 154.
            tempLbs = (weight/0.45359293f).toInt()
        }
        String.format(XQUIUtil.getString(R.string.edit_user_weight_flag),tempLbs.toString())
    }else String.format(XQUIUtil.getString(R.string.edit_user_weight_flag2),weight)


/**
 * Returns whichever branch the listener supplies, calling only one of them.
 */
fun <T>OnUnitListener(unitType : Int, unitListener : IOnUnitListener<T>): T {
    return if (unitType == USER_DEF.unitInType)  unitListener.enUnit()  else unitListener.commonUnit()
}
