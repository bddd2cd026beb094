/*
 * Pointcut for PointClickEvent: lets the annotated method run, then records a click through
 * YjPointClickHandler from the annotation and the call arguments, and returns the method's result
 * unchanged.
 */
package com.common.aop.point

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.BasePointCut

class YjPointClickAspect : BasePointCut<PointClickEvent> {
    override fun invoke(joinPoint: ProceedJoinPoint, anno: PointClickEvent): Any? {
        val result = joinPoint.proceed()
        YjPointClickHandler.pointClickEventAspect(joinPoint, anno)
        return result
    }

}
