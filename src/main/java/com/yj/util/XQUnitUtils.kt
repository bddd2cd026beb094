package com.yj.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Number formatting and the metric/imperial conversions of the user's body data.
 * Formatted numbers always use '.' as decimal separator, so callers can parse them back (toFloat).
 */
object XQUnitUtils {
    private const val KG_PER_LB = 0.45359237
    private const val CM_PER_IN = 2.54

    /** Height picker range in cm, and the same range in whole inches (3'3" to 8'2"). */
    private val CM_HEIGHT_RANGE = 100..250
    private val IN_HEIGHT_RANGE = 39..98

    /** Weight picker range in kg, and the same range in lbs. */
    private val KG_WEIGHT_RANGE = 30..200
    private val LB_WEIGHT_RANGE = 66..440

    private fun round(value: Number, scale: Int): BigDecimal =
        BigDecimal(value.toString()).setScale(scale, RoundingMode.HALF_UP)

    /** One decimal, always shown: 12 -> "12.0", 12.35 -> "12.4". */
    @JvmStatic
    fun formatPoint1(value: Number): String = round(value, 1).toPlainString()

    /** Two decimals, always shown: 12.5 -> "12.50". */
    @JvmStatic
    fun formatPoint2(value: Number): String = round(value, 2).toPlainString()

    /** At most one decimal, a trailing zero dropped: 1.0 -> "1", 1.25 -> "1.3". */
    @JvmStatic
    fun formatPointOne(value: Number): String = round(value, 1).stripTrailingZeros().toPlainString()

    /** At most two decimals, trailing zeros dropped: 12.30 -> "12.3". */
    @JvmStatic
    fun formatPointTwo(value: Number): String = round(value, 2).stripTrailingZeros().toPlainString()

    /** A price held in cents, as a sum with two decimals: 1999 -> "19.99". */
    @JvmStatic
    fun getPrice(price: Int): String = formatPoint2(price / 100.0)

    /** Pads a count below 10 with a leading zero: 5 -> "05", 12 -> "12". */
    @JvmStatic
    fun getFrontZoneText(count: Int): String = if (count in 0..9) "0$count" else count.toString()

    /** The digits of a text such as "70 kg" -> "70". */
    @JvmStatic
    fun getStringNum(str: String?): String = str?.filter { it.isDigit() } ?: ""

    /** true where the region measures distance in miles (US, UK, Liberia, Myanmar). */
    @JvmStatic
    fun getDistanceMiles(): Boolean = Locale.getDefault().country in setOf("US", "GB", "LR", "MM")

    @JvmStatic
    fun getKgInToLb(kg: Float): Float = round(kg / KG_PER_LB, 1).toFloat()

    @JvmStatic
    fun getLbInToKg(lb: Float): Float = round(lb * KG_PER_LB, 1).toFloat()

    /** Whole kilograms to whole pounds, as picker text: "70" -> "154". */
    @JvmStatic
    fun getKgInToLb2(kg: String): String = (kg.toDouble() / KG_PER_LB).roundToInt().toString()

    /** Whole pounds to whole kilograms, as picker text: "154" -> "70". */
    @JvmStatic
    fun getLbInToKg2(lb: String): String = (lb.toDouble() * KG_PER_LB).roundToInt().toString()

    /** Inches to whole centimetres: 10 -> 25. */
    @JvmStatic
    fun getInToCm(inch: Int): Int = (inch * CM_PER_IN).roundToInt()

    /** Centimetres to the feet/inches picker text: "170" -> "5'7\"". */
    @JvmStatic
    fun getCmInToFoot(cm: String): String = footText((cm.toDouble() / CM_PER_IN).roundToInt())

    /** The feet/inches picker text to whole centimetres: "5'7\"" -> "170". */
    @JvmStatic
    fun getFootInToCm(foot: String): String {
        val match = Regex("(\\d+)'(\\d+)").find(foot) ?: return getStringNum(foot)
        val inches = match.groupValues[1].toInt() * 12 + match.groupValues[2].toInt()
        return (inches * CM_PER_IN).roundToInt().toString()
    }

    private fun footText(inches: Int) = "${inches / 12}'${inches % 12}\""

    @JvmStatic
    fun getCmHeightListData(): MutableList<String> = CM_HEIGHT_RANGE.map { it.toString() }.toMutableList()

    @JvmStatic
    fun getFootHeightListData(): MutableList<String> = IN_HEIGHT_RANGE.map { footText(it) }.toMutableList()

    @JvmStatic
    fun getKgWeightListData(): MutableList<String> = KG_WEIGHT_RANGE.map { it.toString() }.toMutableList()

    @JvmStatic
    fun getFootWeightListData(): MutableList<String> = LB_WEIGHT_RANGE.map { it.toString() }.toMutableList()
}
