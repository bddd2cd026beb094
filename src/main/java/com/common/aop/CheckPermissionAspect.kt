/*
 * Wraps a CheckBleAllPermission method: it resolves the page object, runs
 * checkIllegalStateException on it, then runs the method only inside the checkBleAllPermission
 * callback when that callback receives true.
 */
package com.common.aop

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.BasePointCut

import unnamed.checkBleAllPermission
import unnamed.checkIllegalStateException

open class CheckPermissionAspect : BasePointCut<CheckBleAllPermission> {

    override fun invoke(joinPoint: ProceedJoinPoint, anno: CheckBleAllPermission): Any? {
        val any = joinPoint.getAnyThis()
        checkIllegalStateException(any)
        checkBleAllPermission(any) {
            if (it) {
                //这里是在 checkPermission 方法完执行后的回调
                joinPoint.proceed()
            }
        }
        // The wrapped method's own return value is dropped, so callers always get null.
        return null
    }
}
