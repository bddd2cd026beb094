/*
 * Counts idle seconds during a workout on a one-second RxJava timer and reacts when no progress is
 * reported. Each setSportCount call that changes the rep count or either side's weight restarts
 * the timer and zeroes the count, unless a count was just restored from a Bundle. The tick handler
 * runs on the main thread: for TEST_TYPE it stops itself after ten seconds, and for ALL_TYPE it
 * lowers the load to 3 kg or stops the device. setDisposable halts the timer and makes the next
 * report count as a change.
 */
package com.telnono.action.util

import android.os.Bundle
import com.common.ble2.data.min.StrengthSportData
import com.common.ble2.utils.BleControllerHelper
import com.common.yj.utils.LogUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

public class SportNumHelper(private val actionType: Int) {
    /**
     * Starts at -1 so a first report of 0 or more differs and starts the timer.
     */
    private var reTotalActionNum: Int = -1
    private var reLeftKg: Float = 0f
    private var reRightKg: Float = 0f
    private var timeCount: Int = 0

    fun setSportCount(num: Int, leftKg: Float, rightKg: Float) {
        if (reTotalActionNum != num || leftKg != reLeftKg || rightKg != reRightKg) {
            // A restored timeCount survives one change only, because the flag is cleared right
            // after this check.
            if (!isSaveStatus) {
                timeCount = 0
                LogUtil.e(
                    "setSportCount", "timeCount=" + timeCount
                )
            }
            isSaveStatus = false
            checkTestTimeOut()
        }
        reTotalActionNum = num
        reLeftKg = leftKg
        reRightKg = rightKg
    }

    var mDisposable: Disposable? = null
        set(v) {
            // Every assignment, null included, disposes the previous subscription, so setting null
            // stops the timer.
            field?.dispose()
            field = v
        }

    public fun checkTestTimeOut() {
        mDisposable = null
        mDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (actionType == TEST_TYPE) {
                    // The subscription disposes itself at the tick where the count reaches 10, and
                    // the count still rises to 11.
                    if (timeCount >= 10) {
                        //测试超时，停止计时
                        mDisposable = null
                    }
                    timeCount += 1
                    return@subscribe
                } else if (actionType == ALL_TYPE) {
                    if (StrengthSportData.instant.widthKg > 3.0f) {
                        // While the reading stays above 3 kg, setKg is sent again on every tick
                        // from 20 onward.
                        if (timeCount >= 20) {
                            //如果是自由动作，并且超过3kg，二十秒没有做动作，则降到3kg
                            BleControllerHelper.setKg(3.0f)
                        }
                    } else {
                        // At 40 or more the device is stopped and the timer ends, so stop is sent
                        // once.
                        if (timeCount >= 40) {
                            //如果是自由动作，并且四十秒没有做动作，停止当前动作
                            BleControllerHelper.stop()
                            mDisposable = null
                        }
                    }
                }
                timeCount += 1
                LogUtil.e(
                    "setSportCount", "timeCount=" + timeCount
                )
            }
    }

    public fun setDisposable() {
        mDisposable = null
        // Re-arms change detection so the next setSportCount restarts the timer.
        reTotalActionNum = -1
    }

    /**
     * 保存计时状态
     */
    public fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("timeCount", timeCount)
    }

    private var isSaveStatus = false

    public fun getSaveValueData(savedInstanceState: Bundle?) {
        if (null != savedInstanceState) {
            timeCount = savedInstanceState.getInt("timeCount", 0)
            // Makes the next change keep this restored count instead of zeroing it.
            isSaveStatus = true
        }
    }

    companion object {
        const val ALL_TYPE = 1

        const val TEST_TYPE = 2
    }
}
