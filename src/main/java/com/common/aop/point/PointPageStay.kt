/*
 * Runtime-retained function annotation holding a name, a cancelPoint flag and an Int type that
 * defaults to START.
 */
package com.common.aop.point

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class PointPageStay (
    val name: String = "",
    val cancelPoint: Boolean = false,
    val type: Int = START,
) {
    /**
     * Values for type: START is 0 and END is 1.
     */
    companion object {
        const val START = 0
        const val END = 1
    }
}
