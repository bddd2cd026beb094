/*
 * Wraps a matched method: runs it first, then records its two arguments as a server error through
 * YjExceptionHandler, and returns the method's result.
 */
package com.common.aop.point

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.MatchClassMethod

class YjVideoPostDataExceptionSelfAspect : MatchClassMethod {
    override fun invoke(joinPoint: ProceedJoinPoint, methodName: String): Any? {
        val result = joinPoint.proceed()
        YjExceptionHandler.pointExceptionEventAspect(joinPoint)
        return result
    }
}
