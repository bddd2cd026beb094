/*
 * Drives a magnetic-resistance bike: it writes a start frame during authentication, then on every
 * interval tick queries run state and sport data. Replies starting 0x02 0x42 set workState, and
 * replies starting 0x02 0x43 fill time, calories and steps. The bike data is reported after every
 * data reply. Because the data handler checks workState, the state reply must be parsed before the
 * data it gates.
 */
package com.common.ble2.auth

import com.common.ble.agreed.ByteUtils
import com.common.ble2.scan.BleScanDeviceBean
import com.common.ble2.utils.parseUInt

/**
 * 磁阻自行车鉴权类
 */
class YjMyjDeviceAuth : BaseBleDeviceAuth() {
    override fun sendCMDBleAuth(ble: BleScanDeviceBean?) {
        // Sent through the auth write callback; createInterval then starts the periodic queries in
        // sendIntervalCMDBle.
        val start = byteArrayOf(0x02, 0x70, 0x03)
        mAuthWriteCall?.invoke(start)
        createInterval()
    }

    override fun sendIntervalCMDBle() {
        //查询运动状态
        val runStateCmd = byteArrayOf(0x02, 0x42, 0x42, 0x03)
        mCall?.invoke(runStateCmd)
        //查询运动数据
        val mSportDataCmd = byteArrayOf(0x02, 0x43, 0x01, 0x42, 0x03)
        mCall?.invoke(mSportDataCmd)

    }

    override fun getNotifyData(data: ByteArray) {
        super.getNotifyData(data)
        if (data.size < 3) {
            return
        }
        if (data[0].toInt() == 0x02 && data[1].toInt() == 0x42) {
            var runState = data[2].parseUInt()
            // Maps the device code to the shared workState scale: 1 becomes 2, 4 becomes 0, and
            // any other value passes through unchanged.
            runState = when (runState) {
                1 -> {//跑步
                    2
                } //运行中
                4 -> {
                    0
                } //就绪
                else -> {
                    runState
                }
            }
            mYjSportData.workState = runState
        }
        if (data[0].toInt() == 0x02 && data[1].toInt() == 0x43 && data.size > 10) {
            // Calories from bytes 7 (low) and 8 (high); a data frame needs at least 11 bytes.
            val nCAL: Int = ByteUtils.parseInt(data[7]) + ByteUtils.parseByte(data[8]) * 256
            //准备状态时不更新运动数据，只上报
            if (mYjSportData.workState != 0) {
                // Once a positive total exists, a zero calorie reading keeps the earlier time,
                // calorie and step values and only reports them again.
                if (mYjSportData.mTotalCalorie > 0 && nCAL <= 0) {
                    callBikeOrMillData2()
                    return
                }
                val nTim = ByteUtils.parseInt(data[3]) + ByteUtils.parseByte(data[4]) * 256
                mYjSportData.mTotalSecond = nTim
                // The device value is scaled by 100 before it is stored.
                val calorie = nCAL * 100.0f
                mYjSportData.mTotalCalorie = calorie
                mYjSportData.mShowTotalCalorie = calorie
                val nSTP = ByteUtils.parseInt(data[9]) + ByteUtils.parseByte(data[10]) * 256
                mYjSportData.totalNum = nSTP
            }
            callBikeOrMillData2()
        }
    }
}
