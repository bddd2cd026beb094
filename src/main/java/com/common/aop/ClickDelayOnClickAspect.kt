/*
 * Throttles matched click methods using an optional ClickDelay read from the method; without one,
 * the default 500 ms applies.
 */
package com.common.aop

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.MatchClassMethod

open class ClickDelayOnClickAspect : MatchClassMethod {

    override fun invoke(joinPoint: ProceedJoinPoint, methodName: String): Any? {

        return ClickDelayHandler.allClick(joinPoint, joinPoint.targetMethod.getAnnotation(ClickDelay::class.java))
    }
}
