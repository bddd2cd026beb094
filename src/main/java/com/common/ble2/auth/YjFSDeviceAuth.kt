/*
 * Polls a treadmill-style device with short fixed frames and turns its 0x02 0x42 0x02 replies into
 * speed, step rate, power, distance and calorie values on the shared YjSportData instance.
 * sendCMDBleAuth writes two 0x44 setup frames and a 0x42 query through mAuthWriteCall and then
 * calls createInterval. sendIntervalCMDBle repeats the query through mCall.
 */
package com.common.ble2.auth

import com.common.ble.agreed.ByteUtils
import com.common.ble2.data.yj.YjSportData
import com.common.ble2.data.yj.helper.SportDataHelper
import com.common.ble2.scan.BleScanDeviceBean

/**
 * 非标跑步机_通信协议
 */
class YjFSDeviceAuth : BaseBleDeviceAuth() {
    override fun sendCMDBleAuth(ble: BleScanDeviceBean?) {
        // The fourth byte is the sum of the second and third bytes, for example 0x44 + 0x01 =
        // 0x45.
        mAuthWriteCall?.invoke(byteArrayOf(0x02, 0x44, 0x01, (0x01 + 0x44).toByte(), 0x03))
        mAuthWriteCall?.invoke(byteArrayOf(0x02, 0x44, 0x02, (0x02 + 0x44).toByte(), 0x03))
        mAuthWriteCall?.invoke(byteArrayOf(0x02, 0x42, 0x42, 0x03))
        createInterval()
    }

    override fun sendIntervalCMDBle() {
        mCall?.invoke(byteArrayOf(0x02, 0x42, 0x42, 0x03))
    }

    override fun getNotifyData(data: ByteArray) {
        super.getNotifyData(data)
        if (data.size >= 7) {
            if (data[0].toInt() == 0x02 && data[1].toInt() == 0x42 && data[2].toInt() == 0x02) {
                // Byte 3 is the low byte and byte 4 the high byte, in hundredths; for example 0x2C
                // and 0x01 give 44 + 256 = 300, which becomes 3.0.
                val mCurrentSpeed = (ByteUtils.parseByte(data[3]) + ByteUtils.parseByte(data[4]) * 256) / 100f
                var mCurrentSpm = ByteUtils.parseByte(data[6])
                // Byte 5 is ignored, and the step rate is capped at 160 before any value is
                // derived from it.
                if (mCurrentSpm > 160) {//步频上限160
                    mCurrentSpm = 160
                }
                YjSportData.instant.run {
                    // Reads mRpmValue before it is overwritten below, so the state reflects the
                    // previous frame's rate; the first moving frame still yields 0.
                    workState = if (mRpmValue > 0) 3 else 0
                    isResistFlag = false
                    // The fixed resistance of 50 feeds getWatt together with the step rate.
                    mResistValue = 50
                    mSpeed = mCurrentSpeed
                    mRpmValue = mCurrentSpm
                    spmValue = mCurrentSpm
                    val mCurrentWatt = SportDataHelper.getWatt(mResistValue, mCurrentSpm)
                    mPowerValue = mCurrentWatt
                    SportDataHelper.calculationDistantSpeed(mCurrentSpeed)
                    // The total distance is scaled by 1000 before conversion, and the displayed
                    // value mirrors the result.
                    mTotalCoverDistance = SportDataHelper.getBikeCoverDistance(mTotalDistance * 1000f)
                    mShowTotalCoverDistance = mTotalCoverDistance
                    SportDataHelper.calculationCalorie(mCurrentSpm, mCurrentWatt)
                    //广播数据
                    SportDataHelper.captionOutAll()
                }
                callBikeOrMillData2()
            }
        }
    }
}
