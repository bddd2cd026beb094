/*
 * Sends each ClickDelay-annotated call to ClickDelayHandler.allClick and returns its result, or
 * null when the click is throttled.
 */
package com.common.aop

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.BasePointCut

open class ClickDelayAspect : BasePointCut<ClickDelay> {

    override fun invoke(joinPoint: ProceedJoinPoint, anno: ClickDelay): Any? {
        return ClickDelayHandler.allClick(joinPoint, anno)
    }
}
