package com.uni.top.common.util

import android.widget.TextView
import com.uni.top.common.R
import com.uni.top.common.listener.OnUnitListener
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils

/**
 * Strength values are kept in kg; these show them in the unit the user picked (MmKvUtils units):
 * kg and cm, or lbs and inches.
 */
object StrengthUnitUtils {
    private const val LB_PER_KG = 2.2046f
    private const val CM_PER_IN = 2.54f

    /** The lightest weight a strength machine sets, in kg. */
    val minPower = 5f

    /**
     * Picks the listener's value for the given unit setting: onImperial when it is the lb unit,
     * onMetric for anything else, an unset unit included.
     */
    fun <T> setOnUnitListener(units: String?, listener: OnUnitListener<T>): T =
        if (units == XQUIUtil.getString(R.string.unit_in_lb)) listener.onImperial() else listener.onMetric()

    private fun isImperial() = setOnUnitListener(MmKvUtils.getUnits(), object : OnUnitListener<Boolean> {
        override fun onMetric() = false
        override fun onImperial() = true
    })

    /** kg in the user's unit, one decimal: 10 -> 10.0 (kg) or 22.0 (lbs). */
    fun getKgToLb(kg: Float): Float = if (isImperial()) XQUnitUtils.formatPoint1(kg * LB_PER_KG).toFloat() else kg

    /** getKgToLb as text with one decimal: 10 -> "10.0" or "22.0". */
    fun getKgToLbStr(kg: Float): String = XQUnitUtils.formatPoint1(getKgToLb(kg))

    /** The kg value or, for lbs, the stored lbs value, so no rounding drift is added. */
    fun getKgToLbStr(kg: Float, lbs: Float): String = XQUnitUtils.formatPoint1(if (isImperial()) lbs else kg)

    /** Like getKgToLbStr, with the unit given by the caller instead of the setting. */
    fun getKgToLbStr(kg: Float, isKg: Boolean): String = XQUnitUtils.formatPoint1(if (isKg) kg else kg * LB_PER_KG)

    /** A value typed in the user's unit as [kg, lbs], one decimal each. */
    fun getKgAndLbs(value: Float): FloatArray = if (isImperial()) {
        floatArrayOf(XQUnitUtils.formatPoint1(value / LB_PER_KG).toFloat(), value)
    } else {
        floatArrayOf(value, XQUnitUtils.formatPoint1(value * LB_PER_KG).toFloat())
    }

    /** The value with its unit, no space: "10.0kg" or "22.0lbs". */
    fun formKgToLb(kg: Float): String = getKgToLbStr(kg) + getKgOrLbStrUnit()

    /** The value with its unit, spaced: "10.0 kg" or "22.0 lbs". */
    fun formKgToLb2(kg: Float): String = getKgToLbStr(kg) + " " + getKgOrLbStrUnit()

    fun getKgOrLbStrUnit(): String = if (isImperial()) "lbs" else "kg"

    val kgOrLbStrUnit: String
        @JvmName("kgOrLbStrUnitValue") get() = getKgOrLbStrUnit()

    fun setKgOrLbStrUnit(textView: TextView) {
        textView.text = getKgOrLbStrUnit()
    }

    /** Label of the speed values getCmToIn gives. */
    fun setInOrMStrUnit(textView: TextView) {
        textView.text = if (isImperial()) "in/s" else "cm/s"
    }

    /** A length (or speed) in cm, in the user's unit, one decimal: 25.4 -> "25.4" or "10.0". */
    fun getCmToIn(cm: Number): String =
        XQUnitUtils.formatPoint1(if (isImperial()) cm.toFloat() / CM_PER_IN else cm.toFloat())
}
