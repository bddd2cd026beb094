/*
 * Runs the treadmill session: a handshake write, then periodic ticks that, once unlocked, push
 * speed and incline and recompute derived data before reporting. An incoming frame starting with 8
 * restarts the unlock sequence, and any other frame marks the link unlocked. Frames are dispatched
 * on their first byte: 5 key events, 2 heart rate, 3 errors, 9 maximum speed and incline, -32/-31
 * live speed and incline, -29 unit, and -27 damping. The isKmUnit flag, learned from frames 9 and
 * -29, decides every speed conversion between device values and the stored speed.
 */
package com.common.ble2.auth

import com.common.ble.agreed.ByteUtils
import com.common.ble.authentication.BleHeartCommonAnalytic
import com.common.ble.util.BleDevicesAutListener
import com.common.ble2.data.yj.YjSportData
import com.common.ble2.data.yj.helper.SportDataHelper
import com.common.ble2.scan.BleScanDeviceBean
import com.common.ble2.utils.BleControllerHelper

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

/**
 * 跑步机设备鉴权类
 */
class YjTreadmillDeviceAuth : BaseBleDeviceAuth() {

    companion object {
        /**
         * These codes are matched against byte 2 of type-5 frames and stored as dampingModel.
         */
        const val SAND = 16 //柔软的沙滩
        const val GRASS = 17 //草地
        const val RUNWAY = 18 //跑道
        const val HIGHWAY = 21 //高速
        const val SET_SAND = 0x05
        const val SET_RUNWAY = 0x07
        const val SET_GRASS = 0x06
        const val SET_HIGHWAY = 0x08

        const val IN_MILES = 0.62137f

        private val decimal1: DecimalFormat
            get() = DecimalFormat("0.0", DecimalFormatSymbols(Locale.US)).apply {
                roundingMode = RoundingMode.HALF_UP
            }
    }

    private var mTimeDisposable: Disposable? = null
    private var isKmUnit = true
    /**
     * Gates the periodic speed/incline writes; set by any non-8 frame and by the 500 ms timer
     * after an unlock write.
     */
    private var isUnlock = false //是否已解锁发送数据
    /**
     * Set by an error frame and cleared in sendSpeedAndIncline once the error code returns to 0.
     */
    private var isError = false
    override fun sendCMDBleAuth(ble: BleScanDeviceBean?) {
        sendHandshake()
        createInterval()
    }

    override fun sendIntervalCMDBle() {
        // Before unlock, only the base interval work runs.
        if (isUnlock) {
            sendSpeedAndIncline()
            calculationSportData()
        }
        super.sendIntervalCMDBle()
    }

