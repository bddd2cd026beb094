/*
 * Wraps the orhanobut Logger so output appears only while NetInitListener.mNetParams.debug is
 * true. initLogUtil registers an Android adapter with a pretty format and the global tag, and that
 * adapter checks the debug flag on every message. Each helper checks the same flag before calling
 * Logger, so turning debug off stops output even with the adapter in place. Tagged variants use
 * Logger.t to set a tag for one message in place of the global one.
 */
package com.common.net.util

import com.common.net.NetInitListener
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import kotlin.jvm.JvmStatic

object XqNetLogUtil {
    fun initLogUtil() {
        val formatStrategy: FormatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)  // (Optional) Whether to show thread info or not. Default true
            .methodCount(0)         // (Optional) How many method line to show. Default 2
            .methodOffset(7)        // (Optional) Hides internal method calls up to offset. Default 5
            .tag("XQ_TAG")   // (Optional) Global tag for every log. Default PRETTY_LOGGER
            .build()
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            // Ignores priority and tag and reads the debug flag each time, so the flag can be
            // changed at runtime.
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return NetInitListener.mNetParams.debug
            }
        })
    }

    @JvmStatic
    fun d(logMsg: String) {
        if (NetInitListener.mNetParams.debug) {
            Logger.d(logMsg)
        }
    }

    @JvmStatic
    fun i(logMsg: String) {
        if (NetInitListener.mNetParams.debug) {
            Logger.i(logMsg)
        }
    }

    @JvmStatic
    fun e(logMsg: String) {
        if (NetInitListener.mNetParams.debug) {
            Logger.e(logMsg)
        }
    }

    @JvmStatic
    fun v(logMsg: String) {
        if (NetInitListener.mNetParams.debug) {
            Logger.v(logMsg)
        }
    }

    @JvmStatic
    fun w(logMsg: String) {
        if (NetInitListener.mNetParams.debug) {
            Logger.w(logMsg)
        }
    }

    @JvmStatic
    fun d(tag: String, logMsg: String?) {
        if (NetInitListener.mNetParams.debug) {
            Logger.t(tag).d(logMsg)
        }
    }

    @JvmStatic
    fun i(tag: String, logMsg: String) {
        if (NetInitListener.mNetParams.debug) {
            Logger.t(tag).i(logMsg)
        }
    }

    @JvmStatic
    fun e(tag: String, logMsg: String) {
        if (NetInitListener.mNetParams.debug) {
            Logger.t(tag).e(logMsg)
        }
    }

    @JvmStatic
    fun e(e: Throwable?) {
        if (NetInitListener.mNetParams.debug) {
            Logger.e(e?.toString() ?: "")
        }
    }

    @JvmStatic
    fun v(tag: String, logMsg: String) {
        if (NetInitListener.mNetParams.debug) {
            Logger.t(tag).v(logMsg)
        }
    }

    @JvmStatic
    fun w(tag: String, logMsg: String) {
        if (NetInitListener.mNetParams.debug) {
            Logger.t(tag).w(logMsg)
        }
    }
}
