/*
 * Runtime function marker listing the permissions to check; an empty list makes
 * CheckPermissionsAspect skip the method.
 */
package com.common.aop

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CheckPermissions(val values: Array<String> = [])
