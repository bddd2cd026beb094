/*
 * Matched-method aspect that runs the original call, then passes the join point to
 * YjExceptionHandler.pointBleConnectExceptionEventAspect. If the call throws, the handler is
 * skipped.
 */
package com.common.aop.point

import androidx.annotation.Keep
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.MatchClassMethod

@Keep
open class YjBleConnectExceptionAspect: MatchClassMethod {
    override fun invoke(joinPoint: ProceedJoinPoint, methodName: String): Any? {
        val proceed = joinPoint.proceed()
        YjExceptionHandler.pointBleConnectExceptionEventAspect(joinPoint)
        return proceed
    }

}
