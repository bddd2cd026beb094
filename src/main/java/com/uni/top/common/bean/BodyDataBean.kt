/*
 * Holds one body measurement record in mutable fields and exposes display text for it. Each getter
 * reads its field at call time, so it reflects later assignments. A zero value means not entered:
 * most lengths and weight then show the localized not_filled_in2 string, bmi and body fat show "-
 * -", and the later getters show an empty string. Nonzero values go through the StrengthUnitUtils
 * or XQUnitUtils helpers.
 */
package com.uni.top.common.bean

import com.uni.top.common.R
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils

class BodyDataBean(
    var strengthExamId: Int = 0,
    var weight: Float = 0f,
    var weightLbs: Float = 0f,
    var bodyPart: String? = null,
    var arm: Float = 0f,
    var back: Float = 0f,
    var pygal: Float = 0f,
    var leg: Float = 0f,
    var shoulder: Float = 0f,
    var bmi: Float = 0f,
    var bodyFatRate: Float = 0f,
    var chest: Float = 0f,
    var height: Int = 0,
    var hip: Int = 0,
    var neck: Int = 0,
    var shank: Int = 0,
    var shoulderWidth: Int = 0,
    var thigh: Int = 0,
    var userId: Int = 0,
    var waistline: Int = 0
) {
    /**
     * Integer codes 1 to 6 for the six body parts that also have float fields above.
     */
    companion object {
        const val SHOULDER = 1
        const val CHEST = 2
        const val ARM = 3
        const val BACK = 4
        const val PYGAL = 5
        const val LEG = 6
    }

    /**
     * Appends a full-width colon to bodyPart to form a label; a null bodyPart renders as the text
     * null in a Kotlin string template.
     */
    val bodyStr: String
        get() = "$bodyPart："

    val armStr: String
        get() = if (arm == 0f) {
            XQUIUtil.getString(R.string.not_filled_in2)
        } else {
            StrengthUnitUtils.getCmToIn(arm)
        }

    /**
     * Uses a dash placeholder instead of the not-filled string, so a BMI of exactly 0 reads as "-
     * -".
     */
    val bmi_2: String
        get() = if (bmi == 0f) "- -" else XQUnitUtils.formatPoint1(bmi)

    val bodyFatRate_2: String
        get() = if (bodyFatRate == 0f) "- -" else XQUnitUtils.formatPoint1(bodyFatRate)

    val chestStr: String
        get() = if (chest == 0f) {
            XQUIUtil.getString(R.string.not_filled_in2)
        } else {
            StrengthUnitUtils.getCmToIn(chest)
        }

    /**
     * Height is shown as its raw integer, without the unit helper the other lengths use.
     */
    val heightStr: String
        get() = if (height.toInt() == 0) {
            XQUIUtil.getString(R.string.not_filled_in2)
        } else {
            height.toString()
        }

    /**
     * Int lengths such as hip go to the same getCmToIn helper as the Float ones, so that helper
     * accepts both types.
     */
    val hipStr: String
        get() = if (hip == 0) {
            XQUIUtil.getString(R.string.not_filled_in2)
        } else {
            StrengthUnitUtils.getCmToIn(hip)
        }

    val neckStr: String
        get() = if (neck == 0) {
            XQUIUtil.getString(R.string.not_filled_in2)
        } else {
            StrengthUnitUtils.getCmToIn(neck)
        }

    val shankStr: String
        get() = if (shank == 0) {
            XQUIUtil.getString(R.string.not_filled_in2)
        } else {
            StrengthUnitUtils.getCmToIn(shank)
        }

    val shoulderWidthStr: String
        get() = if (shoulderWidth == 0) {
            XQUIUtil.getString(R.string.not_filled_in2)
        } else {
            StrengthUnitUtils.getCmToIn(shoulderWidth)
        }

    val thighStr: String
        get() = if (thigh == 0) {
            XQUIUtil.getString(R.string.not_filled_in2)
        } else {
            StrengthUnitUtils.getCmToIn(thigh)
        }

    val waistlineStr: String
        get() = if (waistline == 0) {
            XQUIUtil.getString(R.string.not_filled_in2)
        } else {
            StrengthUnitUtils.getCmToIn(waistline)
        }

    /**
     * A function rather than a property, and formatted from weight alone; weightLbs is not read
     * here.
     */
    fun getWeightStr(): String {
        return if (weight == 0f) {
            XQUIUtil.getString(R.string.not_filled_in2)
        } else {
            StrengthUnitUtils.getKgToLbStr(weight)
        }
    }

    /**
     * From here on, zero yields an empty string instead of the not-filled text, and values skip
     * the unit helper.
     */
    val backStr: String
        get() = if (back == 0f) {
            ""
        } else {
            XQUnitUtils.formatPoint1(back)
        }

    val pygalStr: String
        get() = if (pygal == 0f) {
            ""
        } else {
            XQUnitUtils.formatPoint1(pygal)
        }

    val legStr: String
        get() = if (leg == 0f) {
            ""
        } else {
            XQUnitUtils.formatPoint1(leg)
        }

    val shoulderStr: String
        get() = if (shoulder == 0f) {
            ""
        } else {
            XQUnitUtils.formatPoint1(shoulder)
        }

    /**
     * Reads the same chest field as chestStr but skips getCmToIn, so the two can show different
     * text for one value.
     */
    val chestStr2: String
        get() = if (chest == 0f) {
            ""
        } else {
            XQUnitUtils.formatPoint1(chest)
        }

    val armStr2: String
        get() = if (arm == 0f) {
            ""
        } else {
            XQUnitUtils.formatPoint1(arm)
        }
}
