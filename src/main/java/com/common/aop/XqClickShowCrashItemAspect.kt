/*
 * Point cut for methods annotated XqClickShowCrashItem. It ignores the annotation value and
 * delegates to XqBuriedPointHandler.xqBuriedPointCrashList, which opens the crash list on every
 * fifth tap.
 */
package com.common.aop

import androidx.annotation.Keep
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.BasePointCut

@Keep
open class XqClickShowCrashItemAspect : BasePointCut<XqClickShowCrashItem> {
    override fun invoke(joinPoint: ProceedJoinPoint, anno: XqClickShowCrashItem): Any? {
        return XqBuriedPointHandler.xqBuriedPointCrashList(joinPoint)
    }
}
