/*
 * Installs a global RxJava error handler that logs every error routed to it and, only when debug
 * is true, also hands errors outside RxJava's own exception types to the default
 * uncaught-exception handler. init must run before errors occur, and each call replaces the
 * handler set earlier.
 */
package com.yj.util

import com.common.yj.utils.LogUtil
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.MissingBackpressureException
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.exceptions.ProtocolViolationException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * 自定义RxJava错误
 */
object RxJavaPluginsHelper {

    fun init(debug: Boolean) {
        //RxJava Error处理
        RxJavaPlugins.setErrorHandler(object : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                // 非RxJava自身的异常类型且为debug时，交给默认的未捕获异常处理器
                if (t !is UndeliverableException && t !is CompositeException
                    && t !is MissingBackpressureException && t !is ProtocolViolationException
                    && t !is OnErrorNotImplementedException && debug
                ) {
                    // Runs on the current thread; if no default handler is set, the ?. skips the
                    // call and only the log below happens.
                    Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                        Thread.currentThread(),
                        t
                    )
                }
                LogUtil.e("RxJavaPluginsHelper", "rxJava异常：$t")
            }
        })
    }
}
