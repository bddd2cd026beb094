/*
 * Runs one shared countdown held in companion state. Assigning a non-null callback starts a
 * one-second interval delivered on the main thread. Each tick decrements countDown and reports it,
 * and reaching zero disposes the subscription. onCleared resets the count, the stream and the
 * callback.
 */
package com.uni.top.login.utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 倒计时（秒），每秒回调剩余秒数
 */
class CountDownInterval {
    companion object {
        private var callCountDownListener: ((Int) -> Unit)? = null

        /**
         * 倒计时数
         */
        var countDown: Int = 0
            set(value) {
                field = value
                // Setting the count to zero from outside also stops a running ticker, so the next
                // callback assignment starts again from 60.
                if (field == 0) {
                    mDisposable?.dispose()
                    mDisposable = null
                }
            }

        /**
         * 设置回调，非空时开启定时
         */
        var callCountDown: ((Int) -> Unit)?
            get() = callCountDownListener
            set(value) {
                callCountDownListener = value
                if (value != null) {
                    setCuntDown()
                }
            }
        private fun setCuntDown() {

            // A zero or negative count restarts from 60, while a positive one resumes from where
            // it is.
            if (countDown <= 0) {
                countDown = 60
            }
            // A live subscription is kept, so repeated callback assignments never start a second
            // ticker. The first tick fires at once, so starting from 60 the callback first sees
            // 59.
            mDisposable = mDisposable ?: Observable.interval(0, 1000, TimeUnit.MILLISECONDS, Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                countDown--
                if (countDown <= 0) {
                    // The stream is disposed before the callback runs, so the listener still
                    // receives the final 0.
                    mDisposable?.dispose()
                    mDisposable = null
                }
                callCountDownListener?.invoke(countDown)
            }

        }

        internal var mDisposable: Disposable? = null

        /**
         * 清理
         */
        fun onCleared() {
            countDown = 0
            mDisposable?.dispose()
            mDisposable = null
            // This goes through the setter, which with null only stores it and starts nothing.
            callCountDown = null
        }
    }
}
