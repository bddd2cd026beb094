/*
 * Holds a kg bound pair and rounds values to 0.5 kg steps counted from minKg, clamped within the
 * bounds.
 */
package com.telnono.sport.remote

import kotlin.math.round
import kotlin.ranges.coerceIn

data class RemoteWeightRange(val minKg: Float, val maxKg: Float) {
    val valid get() = minKg.isFinite() && maxKg.isFinite() && maxKg >= minKg
    /**
     * An invalid range or non-finite input yields minKg.
     */
    fun snap(kg: Float) = if (!valid) minKg else if (!kg.isFinite()) minKg else (minKg + round(((kg - minKg) / STEP_KG).toDouble()).toFloat() * STEP_KG).coerceIn(minKg, maxKg)
    fun adjust(kg: Float, direction: Int) = snap(kg + direction * STEP_KG)
    companion object { const val STEP_KG = 0.5f }
}
