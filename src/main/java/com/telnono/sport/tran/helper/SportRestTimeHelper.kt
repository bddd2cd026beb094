/*
 * Counts down rest time through a shared lazily created instance: setResetTime starts a one-second
 * RxJava interval on the io scheduler, delivers each tick on the main thread, and passes the
 * remaining seconds to the block until zero.
 */
package com.telnono.sport.tran.helper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

/**
 * 两组或两个动作之间的休息计时类
 * 单例
 */
class SportRestTimeHelper {

    companion object{
        val instant by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
            SportRestTimeHelper()
        }
    }

    var mDisposable: Disposable? = null
     var mRecodeCount: Int = 0

    fun setResetTime(countTime: Int,block: ((count: Int) -> Unit)){
        // While a countdown is running, further calls are ignored, including their countTime and
        // block.
        if (mDisposable == null){
            mDisposable =  io.reactivex.rxjava3.core.Observable.interval(1000, TimeUnit.MILLISECONDS,Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe(object : io.reactivex.rxjava3.functions.Consumer<Long> {
                         override fun accept(it: Long) {
                             mRecodeCount++
                             val count = countTime - mRecodeCount
                             block(count)
                             if (count <= 0){
                                 onDestroy()
                             }
                         }
                     })
        }
    }


    fun onDestroy() {
        mDisposable?.dispose()
        mDisposable = null
        // Resetting the counter lets the next setResetTime count down from its full countTime.
        mRecodeCount = 0
    }

}
