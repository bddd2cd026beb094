/*
 * Keeps one lazily created HttpUtil that hands out fresh request builders and offers a subscribe
 * helper that ignores results.
 */
package com.common.net.api

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 *@Description  rxHttp工具类
 */
class HttpUtil private constructor() {

    companion object {
        val instance: HttpUtil
            get() = SingletonHolder.instance
    }

    private object SingletonHolder {
        val instance = HttpUtil()
    }

    /**
     * Each access creates a new NetHttpBuilder, so settings never carry over from one request to
     * the next.
     */
    val builder: NetHttpBuilder<Any>
        get() = NetHttpBuilder()


    /**
     * 订阅
     */
    fun toSubscribe(ob: Observable<*>) {
        // Results and errors are both discarded; only the threads are chosen.
        ob.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
    }


}
