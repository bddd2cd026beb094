/*
 * Runtime-retained function annotation carrying click-point fields; type and action default to the
 * Type.PAGE_TYPE and Action.GOTO_ACTION constants.
 */
package com.common.aop.point

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class PointClickEvent(
    val name: String = "",
    val type: String = Type.PAGE_TYPE,
    val action: String = Action.GOTO_ACTION,
    val elementPath: String = "",
)
