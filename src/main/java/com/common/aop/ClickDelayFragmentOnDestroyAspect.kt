/*
 * Runs the matched method, then clears the click timestamp unless the target class is marked
 * ClickDelayKeepState.
 */
package com.common.aop

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.MatchClassMethod

open class ClickDelayFragmentOnDestroyAspect : MatchClassMethod {
    override fun invoke(joinPoint: ProceedJoinPoint, methodName: String): Any? {
        val reslult = joinPoint.proceed()

        ClickDelayHandler.lifecycleEventOnDestroy(joinPoint)
        return reslult
    }
}
