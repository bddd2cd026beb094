/*
 * Supplies a transformer for compose() that subscribes upstream on the IO scheduler and delivers
 * its events on the Android main thread.
 */
package com.common.net.util

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 线程调度 封装
 */
object RxSchedulersHelper {
    fun <T : Any> ioMain(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream: Observable<T> ->
            upstream.subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread())
        }
    }
}
