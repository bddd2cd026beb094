/*
 * Class marker that keeps the click timestamp when that class's destroy aspect runs.
 */
package com.common.aop

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ClickDelayKeepState()
