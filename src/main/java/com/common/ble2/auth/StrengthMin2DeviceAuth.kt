/*
 * Drives a two-motor strength device over BLE. On auth it sends an A5 probe frame at once and
 * again on each interval tick. When the device answers with an A5 frame, the code sends an FE
 * frame, records the maximum weight and stops the repeat. After that, FE/0x10 status frames are
 * parsed into the shared StrengthSportData singleton: mode and seat flags, speeds, unit bits,
 * per-side weights and 16-bit rep totals. A rise in a side's total since the previous frame counts
 * as a rep, which updates counts, capacity and calories, picks which side's values fill the common
 * fields, notifies mStrengthDataCall and then clears per-rep data.
 */
package com.common.ble2.auth

import com.common.ble.util.BleDevicesAutListener
import com.common.ble2.data.ConfigSport
import com.common.ble2.data.min.StrengthSportData
import com.common.ble2.data.min.StrengthSportDataHelperLeft2
import com.common.ble2.data.min.StrengthSportDataHelperRight2
import com.common.ble2.scan.BleScanDeviceBean
import com.common.ble2.utils.byteToDecimals
import com.common.ble2.utils.loopXOR
import com.common.ble2.utils.parseUInt

class StrengthMin2DeviceAuth : BaseBleDeviceAuth() {
    /**
     * Constructing this class replaces the helpers on the shared singleton, so earlier helper
     * instances and their accumulated totals stop being used.
     */
    init {
        StrengthSportData.instant.apply {
            leftDataHelper = StrengthSportDataHelperLeft2()
            rightDataHelper = StrengthSportDataHelperRight2()
        }
    }

    override fun sendCMDBleAuth(ble: BleScanDeviceBean?) {
        // Sends the first probe at once, then createInterval starts the repeat, whose ticks resend
        // the probe through sendIntervalCMDBle.
        setWriteA5()
        createInterval()
    }

    override fun sendIntervalCMDBle() {
        setWriteA5()
    }

    /**
     * Builds a 7-byte frame: a 0xA5 header, four zero bytes, a check byte from loopXOR computed
     * while slots 5 and 6 are still zero, and a 0x5A trailer.
     */
    private fun setWriteA5() {
        val buf = ByteArray(7)
        buf[0] = 0xA5.toByte()
        buf[1] = 0x00.toByte()
        buf[2] = 0x00.toByte()
        buf[3] = 0x00.toByte()
        buf[4] = 0x00.toByte()
        buf[5] = loopXOR(buf)
        buf[6] = 0x5A.toByte()
        mAuthWriteCall?.invoke(buf)
    }

    /**
     * Same layout with 9 bytes: a 0xFE header, a payload ending in 0x01, the loopXOR check byte at
     * index 7 and a 0xEF trailer; it is sent only from the A5 reply branch.
     */
    private fun setWriteFE() {
        val buf = ByteArray(9)
        buf[0] = 0xFE.toByte()
        buf[1] = 0x05.toByte()
        buf[2] = 0x00.toByte()
        buf[3] = 0x00.toByte()
        buf[4] = 0x00.toByte()
        buf[5] = 0x00.toByte()
        buf[6] = 0x01.toByte()
        buf[7] = loopXOR(buf)
        buf[8] = 0xEF.toByte()
        mAuthWriteCall?.invoke(buf)
    }

