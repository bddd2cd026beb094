/*
 * Counts taps on annotated methods in two process-wide counters. On every fifth tap
 * xqBuriedPointOther lets the original method run, while xqBuriedPointCrashList opens
 * CrashListActivity in its place; each counter resets after that tap.
 */
package com.common.aop

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.Keep
import com.common.aop.ui.CrashListActivity
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint

@Keep
internal object XqBuriedPointHandler {

    /**
     * Taps since the guarded method last ran: taps 1 to 4 return null without running it, and tap
     * 5 proceeds and resets the count to 0.
     */
    private var mClickOtherCount = 0

    /**
     * Taps since the crash list last opened: taps 1 to 4 run the original method, and tap 5 opens
     * the list instead.
     */
    private var mClickCrashCount = 0

    fun xqBuriedPointOther(joinPoint: ProceedJoinPoint): Any? {
        mClickOtherCount++
        return if (mClickOtherCount >= 5) {
            //只有大于等于5的时候才能继续执行
            val result = joinPoint.proceed()
            mClickOtherCount = 0
            result
        } else {
            null
        }
    }

    fun xqBuriedPointCrashList(joinPoint: ProceedJoinPoint): Any? {
        val context = getContext(joinPoint)
        mClickCrashCount++
        return if (mClickCrashCount >= 5) {
            //大于等于5的时候打开崩溃列表，不再执行原方法
            context?.let {
                val intent = Intent(it, CrashListActivity::class.java)
                it.startActivity(intent)
            }
            mClickCrashCount = 0
            null
        } else {
            joinPoint.proceed()
        }
    }

    /**
     * A View first argument, such as an onClick parameter, overrides a Context target. With
     * neither, the fifth tap only resets the counter and opens nothing.
     */
    private fun getContext(joinPoint: ProceedJoinPoint): Context? {
        val any: Any? = joinPoint.target
        var context: Context? = if (any is Context) any else null
        val args = joinPoint.args
        if (args != null && args.isNotEmpty()) {
            val arg0 = args[0]
            if (arg0 is View) {
                context = arg0.context
            }
        }
        return context
    }

}
