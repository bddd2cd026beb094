/*
 * Runtime-retained function annotation with a single name field, which defaults to empty.
 */
package com.common.aop.point

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class PointClickEventBtn (
    val name: String = "",
)
