/*
 * Feeds simulated sport data into the shared YjSportData so screens can run without a real device.
 * start launches one RxJava interval that, every second, adds a random amount to the calorie and
 * distance totals, pushes them through RecodeSportDataHelper and notifies the sport listener. stop
 * zeroes the totals and raises isStop, which later ticks also read.
 */
package com.common.yj.device

import com.blankj.utilcode.util.LogUtils
import com.common.ble.util.BleDevicesAutListener
import com.common.ble2.data.yj.YjSportData
import com.common.ble2.data.yj.helper.RecodeSportDataHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/** 自定义测试数据 */
object TestDeviceData {
    /**
     * Created once and never replaced, so repeated start calls share the same ticker.
     */
    private var mDisposable: Disposable? = null
    /**
     * testCar accumulates raw calories; testCarT keeps the value from before any stop reset, for
     * logging.
     */
    internal var testCar = 0f
    internal var testCarT = 0f
    internal var testDistance = 0f
    /**
     * Read on every tick; while it is true, each tick resets the totals after adding, so the
     * reported values stay at zero.
     */
    internal var isStop = false
    fun start() {
        isStop = false
        YjSportData.instant.workState = 3
        if (null == mDisposable) {
            // Observable.interval emits on RxJava's computation scheduler, so this block and the
            // listener it calls run off the main thread.
            mDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS).subscribe {
                // car is 0, 1 or 2; for example, 2 adds 2000 to testCar and 0.02 to testDistance.
                val car = Random.nextInt(3)
                testCar += 1000f * car
                testDistance += car / 100f
                testCarT = testCar
                if (isStop) {
                    testCar = 0f
                    testDistance = 0f
                }
                // Totals are passed as running sums, not as per-tick increments.
                RecodeSportDataHelper.instant.calculationKcal(testCar)
                RecodeSportDataHelper.instant.calculationDistant(testDistance)
                LogUtils.d("TestDeviceData,,,testCar=$testCar,,总卡路里：$testCarT,testDistance=$testDistance,,,YjSportData.instant.mTotalCalorie2===${YjSportData.instant.mShowTotalCalorie},,}")
                BleDevicesAutListener.mOnCheckSportPositionListener2?.onDeviceData(YjSportData.instant)
            }
        }
    }

    fun stop() {
        YjSportData.instant.workState = 5
        // Reports through the bike error listener with an empty message.
        BleDevicesAutListener.mOnBikeConnectStatusListener?.onBikeAutErr("")
        // Zeroes the totals right away; isStop then keeps later ticks at zero until start clears
        // it.
        testCar = 0f
        testDistance = 0f
        isStop = true
    }
}
