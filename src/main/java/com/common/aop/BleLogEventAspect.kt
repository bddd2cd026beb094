/*
 * Runs the matched method first, then passes its arguments to LogEventHandler.setDb and returns
 * the method's own result unchanged; setDb is skipped if the method throws.
 */
package com.common.aop

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.MatchClassMethod

open class BleLogEventAspect : MatchClassMethod {
    override fun invoke(joinPoint: ProceedJoinPoint, methodName: String): Any? {
        val reslult = joinPoint.proceed()

        LogEventHandler.setDb(joinPoint.args)
        return reslult
    }
}
