/*
 * Builds a YjClickEvent from click annotation data and lets named arguments of the intercepted
 * method override its name and action. If no element path is set, it takes one from the name. It
 * then stores the event through DaoYjPointEvent and logs how long the work took. The
 * PointClickEvent overload only repacks the annotation into PointClickEventData, so both click
 * aspects share one path.
 */
package com.common.aop.point

import com.common.db.dao.point.DaoYjPointEvent
import com.common.db.dao.point.table.YjClickEvent
import com.common.yj.utils.LogUtil
import com.flyjingfish.android_aop_annotation.AopMethod
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint

internal object YjPointClickHandler {

    fun pointClickEventAspect(
        joinPoint: ProceedJoinPoint,
        annotation: PointClickEvent
    ) {
        pointClickEventAspect(
            joinPoint, PointClickEventData(
                annotation.name,
                annotation.type,
                annotation.action,
                annotation.elementPath
            )
        )
    }

    fun pointClickEventAspect(
        joinPoint: ProceedJoinPoint,
        annotation: PointClickEventData
    ) {
        val startTime = System.currentTimeMillis()
        var event = YjClickEvent()
        event.name = annotation.name
        event.type = annotation.type
        event.action = annotation.action
        event.elementPath = annotation.elementPath
        val method = joinPoint.targetMethod
        setDynamicValues(method, joinPoint.args, event)
        // This runs after setDynamicValues, so a name taken from an eventName argument counts
        // here. For example, "home-banner" gives "home", and a name without "-" is used whole.
        if (event.elementPath.isEmpty()) {
            //没有路径时，取名称中 - 前面的部分作为路径
            event.name?.split("-")?.apply {
                event.elementPath = this[0]
            }
        }
        DaoYjPointEvent.addTrackPointEvent(event)
        val endTime = System.currentTimeMillis()
        LogUtil.d("pointClickEventAspect", "埋点耗时毫秒：${endTime - startTime}")
    }

    /**
     * Looks for parameters named exactly eventName and action and copies their argument values, as
     * strings, over the annotation values. A missing parameter leaves the annotation value in
     * place, and a null argument becomes "null".
     */
    private fun setDynamicValues(method: AopMethod, args: Array<Any?>?, yjClickEvent: YjClickEvent) {
        val parameterNames = method.parameterNames
        val eventNameIndex = if (parameterNames.isNotEmpty()) {
            parameterNames.indexOf("eventName")
        } else {
            -1
        }

        val actionIndex = if (parameterNames.isNotEmpty()) {
            parameterNames.indexOf("action")
        } else {
            -1
        }

        if (args != null && args.isNotEmpty()) {
            if (eventNameIndex != -1) {
                yjClickEvent.name = args[eventNameIndex].toString()
            }
            if (actionIndex != -1) {
                yjClickEvent.action = args[actionIndex].toString()
            }
        }
    }
}
