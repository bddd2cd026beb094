/*
 * Runtime-retained function marker; its creator class binds it to CheckPermissionAspect.
 */
package com.common.aop

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CheckBleAllPermission()
