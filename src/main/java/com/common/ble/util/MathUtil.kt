/*
 * Does Float and Double arithmetic and comparisons by turning each operand's toString into a
 * BigDecimal, so results follow the printed decimal form, not the binary value: add(0.1f, 0.2f)
 * computes 0.1 + 0.2 = 0.3 and returns 0.3f. The arithmetic methods return fixed fallbacks for
 * infinite operands instead of failing, and div also returns 0 for a zero divisor. The comparison
 * helpers make no such checks.
 */
package com.common.ble.util

import java.math.BigDecimal
import kotlin.math.roundToInt

object MathUtil {
    /**
     * BigDecimal 加法
     */
    fun add(d1: Float, d2: Float): Float {
        // abs(x) > MAX_VALUE holds only for positive or negative infinity. NaN compares false, so
        // it gets past every such check.
        if(Math.abs(d1) > Float.MAX_VALUE) {
            // An infinite first operand is dropped and the second is returned, or 0 when both are
            // infinite.
            return when(Math.abs(d2) > Float.MAX_VALUE) {
                true -> 0f
                false -> d2
            }
        }
        if(Math.abs(d2) > Float.MAX_VALUE) {
            return d1
        }
        val b1 = BigDecimal(d1.toString())
        val b2 = BigDecimal(d2.toString())
        return b1.add(b2).toFloat()
    }

    /**
     * BigDecimal 减法
     */
    fun sub(d1: Float, d2: Float): Float {
        // Unlike add, an infinite minuend gives 0 whatever d2 is, while an infinite subtrahend is
        // ignored and d1 returned.
        if(Math.abs(d1) > Float.MAX_VALUE) {
            return 0f
        }
        if(Math.abs(d2) > Float.MAX_VALUE) {
            return d1
        }
        val b1 = BigDecimal(d1.toString())
        val b2 = BigDecimal(d2.toString())
        return b1.subtract(b2).toFloat()
    }

    /**
     * BigDecimal 乘法
     */
    fun mul(d1: Float, d2: Float): Float {
        // If either factor is infinite, the result is 0.
        if(Math.abs(d1) > Float.MAX_VALUE) {
            return 0f
        }
        if(Math.abs(d2) > Float.MAX_VALUE) {
            return 0f
        }
        val b1 = BigDecimal(d1.toString())
        val b2 = BigDecimal(d2.toString())
        return b1.multiply(b2).toFloat()
    }

    // Default divide precision
    private val DEF_DIV_SCALE = 10

    /**
     * BigDecimal 除法
     * <p>默认精确到小数点后10位</p>
     */
    @JvmStatic
    @JvmOverloads
    fun div(d1: Float, d2: Float, scale: Int = DEF_DIV_SCALE): Float {
        if(Math.abs(d1) > Float.MAX_VALUE) {
            return 0f
        }
        if(Math.abs(d2) > Float.MAX_VALUE) {
            return 0f
        }
        // A zero divisor returns 0 instead of letting BigDecimal.divide throw ArithmeticException.
        // This test comes before require, so div(x, 0f, -1) returns 0 without failing on the
        // scale.
        if(d2 == 0f) {
            return 0f
        }
        require(scale >= 0) { "The scale must be a positive integer or zero" }
        val b1 = BigDecimal(d1.toString())
        val b2 = BigDecimal(d2.toString())
        // Rounds half up at scale digits after the point, then narrows: div(1f, 3f) gives
        // 0.3333333333, which toFloat turns into 0.33333334f.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toFloat()
    }

    /**
     * BigDecimal
     */
    fun add(d1: Double, d2: Double): Double {
        if(Math.abs(d1) > Double.MAX_VALUE) {
            return when(Math.abs(d2) > Double.MAX_VALUE) {
                true -> 0.0
                false -> d2
            }
        }
        if(Math.abs(d2) > Double.MAX_VALUE) {
            return d1
        }
        val b1 = BigDecimal(d1.toString())
        val b2 = BigDecimal(d2.toString())
        return b1.add(b2).toDouble()
    }

    fun sub(d1: Double, d2: Double): Double {
        if(Math.abs(d1) > Double.MAX_VALUE) {
            return 0.0
        }
        if(Math.abs(d2) > Double.MAX_VALUE) {
            return d1
        }
        val b1 = BigDecimal(d1.toString())
        val b2 = BigDecimal(d2.toString())
        return b1.subtract(b2).toDouble()
    }

    fun mul(d1: Double, d2: Double): Double {
        if(Math.abs(d1) > Double.MAX_VALUE) {
            return 0.0
        }
        if(Math.abs(d2) > Double.MAX_VALUE) {
            return 0.0
        }
        val b1 = BigDecimal(d1.toString())
        val b2 = BigDecimal(d2.toString())
        return b1.multiply(b2).toDouble()
    }

    @JvmOverloads
    fun div(d1: Double, d2: Double, scale: Int = DEF_DIV_SCALE): Double {
        if(Math.abs(d1) > Double.MAX_VALUE) {
            return 0.0
        }
        if(Math.abs(d2) > Double.MAX_VALUE) {
            return 0.0
        }
        if(d2 == 0.0) { //d2 == 0
            return 0.0
        }
        require(scale >= 0) { "The scale must be a positive integer or zero" }
        val b1 = BigDecimal(d1.toString())
        val b2 = BigDecimal(d2.toString())
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    /**
     * 返回两位小数
     * 不是四舍五入，多余位数直接截掉 类似 1.786 返回1.78
     */
    fun formatPointFir(f: Float): Float {
        if(Math.abs(f) > Float.MAX_VALUE) {
            return 0f
        }
        val temp1 = f * 100
        if(Math.abs(temp1) > Float.MAX_VALUE) {
            return 0f
        }
        // toInt truncates toward zero: 1.786f becomes 178.6, then 178, then 1.78f. Negatives lose
        // digits the same way, so -1.786f gives -1.78f. roundToInt on the already whole temp2
        // leaves it unchanged.
        val toInt = temp1.toInt()
        val temp2 = toInt.toFloat()
        return temp2.roundToInt() / 100f
    }

    /**
     * compareTo ignores scale, so it checks numeric value only. An infinite or NaN operand makes
     * the BigDecimal constructor throw NumberFormatException, here and in the helpers below.
     */
    infix fun Float.equalLeftRight(rightVal: Float): Boolean {
        return BigDecimal(this.toString()).compareTo(
            BigDecimal(
                rightVal.toString()
            )
        ) == 0
    }

    /**
     * compareTo returns -1, 0 or 1, so < 1 means leftVal <= rightVal, and > -1 below means >=.
     */
    fun lessEqualLeftRight(leftVal: Float, rightVal: Float): Boolean {
        return BigDecimal(leftVal.toString()).compareTo(
            BigDecimal(
                rightVal.toString()
            )
        ) < 1
    }

    fun greaterEqualLeftRight(leftVal: Float, rightVal: Float): Boolean {
        return BigDecimal(leftVal.toString()).compareTo(
            BigDecimal(
                rightVal.toString()
            )
        ) > -1
    }

    infix fun Float.lessLeftRight(rightVal: Float): Boolean {
        return BigDecimal(this.toString()).compareTo(
            BigDecimal(
                rightVal.toString()
            )
        ) == -1
    }

    fun greaterLeftRight(leftVal: Float, rightVal: Float): Boolean {
        return BigDecimal(leftVal.toString()).compareTo(
            BigDecimal(
                rightVal.toString()
            )
        ) == 1
    }
}
