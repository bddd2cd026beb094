/*
 * Delegates the matched call wholly to CommonEventHandler.interceptDefaultInitData and returns
 * whatever it returns; this aspect never proceeds itself.
 */
package com.common.aop

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.MatchClassMethod

open class CommonActivityDefaultInitDataAspect : MatchClassMethod {
    override fun invoke(joinPoint: ProceedJoinPoint, methodName: String): Any? {

        return  CommonEventHandler.interceptDefaultInitData(joinPoint)

    }
}
