/*
 * Point cut for methods annotated XqClickShowOther. It ignores the annotation value and defers to
 * XqBuriedPointHandler.xqBuriedPointOther, so only every fifth tap runs the method.
 */
package com.common.aop

import androidx.annotation.Keep
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.BasePointCut

@Keep
open class XqClickShowOtherAspect : BasePointCut<XqClickShowOther> {
    override fun invoke(joinPoint: ProceedJoinPoint, anno: XqClickShowOther): Any? {
        return XqBuriedPointHandler.xqBuriedPointOther(joinPoint)
    }
}
