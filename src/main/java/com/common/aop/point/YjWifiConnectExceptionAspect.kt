/*
 * Wraps a matched method: runs it, then records its single argument as a Wi-Fi error, tagged with
 * the debug flag, and returns the method's result.
 */
package com.common.aop.point

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.MatchClassMethod

class YjWifiConnectExceptionAspect : MatchClassMethod {
    override fun invoke(joinPoint: ProceedJoinPoint, methodName: String): Any? {
        val result = joinPoint.proceed()
        YjExceptionHandler.pointWiFiConnectExceptionEventAspect(joinPoint)
        return result
    }
}
