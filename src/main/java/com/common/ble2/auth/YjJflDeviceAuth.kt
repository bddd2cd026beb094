/*
 * Drives a JFL-series device with frames that start with 0x55 0xAA and end in a CRC8 byte, and
 * maps its 0x51 status frame onto mYjSportData. sendCMDBleAuth stops BleControllerHelper, then
 * writes a main-control query and a sport command through mAuthWriteCall. getNotifyData decodes
 * the status frame into battery, work state, elapsed time, calories and count, choosing by the
 * mode byte, and then calls callBikeOrMillData2.
 */
package com.common.ble2.auth

import com.common.ble2.scan.BleScanDeviceBean
import com.common.ble2.utils.BleControllerHelper
import com.common.ble2.utils.crc8Get
import com.common.ble2.utils.parseUInt

/**
 * 非标跑步机_通信协议
 */
class YjJflDeviceAuth : BaseBleDeviceAuth() {
    companion object {
        //JFL3超慢跑设备
        const val JFL_MODEL3 = 3

        //JFL4椭圆仪设备
        const val JFL_MODEL4 = 4
    }

    override fun sendCMDBleAuth(ble: BleScanDeviceBean?) {
        BleControllerHelper.stop()
        //主控查询
        val buff1 = ByteArray(6)
        buff1[0] = 0x55.toByte()
        buff1[1] = 0xAA.toByte()
        // Byte 2 holds the total frame length; the CRC is computed while the last byte is still 0.
        buff1[2] = 6.toByte()
        buff1[3] = 0x02.toByte()
        buff1[4] = 0x00.toByte()
        buff1[5] = crc8Get(buff1)
        mAuthWriteCall?.invoke(buff1)
        //运动命令
        val buff = ByteArray(8)
        buff[0] = 0x55.toByte()
        buff[1] = 0xAA.toByte()
        buff[2] = 0x08.toByte()
        buff[3] = 0x81.toByte()
        buff[4] = 0x00.toByte()
        buff[5] = 0.toByte()
        buff[6] = 0.toByte()
        buff[7] = crc8Get(buff)
        mAuthWriteCall?.invoke(buff)
    }

    override fun getNotifyData(data: ByteArray) {
        super.getNotifyData(data)
        if (data.size >= 20) {
            // 0x55 fits in a positive byte and can be compared as an Int, but 0xAA must be
            // compared as a Byte because it is negative when signed.
            if (data[0].toInt() == 0x55 && data[1] == 0xAA.toByte() && data[2].toInt() == 0x15 && data[3].toInt() == 0x51) {
                mYjSportData.run {
                    this.battery = parseUInt(data[4])
                    //跑带状态
                    this.workState =
                        when (val runState = parseUInt(data[18])) {
                            1 -> {
                                2
                            }
                            2 -> 3
                            else -> runState
                        }
                    // Each field is a big-endian 16-bit value; the set value in bytes 8–9 is
                    // scaled by 60, so 0x00 0x05 gives 300.
                    val mCurrentDistance =
                        parseUInt(data[6]) * 256 + parseUInt(data[7])
                    val switchSetDis = (parseUInt(data[8]) * 256 + parseUInt(data[9])) * 60
                    val mCurrentCalorie = parseUInt(data[10]) * 256 + parseUInt(data[11])
                    val switchSetCal = parseUInt(data[12]) * 256 + parseUInt(data[13])
                    val mCurrentTreadmillSpeed = parseUInt(data[14]) * 256 + parseUInt(data[15])
                    val modeType = parseUInt(data[19])

                    // A stopped device whose nonzero counter equals its set target is promoted to
                    // state 2.
                    if (this.workState == 0) {
                        if ((mCurrentDistance > 0 && mCurrentDistance.toFloat() == switchSetDis.toFloat()) ||
                            (mCurrentCalorie > 0 && mCurrentCalorie.toFloat() == switchSetCal.toFloat())) {
                            this.workState = 2
                        }
                    }
                    // In state 0 the totals keep their previous values.
                    if (this.workState != 0) {
                        //赋值总热量
                        this.mTotalCalorie = mCurrentTreadmillSpeed * 1000f
                        this.mShowTotalCalorie = mTotalCalorie
                        // In mode 3 the time counts down from the target; for example, a target of
                        // 300 with a counter of 120 shows 180.
                        if (modeType == JFL_MODEL3) {
                            //显示时间模式
                            this.mTotalSecond = kotlin.math.abs(switchSetDis - mCurrentDistance)
                        } else {
                            //默认锻炼时间为累加时间
                            this.mTotalSecond = mCurrentDistance
                        }
                        // In mode 4 the count is the remainder to the set value; in other modes it
                        // is the current value.
                        if (modeType == JFL_MODEL4) {
                            this.totalNum = kotlin.math.abs(switchSetCal - mCurrentCalorie)
                        } else {
                            this.totalNum = mCurrentCalorie
                        }
                    }

                }
                callBikeOrMillData2()
            }
        }
    }
}