    override fun getNotifyData(data: ByteArray) {
        super.getNotifyData(data)
        // Frames are dispatched on their first byte alone. data must hold at least one byte, and
        // status frames at least 18, because indexes up to 17 are read without a length check.
        when (data[0]) {
            0xFE.toByte() -> {
                if (data[1] == 0x10.toByte()) {
                    if (data[1] == 0x10.toByte()) {
                        with(StrengthSportData.instant) {
                            //运动状态0 停止 1 运动
                            val mTwoWorkStatus= byteToDecimals(data[2])
                            workModel=mTwoWorkStatus.first
                            workState=mTwoWorkStatus.second
                            //入坐状态    1 入坐中  与 取走杠铃
                            val pwEnterAndOutStatus= byteToDecimals(data[3])
                            enterAndOutStatue=pwEnterAndOutStatus.first
                            enterAndOutStatueRight=pwEnterAndOutStatus.second

                            //开始休息时间
                            if (((enterAndOutStatue == 1) || (enterAndOutStatueRight == 1)) && (actionBeginTime == 0L)) {
                                actionBeginTime = System.currentTimeMillis()
                            }
                            //当前动作的运行距离 uint8
                            outCmDistance = parseUInt(data[4])
                            //当前左电机运行的最大速度 uint8
                            pwSpeed = parseUInt(data[5]).toFloat()
                            //当前右电机运行的最大速度 uint8
                            pwSpeedRight = parseUInt(data[6]).toFloat()
                            //状态位 变量设置
                            val workState = parseUInt(data[11])
                            // Bit 0 clear sets isPwdLook, and isKgUnit is true only when every bit
                            // above bit 0 is clear; for example, 0x02 gives isPwdLook true and
                            // isKgUnit false.
                            isPwdLook = workState and 0x01 == 0
                            isKgUnit = workState shr 1 == 0
                            pwdAndKgUnit = workState

                            workoutWeightLeft = 0.0f
                            workoutWeightRight = 0.0f
                            // Each gear step is half a unit of widthKg: gear 41 gives widthKg
                            // 20.5.
                            gear = parseUInt(data[12])
                            widthKg = gear / 2f
                            gearRight = parseUInt(data[13])
                            widthKgRight = gearRight / 2f
                            //左总次数
                            val leftTotalActionNum = parseUInt(data[14]) * 256 + parseUInt(data[15])
                            //如果总动作清0，则最后一次次数也清0
                            if (leftTotalActionNum == 0) {
                                lastTotalActionNumLeft = 0
                            }

                            //右总次数
                            val rightTotalActionNum = parseUInt(data[16]) * 256 + parseUInt(data[17])
                            //如果总动作清0，则最后一次次数也清0
                            if (rightTotalActionNum == 0) {
                                lastTotalActionNumRight = 0
                            }
                            //是否在运动中
                            val isSportMode = stopCalculateDataFlag.not() && ConfigSport.isSportPage
                            //竞技模式下需达到起始重量才计算数据
                            val totalConsumeFlag = (if (ConfigSport.isCompetitionSport) {
                                (widthKg >= mStartWeight) && mStartWeight > 0
                            } else {
                                true
                            }) && isSportMode
                            //正在准备中
                            if (this.workState == 2 && totalConsumeFlag) {
                                leftDataHelper?.calculateDataNew(enterAndOutStatue)
                                rightDataHelper?.calculateDataNew(enterAndOutStatueRight)
                            }
                            //是否需要添加次数
                            val isLeftAddCount = if ((lastTotalActionNumLeft >= 0) && (lastTotalActionNumLeft < leftTotalActionNum) && totalConsumeFlag) {
                                leftDataHelper?.calculateAvgDataNew()
                                true
                            } else false
                            // The last total is stored even when counting was blocked, so reps
                            // done off the sport page are never counted later.
                            lastTotalActionNumLeft = leftTotalActionNum

                            val isRightAddCount = if ((lastTotalActionNumRight >= 0) && (lastTotalActionNumRight < rightTotalActionNum) && totalConsumeFlag) {
                                rightDataHelper?.calculateAvgDataNew()
                                true
                            } else false
                            lastTotalActionNumRight = rightTotalActionNum

                            //杠铃模式下只有单侧计次且左右都在位时，不计数并清空本次数据
                            if (reBarBellModel == 1 && (isLeftAddCount != isRightAddCount) && enterAndOutStatue == 1 && enterAndOutStatueRight == 1) {
                                cleanAvgData()
                                return
                            }
                            if (isLeftAddCount) {
                                //left数据转移
                                totalActionNumLeft++
                                val mWidthKg = if (ConfigSport.isCompetitionSport) mStartWeight else widthKg
                                totalCapacity += mWidthKg
                                everyCalorie = ConfigSport.weight * mWidthKg * 0.00090f
                                workoutWeightLeft = widthKg
                            }
                            if (isRightAddCount) {
                                //right数据转移
                                totalActionNumRight++
                                val mWidthKg2 = if (ConfigSport.isCompetitionSport) mStartWeight else widthKgRight
                                totalCapacity += mWidthKg2
                                // If both sides count in one frame, the right side's everyCalorie
                                // overwrites the left one.
                                everyCalorie = ConfigSport.weight * mWidthKg2 * 0.00090f
                                workoutWeightRight = widthKgRight
                            }
                            val tag = (isLeftAddCount || isRightAddCount)
                            // Mode 1 adds one to totalActionNum per frame, however many sides
                            // counted, while mode 2 adds one per counted side.
                            if (reBarBellModel == 1 && tag) {
                                totalActionNum++
                                //单侧计次时另一侧同步计次
                                if (isLeftAddCount && !isRightAddCount) {
                                    totalActionNumRight++
                                } else if (!isLeftAddCount && isRightAddCount) {
                                    totalActionNumLeft++
                                }
                            } else if (reBarBellModel == 2) {
                                if (isLeftAddCount) {
                                    totalActionNum++
                                }
                                if (isRightAddCount) {
                                    totalActionNum++
                                }
                            }
                            if (tag) {
                                groupActionNum++
                                totalCalorie = ConfigSport.weight * this.totalCapacity * 0.00090f
                                actionEndTime = System.currentTimeMillis()
                                // Without a recorded begin time, the rep is given a fixed duration
                                // of 1500 ms.
                                if (actionBeginTime == 0L) actionBeginTime = actionEndTime - 1500
                                // barbellModel keeps the mode of the first counted rep and changes
                                // to 3 once a rep in a different mode is counted.
                                if (barbellModel == 0) {
                                    barbellModel = reBarBellModel
                                } else {
                                    if (barbellModel != reBarBellModel) {
                                        barbellModel = 3
                                    }
                                }
                            }
                            // This runs on every frame that reaches it, so whereUp is set to 1
                            // even when neither side counted.
                            resetCalculateListData(isLeftAddCount, isRightAddCount)
                            //回调
                            BleDevicesAutListener.mStrengthDataCall?.invoke(this)
                            // Per-rep data is cleared only after the callback, so the listener
                            // sees this rep's values first.
                            if (tag) {
                                cleanAvgData()
                            }
                        }
                    }

                }

            }
            //max_width
            0xA5.toByte() -> {
                // The A5 reply is answered with the FE frame before the device values are stored.
                setWriteFE()
                StrengthSportData.instant.apply {
                    isBilateralDevice = true //是否是双轴设备
                    maxWidthKg = parseUInt(data[3]).toFloat()
                    // A raw value of 90 is halved to 45; any other value is kept as sent.
                    if (parseUInt(data[3]) == 90) maxWidthKg /= 2
                    //回调
                    BleDevicesAutListener.mDeviceMaxValueCall?.invoke(maxWidthKg)
                }
                // Disposing and nulling timeDisposable ends the probe repeat once the device has
                // answered.
                timeDisposable?.dispose()
                timeDisposable = null
            }
        }

    }

