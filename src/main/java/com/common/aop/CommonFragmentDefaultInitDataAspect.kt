/*
 * Matched-method aspect that passes each intercepted call to
 * CommonEventHandler.interceptDefaultInitData, which decides whether the original method runs or
 * null comes back.
 */
package com.common.aop

import androidx.annotation.Keep
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.MatchClassMethod

@Keep
open class CommonFragmentDefaultInitDataAspect: MatchClassMethod {

    override fun invoke(joinPoint: ProceedJoinPoint, methodName: String): Any? {
        return CommonEventHandler.interceptDefaultInitData(joinPoint)
    }

}
