package com.common.aop.util

import android.util.Log

/** Log of the AOP handlers (click delay, permission checks). */
object XQAopLog {
    private const val TAG = "XQAopLog"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
