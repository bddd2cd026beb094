/*
 * Pointcut for PointClickEventBtn: after the annotated method returns, records a click with the
 * annotation's name and the fixed type "btn" and action "confirm".
 */
package com.common.aop.point

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.BasePointCut

class YjPointClickBtnAspect:BasePointCut<PointClickEventBtn> {
    override fun invoke(joinPoint: ProceedJoinPoint, anno: PointClickEventBtn): Any? {
        val result = joinPoint.proceed()
        YjPointClickHandler.pointClickEventAspect(joinPoint, PointClickEventData(anno.name, "btn","confirm"))
        return result
    }
}
