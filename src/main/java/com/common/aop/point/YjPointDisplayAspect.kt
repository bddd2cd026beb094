/*
 * Wraps a matched method: runs it, then scans its arguments and stores each YjDisplayInfo or
 * YjSportsInfo through DaoYjPointEvent, and returns the method's result.
 */
package com.common.aop.point

import com.common.db.dao.point.DaoYjPointEvent
import com.common.db.dao.point.table.YjDisplayInfo
import com.common.db.dao.point.table.YjSportsInfo
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.MatchClassMethod

class YjPointDisplayAspect : MatchClassMethod {
    override fun invoke(joinPoint: ProceedJoinPoint, methodName: String): Any? {
        val result = joinPoint.proceed()
        pointDisplayInfoAspect(joinPoint)
        return result
    }


    private fun pointDisplayInfoAspect(
        joinPoint: ProceedJoinPoint
    ) {
        // Each matching argument is stored as its own event, so one call can store several
        // records. Other argument types and a null args array are ignored.
        joinPoint.args?.forEach {
            if (it is YjDisplayInfo) {
                DaoYjPointEvent.addTrackPointEvent(it)
            } else if (it is YjSportsInfo) {
                DaoYjPointEvent.addTrackPointEvent(it)
            }
        }
    }
}
