/*
 * Gates a CheckPermissions method behind ktCheckPermission, runs it only when the callback
 * receives true, and always returns null to the caller.
 */
package com.common.aop

import com.common.aop.util.XQAopLog
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.BasePointCut

import unnamed.ktCheckPermission
import unnamed.checkIllegalStateException

open class CheckPermissionsAspect : BasePointCut<CheckPermissions> {

    override fun invoke(joinPoint: ProceedJoinPoint, anno: CheckPermissions): Any? {
        // With no permissions listed, the method is not run at all; the call is only logged.
        if (anno.values.isEmpty()) {
            XQAopLog.e("无检查权限列表")
            return null
        }
        val any = joinPoint.getAnyThis()
        checkIllegalStateException(any)
        ktCheckPermission(any, anno.values) {
            if (it) {
                //这里是在 checkPermission 方法完执行后的回调
                joinPoint.proceed()
            }
        }
        return null
    }
}
