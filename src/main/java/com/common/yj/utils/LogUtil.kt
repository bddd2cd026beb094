/*
 * Sets up the Logger library with a pretty format and the XQ_TAG tag, then offers static one-line
 * helpers for each log level. initLogUtil has to run first, because it installs the only adapter
 * and its debug flag decides whether anything is printed.
 */
package com.common.yj.utils

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

object LogUtil {
    fun initLogUtil(debug:Boolean){
        val strategy = PrettyFormatStrategy.newBuilder().tag("XQ_TAG").build()
        // Clearing first means a second initLogUtil call replaces the adapter and does not add
        // another one, so lines are not printed twice.
        Logger.clearLogAdapters()
        // Output is enabled only when debug is true
        Logger.addLogAdapter(object : AndroidLogAdapter(strategy){
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return debug
            }
        })
    }

    @JvmStatic
    fun d(logMsg:String){
        Logger.d(logMsg)
    }

    @JvmStatic
    fun i(logMsg:String){
        Logger.i(logMsg)
    }

    @JvmStatic
    fun e(logMsg:String){
        Logger.e(logMsg)
    }

    @JvmStatic
    fun v(logMsg:String){
        Logger.v(logMsg)
    }

    @JvmStatic
    fun w(logMsg:String){
        Logger.w(logMsg)
    }

    @JvmStatic
    fun d(tag:String,logMsg:String?){
        // Logger.t sets the tag for this one call only; later calls go back to XQ_TAG.
        Logger.t(tag).d(logMsg)
    }

    @JvmStatic
    fun i(tag:String,logMsg:String){
        Logger.t(tag).i(logMsg)
    }

    @JvmStatic
    fun e(tag:String,logMsg:String){
        Logger.t(tag).e(logMsg)
    }


    @JvmStatic
    fun e(e: Throwable?){
        // A null throwable is ignored; otherwise the stack trace goes to standard error instead of
        // through Logger, so the debug flag does not hide it.
        if (e!=null){
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun v(tag:String,logMsg:String){
        Logger.t(tag).v(logMsg)
    }

    @JvmStatic
    fun w(tag:String,logMsg:String){
        Logger.t(tag).w(logMsg)
    }
}
