/*
 * Defines the shared command interface for treadmill-style machines, with start, stop, pause and
 * speed required of every sender and the other setters left as empty hooks. It also owns a
 * countdown timer. createInDownCount ticks once per second, pushes the remaining count to the
 * global sport-position listener on the main thread, and when it reaches zero it rewinds itself,
 * releases the subscription and sets YjSportData's workState to 3.
 */
package com.common.ble2.behavior

import com.common.ble.util.BleDevicesAutListener
import com.common.ble2.data.yj.YjSportData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

abstract class BaseBleMillSendBehavior {
    /**
     *倒计时
     */
    private var mDownCount = 4
    /**
     * Holds the running countdown subscription; while it is non-null, further calls to
     * createInDownCount do not start a second timer.
     */
    private var mDisposable: Disposable? = null
    abstract fun start()
    abstract fun stop()
    abstract fun pause()
    abstract fun setSpeed(speedMill:Float)
    /**
     * The first tick fires at once, so with the counter at 4 the listener receives 3, 2, 1 and 0
     * over about three seconds. Then the counter is reset to 4, which makes the next countdown
     * start from the same value.
     */
    fun createInDownCount(){
        mDisposable = mDisposable ?:Observable.interval(0, 1000, TimeUnit.MILLISECONDS, Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread())
            .subscribe {
                mDownCount--
                BleDevicesAutListener.mOnCheckSportPositionListener2?.onDownCount(mDownCount)
                if (mDownCount <= 0) {
                    mDownCount = 4
                    mDisposable?.dispose()
                    mDisposable = null
                   YjSportData.instant.workState = 3
                }
            }
    }
    /**
     * Incline, resistance, damping, heart-rate and distance/calorie setters default to doing
     * nothing, so a subclass overrides only the commands its machine accepts.
     */
    open fun setIncline(incline: Int) {

    }
    open fun setResistancePer(resistancePer: Int) {
    }
    open fun setDampingModel(model :Int = 0) {

    }
    open fun setHeartAndInterval(heart:Int , progress:Int){

    }
    /**
     * 发送距离和卡路里数据
     */
    open fun sendCarAndDistanceData(distance:Float, calorie:Float){

    }
}
