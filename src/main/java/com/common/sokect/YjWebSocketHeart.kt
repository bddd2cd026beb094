/*
 * Sends a heartbeat message over the shared YjWebSocket on a repeating timer. startHeart begins
 * the timer, and stop disposes it and clears the handle so that a later startHeart can begin
 * again.
 */
package com.common.sokect

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class YjWebSocketHeart {
    private var mDisposable: Disposable? = null
    fun startHeart() {
        // 已在运行时不重复创建定时器
        if (mDisposable == null) {
            // The first beat goes out after 5 s and then every 15 s, on the io scheduler.
            mDisposable = Observable.interval(5000, 15000, TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribe {
                    sendHeart()
                }
        }
    }

    private fun sendHeart() {
        YjWebSocket.getInstant().sendMsg("heartbeatDetection")
    }

    fun stop() {
        mDisposable?.dispose()
        mDisposable = null
    }

}
