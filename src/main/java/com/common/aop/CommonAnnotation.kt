/*
 * Runtime-retained class marker whose fistDefaultInitData flag defaults to true.
 */
package com.common.aop

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class CommonAnnotation(val fistDefaultInitData:Boolean = true)
