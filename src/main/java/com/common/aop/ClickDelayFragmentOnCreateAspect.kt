/*
 * Runs the matched method, then zeroes the shared click timestamp in ClickDelayHandler and returns
 * the method's result.
 */
package com.common.aop

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.MatchClassMethod

open class ClickDelayFragmentOnCreateAspect : MatchClassMethod {
    /** Marks a Fragment.onCreateView that this aspect is matched to. */
    @Target(AnnotationTarget.FUNCTION)
    @Retention(AnnotationRetention.BINARY)
    annotation class ClickDelayFragmentOnCreate

    override fun invoke(joinPoint: ProceedJoinPoint, methodName: String): Any? {
        val reslult = joinPoint.proceed()
        ClickDelayHandler.lifecycleEventOnCreate()
        return reslult
    }
}
