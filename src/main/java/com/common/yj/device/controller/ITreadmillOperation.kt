/*
 * Base for treadmill controllers: subclasses send the commands for start/pause, speed and incline,
 * while this class turns incoming YjSportData into view callbacks. Construction registers a
 * countdown listener on the device manager singleton. resetRunningStatus clears that listener
 * again, and childDestroy additionally stops the BLE helper and drops the view. The runningOnly
 * flag makes the play-button callback fire once per run instead of on every running update.
 */
package com.common.yj.device.controller

import com.common.ble.util.BLELog
import com.common.ble2.data.yj.YjSportData
import com.common.ble2.utils.BleControllerHelper
import com.common.yj.device.YjDeviceManger

abstract class ITreadmillOperation(var iTreadmillView: ITreadmillView?) {

    /**
     * workState from the latest data. millRuingStatus treats 1 as standby, 2 as pause, 3 as
     * running and 4 or 5 as stop.
     */
    var currentState: Int = 0
    open var runningOnly = false
    var speedMaxValue = 12.0f//最大速度
    open var currentSpeed: Float = 1.0f//当前速度

    //暂停速度
    open var pauseSpeed: Float = 1.0f

    /**
     * Every countdown tick also clears runningOnly, so the first state 3 after a countdown fires
     * onPlayButtonStatus again.
     */
    init {
        /***
         * 混合运动跑步机倒计时需要关闭倒计时框
         */
        YjDeviceManger.getInstance().setCountDownListener { countDown, counting ->
            runningOnly = false
            // A tick with counting true and countDown 0 does nothing.
            if (countDown > 0 && counting) {
                this.iTreadmillView?.onRunningCouDow(countDown)
            } else if (!counting) {
                this.iTreadmillView?.onCloseDialog()
            }
        }
    }

    //启动或者暂停
    abstract fun startAndPause()

    //暂停
    abstract fun pause()

    //设置速度
    abstract fun setSpeed(speed: Float)

    //设置坡度
    abstract fun setIncline(incline: Int)

    //设置一个新的速度、坡度指令
    abstract fun setStageSpeedAndIncline(speed: Float, incline: Int)


    /**
     * Meant for each data update. The fields must be assigned first, because millRuingStatus and
     * isRunning read currentState and currentSpeed.
     */
    fun setYjSportData(it: YjSportData) {
        val errorCode = it.mErrorCode
        //最大速度
        speedMaxValue = it.speedMax.toFloat()
        currentSpeed = it.mSpeed
        currentState = it.workState
        iTreadmillView?.onCurrentSpeedText(
            currentSpeed,
            speedMaxValue
        )
        millRuingStatus(currentState)
    }


    private fun millErrStatus(errorCode: Int) {
    }

    private fun millRuingStatus(integer: Int) {
        BLELog.d("BleTreadmill", "millRunStatus==$integer")
        when (integer) {
            1 -> {
                //待机
                iTreadmillView?.onCloseDialog()
            }
            2 -> {
                //暂停
                iTreadmillView?.onRunningStatus(2, currentSpeed)
            }
            4, 5 -> {
                //停止
                runningOnly = false
                iTreadmillView?.onRunningStop()
            }
            3 -> {
                //运行
                if (!runningOnly && isRunning()) {
                    runningOnly = true
                    iTreadmillView?.onPlayButtonStatus(true)
                }
            }
        }
    }

    open fun resetRunningStatus() {
        runningOnly = false
        YjDeviceManger.getInstance().setCountDownListener(null)
    }

    /**
     * Stops the helper before clearing the listener, then drops the view so later callbacks reach
     * nothing.
     */
    open fun childDestroy() {
        BleControllerHelper.stop()
        resetRunningStatus()
        iTreadmillView = null
    }

    fun isRunning(): Boolean {
        // Standby (1), paused (2), 0, 4, 5 and 6 count as not running; 3 and unknown states count as running.
        return (currentState != 4
                && currentState != 5
                && currentState != 6
                && currentState != 0
                && currentState != 1
                && currentState != 2)
    }

}
