/*
 * Per-method click throttle: a delay of 0 or below means the 500 ms default, and cancelClickDelay
 * skips throttling.
 */
package com.common.aop

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ClickDelay(
    val cancelClickDelay: Boolean = false,
    val delay: Int = 0
)
