/*
 * Matched-method aspect that routes intercepted calls through the same CommonEventHandler gate as
 * CommonFragmentDefaultInitDataAspect. Its nested marker has BINARY retention, so it stays in
 * class files but reflection cannot read it.
 */
package com.common.aop

import androidx.annotation.Keep
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.MatchClassMethod

@Keep
open class CommonFragmentDefaultInitDataSelfAspect: MatchClassMethod {
    /** Marks SuperClassFragment.fistDefaultInitData, the method this aspect is matched to. */
    @Target(AnnotationTarget.FUNCTION)
    @Retention(AnnotationRetention.BINARY)
    annotation class CommonFragmentDefaultInitDataSelf

    override fun invoke(joinPoint: ProceedJoinPoint, methodName: String): Any? {
        return CommonEventHandler.interceptDefaultInitData(joinPoint)
    }

}
