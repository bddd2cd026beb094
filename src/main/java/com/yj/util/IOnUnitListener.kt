package com.yj.util

/**
 * Supplies the value for the imperial unit (enUnit) and for the metric unit (commonUnit); see
 * OnUnitListener in UnitListenerKt.kt.
 */
interface IOnUnitListener<T> {
    fun enUnit(): T
    fun commonUnit(): T
}
