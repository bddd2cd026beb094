/*
 * Runs a strength device session over BLE that can report a left and a right side, filling the
 * shared StrengthSportData singleton. It sends the same 8-byte query frame as a single-sided
 * device on start and on each interval tick. An 0xa5 reply stops the interval and loads unit, max
 * weight, volume, password and level. Each 0xfe 0x19 frame loads both sides' weights, speeds and
 * in/out states, then uses reBarBellModel and actionPull to choose how left and right counter
 * steps become repetitions, capacity and calories. Results go to mStrengthDataCall before
 * per-repetition values are cleared, and onDisconnect resets shared fields.
 */
package com.common.ble2.auth

import com.common.ble.util.BleDevicesAutListener
import com.common.ble2.data.ConfigSport
import com.common.ble2.data.min.StrengthSportData
import com.common.ble2.data.min.StrengthSportDataHelperLeft2
import com.common.ble2.data.min.StrengthSportDataHelperRight2
import com.common.ble2.scan.BleScanDeviceBean
import com.common.ble2.utils.byteToDecimals
import com.common.ble2.utils.crc8Get2
import com.common.ble2.utils.parseUInt
import com.common.ble2.utils.parseULong

class StrengthBigDeviceAuth : BaseBleDeviceAuth() {
    init {
        // Both helpers are put on the process-wide singleton, replacing any set by an earlier auth
        // object.
        val instance = StrengthSportData.instant
        instance.leftDataHelper = StrengthSportDataHelperLeft2()
        instance.leftDataHelper?.isBigDevice = true
        instance.rightDataHelper = StrengthSportDataHelperRight2()
        instance.rightDataHelper?.isBigDevice = true
    }
    override fun sendCMDBleAuth(ble: BleScanDeviceBean?) {
        createInterval()
        setWriteA5()
    }
    override fun sendIntervalCMDBle() {
        setWriteA5()
    }
    private fun setWriteA5() {
        val send = ByteArray(8)
        send[0] = 0xa5.toByte()
        send[3] = 1
        // The checksum covers bytes 0 to 5 plus the still-zero slots, since it is taken before
        // byte 6 and the 0x5a trailer are written.
        send[6] = send.crc8Get2()
        send[7] = 0x5a.toByte()
        mAuthWriteCall?.invoke(send)
    }
    override fun getNotifyData(data: ByteArray) {
        if (data.isEmpty()) {
            return
        }
        var cleanAvgData = false
        if (data[0] == 0xa5.toByte()) {
            timeDisposable?.dispose()
            timeDisposable = null
            val instance = StrengthSportData.instant
            // Unlike the single-sided reply, this one also carries the unit (zero in byte 1 means
            // kg) and the max weight as a plain integer in byte 3, which goes to
            // mDeviceMaxValueCall.
            instance.isKgUnit = (data[1].parseUInt() == 0)
            instance.maxWidthKg = data[3].parseUInt().toFloat()
            instance.isOpenVolume = data[5].parseUInt() == 0
            instance.pwd = data[6].parseUInt()
            instance.level = data[7].parseUInt()
            instance.isPwdLook = instance.pwd > 0
            BleDevicesAutListener.mDeviceMaxValueCall?.invoke(instance.maxWidthKg)
            BleDevicesAutListener.mDevice05DataCall?.invoke(instance)
        } else if (data[0] == 0xfe.toByte() && data[1] == 0x19.toByte()) {
            super.getNotifyData(data)

            val instance = StrengthSportData.instant
            // Read from stored state before this frame is parsed: mode 1 or a pull action means
            // both sides are treated as one movement, so right-side values are copied from the
            // left.
            val isDoubleUnilateral = instance.reBarBellModel == 1 || instance.actionPull
            instance.workState = data[2].byteToDecimals().second.toInt()
            instance.rowModel = data[3].parseUInt()
            // The first part of the split byte is the left in/out state and the second is the
            // right.
            val (f, f2) = data[4].byteToDecimals()
            instance.enterAndOutStatue = f.toInt()
            instance.enterAndOutStatueRight = f2.toInt()
            if (isDoubleUnilateral) {
                instance.enterAndOutStatueRight = instance.enterAndOutStatue
            }
            // The begin time is set once, when an in/out state reads 1 and no begin time is recorded.
            if ((instance.enterAndOutStatue == 1 || instance.enterAndOutStatueRight == 1) && instance.actionBeginTime==0L) {
                instance.actionBeginTime = System.currentTimeMillis()
            }
            instance.outCmDistance = data[5].parseUInt()
            //即时速率
            instance.pwSpeed = data[6].parseUInt().toFloat()
            instance.pwSpeedRight = data[7].parseUInt().toFloat()
            if (isDoubleUnilateral) {
                instance.pwSpeedRight = instance.pwSpeed
                instance.enterAndOutStatueRight = instance.enterAndOutStatue
            }
            //错误码
            instance.errorCode = data[12].parseUInt()

            //重量更新
            instance.widthKg = (data[13].parseUInt() * 256 + data[14].parseUInt()) / 10F
            instance.widthKgIn = (data[15].parseUInt() * 256 + data[16].parseUInt()) / 10F
            instance.widthKgRight = (data[17].parseUInt() * 256 + data[18].parseUInt()) / 10F
            instance.widthKgRightIn = (data[19].parseUInt() * 256 + data[20].parseUInt()) / 10F
            if (isDoubleUnilateral) {
                instance.widthKgRight = instance.widthKg
                instance.widthKgRightIn = instance.widthKgIn
            }

            //动作次数更新
            //左手臂动作总数(累积值)
            val totalActionNumLeft = data[21].parseUInt() * 256 + data[22].parseUInt()
            if (totalActionNumLeft == 0) {
                instance.lastTotalActionNumLeft = 0
            }
            //右手臂动作总数(累积值)
            val totalActionNumRight = data[23].parseUInt() * 256 + data[24].parseUInt()
            if (totalActionNumRight == 0) {
                instance.lastTotalActionNumRight = 0
            }
            instance.isLooked = data[25].parseUInt() and 0x01 == 0x01

            // Byte 25 is read twice, once as bit 0 for the lock flag and once as the top byte of
            // this big-endian capacity shown as a decimal string.
            instance.deviceTotalCapacity = (data[25].parseULong().shl(24)
                    or data[26].parseULong().shl(16)
                    or data[27].parseULong().shl(8)
                    or data[28].parseULong()).toString()
            instance.temperature = data[30].parseUInt()
            instance.workoutWeightLeft = 0F
            instance.workoutWeightRight = 0F
            val dataCreate = !instance.stopCalculateDataFlag && ConfigSport.isSportPage
            //判断是否是竞赛模式 当触发条件小于竞赛设定数据不进入数据统计区间只返回实时数据 返回数据的时候判断
            val isCompetition = !ConfigSport.isCompetitionSport || (instance.widthKg >= instance.mStartWeight && instance.mStartWeight > 0F)
            val isCreateData = dataCreate && isCompetition
            if (instance.workState == 2 && isCreateData) {
                instance.leftDataHelper?.calculateDataNew(instance.enterAndOutStatue)
                if (isDoubleUnilateral) {
                    // The right helper is fed only in the mirrored mode; in mode 2 only the left
                    // helper gets in/out data.
                    instance.rightDataHelper?.calculateDataNew(instance.enterAndOutStatueRight)
                }
            }
            val singleClickLeft = instance.lastTotalActionNumLeft in 0 until totalActionNumLeft && isCreateData
            instance.lastTotalActionNumLeft = totalActionNumLeft
            // A right repetition counts only in the mirrored mode or in mode 2, using the same
            // rule as the left: the previous value must be non-negative and below the new counter.
            val singleClickRight =
                instance.lastTotalActionNumRight in 0 until totalActionNumRight && isCreateData && (isDoubleUnilateral || instance.reBarBellModel == 2)
            instance.lastTotalActionNumRight = totalActionNumRight

            // In mode 1, if only one side's counter moved while both in/out states read 1, the
            // frame is dropped after clearing averages and no callback is made. Both previous
            // counters were already updated, so that step is not counted later.
            if (instance.reBarBellModel == 1) {
                //仅单侧计数时清空本次数据
                if (!singleClickLeft && singleClickRight || singleClickLeft && !singleClickRight) {
                    if (singleClickLeft && !singleClickRight && instance.enterAndOutStatue == 1 && instance.enterAndOutStatueRight == 1) {
                        cleanAvgData(true)
                        return
                    } else if (!singleClickLeft && singleClickRight && instance.enterAndOutStatue == 1 && instance.enterAndOutStatueRight == 1) {
                        cleanAvgData(true)
                        return
                    }
                }
            }

            if (singleClickLeft) {
                instance.totalActionNumLeft++
            }
            if (singleClickRight) {
                instance.totalActionNumRight++
            }
            val union = singleClickLeft || singleClickRight
            // In the mirrored mode one movement adds one to the total, and the side whose counter
            // did not move is raised too, so both side totals stay equal: a left-only step raises
            // left and right by one each.
            if (isDoubleUnilateral && union) {
                instance.totalActionNum++
                when {
                    singleClickLeft && !singleClickRight -> {
                        instance.totalActionNumRight++
                    }
                    !singleClickLeft && singleClickRight -> {
                        instance.totalActionNumLeft++
                    }
                }
            } else {
                // In mode 2 each side is its own repetition, so a frame where both counters moved
                // adds 2. In any other non-mirrored mode the overall total is not changed here.
                if (instance.reBarBellModel == 2) {
                    //左右分别计入总次数
                    if (singleClickLeft) {
                        instance.totalActionNum++
                    }
                    if (singleClickRight) {
                        instance.totalActionNum++
                    }
                }
            }

            //如果union代表一个动作
            if (union) {
                instance.groupActionNum++
                instance.workoutWeightLeft = instance.widthKg
                var oneCapacity = if (ConfigSport.isCompetitionSport) {
                    instance.mStartWeight
                } else {
                    instance.widthKg
                }
                // In the mirrored mode the load is counted once per side from the left weight,
                // ignoring the competition start weight: widthKg 20 gives oneCapacity 40.
                if (isDoubleUnilateral) {
                    instance.workoutWeightRight = instance.widthKg
                    oneCapacity = instance.workoutWeightLeft + instance.workoutWeightRight
                }
                instance.totalCapacity += oneCapacity
                instance.totalCalorie = ConfigSport.weight * instance.totalCapacity * 0.0009f
                instance.everyCalorie = ConfigSport.weight * oneCapacity * 0.0009f

                instance.leftDataHelper?.calculateAvgDataNew()
                if (isDoubleUnilateral) {
                    instance.rightDataHelper?.calculateAvgDataNew()
                }

                //动作结束时间
                instance.actionEndTime = System.currentTimeMillis()
                if (instance.actionBeginTime == 0L) {
                    // A 1500 ms span is assumed when no in/out 1 set the begin time.
                    instance.actionBeginTime = instance.actionEndTime - 1500
                }
                // barbellModel keeps the first mode counted and becomes 3 once repetitions from
                // another mode are mixed in.
                if (instance.barbellModel == 0) {
                    instance.barbellModel = instance.reBarBellModel
                } else if (instance.barbellModel != instance.reBarBellModel) {
                    instance.barbellModel = 3
                }
                cleanAvgData = true
            }
            // whereUp is 3 for pull actions and 1 otherwise.
            instance.whereUp = if (!instance.actionPull) {
                1
            } else {
                3
            }
            BleDevicesAutListener.mStrengthDataCall?.invoke(instance)
            // Clearing happens after the callback so the listener still sees this repetition's
            // calories and times.
            cleanAvgData(cleanAvgData)
        }
    }
    //清空平均计算
    private fun cleanAvgData(cleanAvgData: Boolean) {
        // Skipped unless a repetition was counted, so averages keep building up between
        // repetitions.
        if (cleanAvgData) {
            val instance = StrengthSportData.instant
            instance.leftDataHelper?.clearTotalParams()
            instance.rightDataHelper?.clearTotalParams()
            instance.timeTotalSpeed = 0F
            instance.timeTotalSpeedRight = 0F
            instance.addCount = 0
            instance.actionBeginTime = 0
            instance.actionEndTime = 0
            instance.everyCalorie = 0F
        }
    }
    /**
     * 断开连接
     */
    override fun onDisconnect() {
        super.onDisconnect()
        val instance = StrengthSportData.instant
        instance.workState = 0
        instance.timeTotalSpeed = 0F
        instance.timeTotalSpeedRight = 0F
        instance.addCount = 0
        // -1 keeps the first left counter after reconnecting from being counted as a repetition.
        instance.lastTotalActionNumLeft = -1
        instance.leftDataHelper = null
        instance.isBilateralDevice = false
        instance.everyCalorie = 0F
        instance.isKgUnit = true
        instance.isLooked = false
        instance.isOpenVolume = false
        instance.level = 0
        instance.pwd = 0
        instance.deviceTotalCapacity = null
    }
}