    /**
     * Resets per-rep accumulators in both helpers and on the singleton, including actionBeginTime,
     * so the next seat event starts timing again from zero.
     */
    private fun cleanAvgData() {
        StrengthSportData.instant.apply {
            leftDataHelper?.clearTotalParams()
            rightDataHelper?.clearTotalParams()
            timeTotalSpeed = 0f
            timeTotalSpeedRight = 0f
            addCount = 0
            actionBeginTime = 0L
            actionEndTime = 0L
            everyCalorie = 0f
        }
    }

    /**
     * Chooses which side's per-rep values fill the shared fields. whereUp is 1 when the right side
     * did not count. It is 3 when both counted, with the averages of the two sides; for example,
     * left 20 and right 30 give 25. It is 2 when only the right side counted, in which case the
     * right maxima, averages, positions and times are copied.
     */
    private fun resetCalculateListData(isLeftAddCount: Boolean, isRightAddCount: Boolean) {
        if (!isRightAddCount) {
            StrengthSportData.instant.whereUp = 1
        } else if (isLeftAddCount && isRightAddCount) {
            StrengthSportData.instant.whereUp = 3
            StrengthSportData.instant.avgCentrifugalWeight =
                (StrengthSportData.instant.avgCentrifugalWeightLeft + StrengthSportData.instant.avgCentrifugalWeightRight) / 2f
            StrengthSportData.instant.avgCentripetalWeight =
                (StrengthSportData.instant.avgCentripetalWeightLeft + StrengthSportData.instant.avgCentripetalWeightRight) / 2f
        } else {
            StrengthSportData.instant.whereUp = 2
            StrengthSportData.instant.maxCentrifugalWeight =
                StrengthSportData.instant.maxCentrifugalWeightRight
            StrengthSportData.instant.maxCentripetalWeight =
                StrengthSportData.instant.maxCentripetalWeightRight

            StrengthSportData.instant.avgCentrifugalWeight =
                StrengthSportData.instant.avgCentrifugalWeightRight
            StrengthSportData.instant.avgCentripetalWeight =
                StrengthSportData.instant.avgCentripetalWeightRight

            StrengthSportData.instant.bottomPosition = StrengthSportData.instant.bottomPositionRight
            StrengthSportData.instant.centrifugalTime = StrengthSportData.instant.centrifugalTimeRight
            StrengthSportData.instant.centripetalTime = StrengthSportData.instant.centripetalTimeRight
            StrengthSportData.instant.topPosition = StrengthSportData.instant.topPositionRight
        }
    }

    /**
     * Resets only part of the state: leftDataHelper is nulled while rightDataHelper is kept, and
     * only the left last total is set to -1.
     */
    override fun onDisconnect() {
        super.onDisconnect()
        StrengthSportData.instant.apply {
            workState = 0
            timeTotalSpeed = 0f
            timeTotalSpeedRight = 0f
            addCount = 0
            leftDataHelper = null
            isBilateralDevice = false //是否是双轴设备
            everyCalorie = 0f
            lastTotalActionNumLeft = -1
        }
    }


}
