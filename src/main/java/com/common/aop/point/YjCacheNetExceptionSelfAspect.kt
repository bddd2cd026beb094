/*
 * Wraps a matched method: runs it first, then passes its arguments to YjExceptionHandler to record
 * a server error, and returns the method's own result.
 */
package com.common.aop.point

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.MatchClassMethod

class YjCacheNetExceptionSelfAspect : MatchClassMethod {
    override fun invoke(joinPoint: ProceedJoinPoint, methodName: String): Any? {
        // If the target throws, this line is never passed, so no error event is written.
        val result = joinPoint.proceed()
        YjExceptionHandler.pointExceptionEventAspect(joinPoint)
        return result
    }
}
