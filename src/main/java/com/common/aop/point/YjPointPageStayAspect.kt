/*
 * Pointcut for PointPageStay that records the start or stop of a page stay after the annotated
 * method runs. The page name comes from the annotation, or, if that is empty, from an argument
 * named pageName. Type 0 stores a new YjPageStay stamped with the current time. Any other type
 * passes the named record to DaoYjPointEvent.setTrackPointEvent.
 */
package com.common.aop.point

import com.common.db.dao.point.DaoYjPointEvent
import com.common.db.dao.point.table.YjPageStay
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.BasePointCut

/** 页面停留时长 */
class YjPointPageStayAspect : BasePointCut<PointPageStay> {
    override fun invoke(
        joinPoint: ProceedJoinPoint,
        anno: PointPageStay
    ): Any? {
        val result = joinPoint.proceed()
        pointPageStayEventAspect(joinPoint, anno)
        return result
    }

    private fun pointPageStayEventAspect(
        joinPoint: ProceedJoinPoint,
        annotation: PointPageStay
    ) {
        // cancelPoint stops recording for this method, but the method itself has still run.
        if (annotation.cancelPoint) {
            return
        }
        var name = annotation.name
        val stay = YjPageStay()
        // If neither the annotation nor a pageName argument gives a name, the empty string is
        // stored.
        if (name.isEmpty()) {
            val method = joinPoint.targetMethod
            val parameterNames = method.parameterNames
            val nameIndex = if (parameterNames.isNotEmpty()) {
                parameterNames.indexOf("pageName")
            } else {
                -1
            }

            if (joinPoint.args != null && joinPoint.args.isNotEmpty() && nameIndex != -1) {
                name = joinPoint.args[nameIndex].toString()
            }
        }
        stay.name = name
        when (annotation.type) {
            /** 0开始 1停止*/
            0 -> {
                stay.stayStartDate = System.currentTimeMillis()
                DaoYjPointEvent.addTrackPointEvent(stay)
            }

            else -> {
                // A stop event carries only the name; no start time is set on it here.
                DaoYjPointEvent.setTrackPointEvent(stay)
            }
        }
    }
}
