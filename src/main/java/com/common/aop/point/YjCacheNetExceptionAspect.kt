/*
 * Matched-method aspect that runs the original call, then hands the join point to
 * YjExceptionHandler.pointExceptionEventAspect and returns the original result unchanged.
 */
package com.common.aop.point

import androidx.annotation.Keep
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.MatchClassMethod

@Keep
open class YjCacheNetExceptionAspect: MatchClassMethod {
    override fun invoke(joinPoint: ProceedJoinPoint, methodName: String): Any? {
        val proceed = joinPoint.proceed()
        YjExceptionHandler.pointExceptionEventAspect(joinPoint)
        return proceed
    }

}