    override fun getNotifyData(data: ByteArray) {
        if (data.isEmpty()) {
            return
        }
        // Type-8 frames stop sending, reset the shared error code and restart the unlock writes;
        // returning here keeps this frame from setting isUnlock.
        if (data[0].toInt() == 8) {
            isUnlock = false
            YjSportData.instant.mErrorCode = 0
            sendUnlockData()
            return
        }
        // Frames shorter than three bytes still count as proof of unlock.
        isUnlock = true
        if (data.size < 3) {
            return
        }
        when (data[0].toInt()) {
            5 -> when (data[2].toInt()) {
                1 -> {
                    BleControllerHelper.showCountDown()
                    // Initial speed is 1.0 in km mode and 0.8 otherwise, and the state becomes
                    // running.
                    mYjSportData.mSpeed = if (isKmUnit) 1.0f else 0.8f
                    mYjSportData.workState = 3
                }

                2 -> {
                    mYjSportData.mSpeed = 0.0f
                    mYjSportData.incline = 0
                    mYjSportData.workState = 5
                }

                3 -> {
                    // In mile mode, 0.1609347 formatted to one decimal gives a step of 0.2.
                    val k = if (isKmUnit) 0.10f else decimal1.format(0.1609347f).toFloat()
                    mYjSportData.addSpeed(k)
                    // Each key change is pushed straight away instead of waiting for the next
                    // tick.
                    sendSpeedAndIncline()
                }

                4 -> {
                    val k = if (isKmUnit) 0.10f else decimal1.format(0.1609347f).toFloat()
                    mYjSportData.reduceSpeed(k)
                    sendSpeedAndIncline()
                }

                5 -> {
                    mYjSportData.addIncline()
                    sendSpeedAndIncline()
                }

                6 -> {
                    mYjSportData.reduceIncline()
                    sendSpeedAndIncline()
                }

                SAND, RUNWAY, GRASS, HIGHWAY -> {
                    mYjSportData.dampingModel = ByteUtils.parseByte(data[2])
                }
            }

            2 -> {
                BleHeartCommonAnalytic.setDeviceHeartValue(ByteUtils.parseByte(data[2]))
            }

            3 -> {
                when (data[2]) {
                    // Error bytes 0x0B and 0x07 stop the run with error code 1.
                    0x0B.toByte(), 0x07.toByte() -> {
                        isError = true
                        mYjSportData.mErrorCode = 1
                        mYjSportData.workState = 5
                    }
                }
            }

            7 -> {
                data[1]
            }

            9 -> when (data[1].toInt()) {
                1 -> mYjSportData.inclineMax = ByteUtils.parseByte(data[2])
                2 -> {
                    if (data.size < 4) {
                        return
                    }
                    var k = ByteUtils.parseByte(data[2]) / 10.0f
                    if (k > 0.0f) {
                        // A first byte reading 0.5 (raw 5) selects miles; any other positive value
                        // selects km, and zero leaves the unit as it is.
                        isKmUnit = decimal1.format(k).toFloat() != 0.5f
                    }
                    k = ByteUtils.parseByte(data[3]) / 10.0f
                    // Example in mile mode: raw 120 gives 12.0, 12.0 / 0.62137 = 19.31, truncated
                    // to 19.3.
                    mYjSportData.speedMax = if (isKmUnit) k else (k / IN_MILES * 10).toInt() / 10.0f
                    // Answering this reply with the second 0x09 query fetches the value that
                    // arrives as sub-type 1.
                    sendInclineMaxInfo()
                }
            }

            -32 -> {
                val k = ByteUtils.parseByte(data[2]) / 10.0f
                // Example in mile mode: raw 50 gives 5.0, and 5.0 / 0.62137 = 8.05 formats to 8.0.
                mYjSportData.mSpeed = if (isKmUnit) k else decimal1.format(k / IN_MILES).toFloat()
            }

            -31 -> {
                mYjSportData.incline = ByteUtils.parseByte(data[2])
            }

            -29 -> {
                // Raw 0 means km; any other value means miles.
                isKmUnit = ByteUtils.parseByte(data[2]) == 0
            }

            -27 -> {
                when (data[1].toInt()) {
                    1 -> {//1、阻尼反馈
                        mYjSportData.dampingFlag = ByteUtils.parseByte(data[2]) == 1
                    }

                    3 -> {//2、解锁状态的阻尼调节
                        if (data.size < 5) {
                            return
                        }
                        mYjSportData.dampingFlag = true
                        mYjSportData.lightLevel = ByteUtils.parseByte(data[2])
                        // Big-endian here, unlike the other parsers: 0x01 and 0x2C give 300,
                        // stored as 30 by integer division and added to dampingTotal.
                        val p = ByteUtils.parseByte(data[3]) * 256 + ByteUtils.parseByte(data[4])
                        mYjSportData.dampingValue = p / 10
                        mYjSportData.dampingTotal += mYjSportData.dampingValue
                        // Light level is capped at 12 before listeners are notified.
                        if (mYjSportData.lightLevel > 12) {
                            mYjSportData.lightLevel = 12
                        }
                        BleDevicesAutListener.mOnDampingLightLevelListener?.invoke(mYjSportData)
                    }
                }
            }
        }
    }

    private fun calculationSportData() {
        SportDataHelper.calculationMillKcl()
        SportDataHelper.getPowerRandom()
        SportDataHelper.captionOutAll()
        SportDataHelper.calculationStepCad()
        callBikeOrMillData2() //上报跑步机数据
    }

    private fun sendHandshake() {
        val handshake = byteArrayOf(0x08, 0x01, 0x01)
        mAuthWriteCall?.invoke(handshake)
    }

    private fun sendUnlockData() {
        val sendUnlock = byteArrayOf(0x08, 0x04, 0x01, 0x00, 0x00, 0x01)
        mAuthWriteCall?.invoke(sendUnlock)
        // The maximum-speed query is skipped while the shared error code is 1.
        if (YjSportData.instant.mErrorCode != 1) {
            sendSpeedMaxInfo()
        }
        // At most one timer is pending; it sets isUnlock after 500 ms on the io scheduler and
        // clears its handle, so a later unlock can start a new one.
        if (mTimeDisposable == null) {
            mTimeDisposable = Observable.timer(500, TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribe {
                    isUnlock = true
                    mTimeDisposable = null
                }
        }
    }

    private fun sendSpeedMaxInfo() {
        val sendUnlock = byteArrayOf(0x09, 0x01, 0x01)
        mAuthWriteCall?.invoke(sendUnlock)
    }

    private fun sendInclineMaxInfo() {
        val sendUnlock = byteArrayOf(0x09, 0x01, 0x02)
        mAuthWriteCall?.invoke(sendUnlock)
    }

    //发送速度和坡度
    private fun sendSpeedAndIncline() {
        // Speed is sent in tenths, truncated: 5.35 becomes 53. Once an error clears, a nonzero
        // speed puts the state back to running.
        val k = (mYjSportData.mSpeed * 10).toInt()
        if (isError && mYjSportData.mErrorCode == 0) {
            isError = false
            if (k > 0) {
                mYjSportData.workState = 3
            }
        }
        // Example in mile mode: 80 tenths * 0.62137 = 49.7, rounded to 50.
        val speed = if (isKmUnit) k else (k * IN_MILES).roundToInt()
        val bs = byteArrayOf(0x01, 0x01, speed.toByte())
        mCall?.invoke(bs)
        val cs = byteArrayOf(0x04, 0x01, mYjSportData.incline.toByte())
        mCall?.invoke(cs)
    }
}
