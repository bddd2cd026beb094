/*
 * Throttles clicks with one timestamp shared by every intercepted click; the lifecycle aspects
 * zero it on create and on destroy, so the next click after a reset always runs.
 */
package com.common.aop

import com.common.aop.util.XQAopLog
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint

internal object ClickDelayHandler {
    private const val DELAY_TIME = 500 //ms
    private var mLastClickTime = 0L


    fun lifecycleEventOnCreate() {
        mLastClickTime = 0L
    }

    fun lifecycleEventOnDestroy(joinPoint: ProceedJoinPoint) {
        // A null target also gives null here, so the timestamp is cleared in that case.
        val keepStateAnno = joinPoint.target?.javaClass?.getAnnotation(ClickDelayKeepState::class.java)
        if (keepStateAnno == null){
            mLastClickTime = 0L
        }
    }

    fun allClick(joinPoint: ProceedJoinPoint, annotation: ClickDelay?): Any? {
        val delayTimeValue = if (annotation == null || annotation.delay <= 0){
            DELAY_TIME
        }else{
            annotation.delay
        }
        // Cancelled checks run the method without reading or updating the timestamp.
        if (annotation?.cancelClickDelay == true) {
            XQAopLog.d("点击事件取消检查时间间隔")
            return joinPoint.proceed()
        }
        XQAopLog.d("点击事件的间隔时间：$delayTimeValue")
        return proceedClick(joinPoint, delayTimeValue)
    }

    private fun proceedClick(joinPoint: ProceedJoinPoint, delayTimeValue: Int): Any? {
        val time = System.currentTimeMillis()
        val delayTime = time - mLastClickTime
        XQAopLog.d("delayTime===$delayTime")
        // For example, with the last run at 10000, a limit of 500 and now at 10300, the gap of 300
        // is blocked, while at 10600 the click runs. A gap of 0 or less is never blocked, and
        // after a reset the gap equals the current time, so the click passes.
        if (delayTime < delayTimeValue && delayTime >0) {
            XQAopLog.d("点击间隔低于设定时间，不执行点击事件")
            return null
        }

        XQAopLog.d("执行点击事件")
        val res = joinPoint.proceed()
        // The time is stamped only after proceed returns, so a click that throws leaves the
        // previous time in place.
        mLastClickTime = time
        return res
    }
}
