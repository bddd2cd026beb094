/*
 * Pairs a text label with a float value and a mutable flag that defaults to true.
 */
package com.uni.top.common.bean

data class PowerSelectData(
    val kgString: String,
    val kgValue: Float,
    var justType: Boolean = true
)
