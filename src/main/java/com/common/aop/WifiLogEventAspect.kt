/*
 * Matched-method aspect that runs the original call first, then logs its arguments through
 * LogEventHandler.setDb and returns the original result unchanged.
 */
package com.common.aop

import androidx.annotation.Keep
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.MatchClassMethod

@Keep
open class WifiLogEventAspect: MatchClassMethod {

    override fun invoke(joinPoint: ProceedJoinPoint, methodName: String): Any? {
        val proceed = joinPoint.proceed()
        LogEventHandler.setDb(joinPoint.args)
        return proceed
    }

}
