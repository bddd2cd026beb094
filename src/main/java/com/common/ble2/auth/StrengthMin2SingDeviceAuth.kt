/*
 * Talks to a single-sided strength device over BLE and turns its notifications into workout
 * statistics. It sends A5 frames on connect and on each interval call; when an A5 reply arrives it
 * sends one FE frame and then decodes the FE 0x10 status frames that follow. All decoded values
 * live in the shared StrengthSportData singleton, whose left and right helpers this class installs
 * when it is created. A repetition is detected when a firmware per-side counter rises above the
 * last value seen. Each counted repetition updates the totals, capacity and calories, merges the
 * helper averages, notifies mStrengthDataCall, and then clears the per-repetition accumulators.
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

/**
 * 单边设备
 */
class StrengthMin2SingDeviceAuth : BaseBleDeviceAuth() {
    /**
     * Each new instance replaces whatever helpers the singleton held, so the Left2 and Right2
     * calculations apply from construction onward.
     */
    init {
        //设置力量计算方式
        StrengthSportData.instant.leftDataHelper = StrengthSportDataHelperLeft2()
        StrengthSportData.instant.rightDataHelper = StrengthSportDataHelperRight2()
    }

    /**
     * Writes one A5 frame right away; createInterval sets up the repeating path, and
     * sendIntervalCMDBle writes the same frame on each call.
     */
    override fun sendCMDBleAuth(ble: BleScanDeviceBean?) {
        setWriteA5()
        createInterval()
    }


    override fun sendIntervalCMDBle() {
        setWriteA5()
    }


    /**
     * A5模式指令 定时发送
     */
    private fun setWriteA5() {
        val byteArray = ByteArray(7)
        byteArray[0] = 0xA5.toByte()
        byteArray[1] = 0x0
        byteArray[2] = 0x0
        byteArray[3] = 0x0
        byteArray[4] = 0x0
        // The checksum is computed while slots 5 and 6 are still zero, so only the header and the
        // four zero payload bytes feed loopXOR.
        byteArray[5] = byteArray.loopXOR()
        byteArray[6] = 0x5A.toByte()
        mAuthWriteCall?.invoke(byteArray)
    }

    /**
     * FE模式指令 收到A5回复之后发一次
     */
    private fun setWriteFE() {
        val byteArray = ByteArray(9)
        byteArray[0] = 0xFE.toByte()
        byteArray[1] = 0x05.toByte()
        byteArray[2] = 0x00
        byteArray[3] = 0x00
        byteArray[4] = 0x00
        byteArray[5] = 0x00
        byteArray[6] = 0x01
        // As with the A5 frame, the checksum covers bytes 0 to 6 only, because bytes 7 and 8 are
        // still zero when loopXOR runs.
        byteArray[7] = byteArray.loopXOR()
        byteArray[8] = 0xEF.toByte()
        mAuthWriteCall?.invoke(byteArray)
    }

    override fun getNotifyData(data: ByteArray) {
        super.getNotifyData(data)
        // An A5 reply means the device answered the poll. It triggers the single FE frame, marks
        // the device as one-sided, reads the maximum weight from byte 3, and then returns without
        // decoding any sport data.
        if (data[0] == 0xA5.toByte()) {
            setWriteFE()
            StrengthSportData.instant.apply {
                isBilateralDevice = false//非双边设备
                maxWidthKg = parseUInt(data[3]).toFloat()//最大重量
                BleDevicesAutListener.mDeviceMaxValueCall?.invoke(this.maxWidthKg)//设备最大值

                // Disposing the handle and setting it to null lets a later reply skip this safely.
                timeDisposable?.dispose()
                timeDisposable = null
            }
            return
        }

        if (data[0] == 0xFE.toByte() && data[1] == 0x10.toByte() && data[1] == 0x10.toByte()) {
            StrengthSportData.instant.apply {
                val p2 = byteToDecimals(data[2])
                workModel = p2.first//工作模式
                workState = p2.second//工作状态


                //判断进出方式
                val p3 = byteToDecimals(data[3])
                enterAndOutStatue = p3.first//运动方式  0 离心 1 向心
                enterAndOutStatueRight = p3.second//运动方式  0 离心 1 向心
                // The start time is taken once, on the first concentric frame of a repetition.
                if ((enterAndOutStatue == 1 || enterAndOutStatueRight == 1) && actionBeginTime == 0L) {
                    actionBeginTime = System.currentTimeMillis()
                }
                outCmDistance = parseUInt(data[4])//滑杆位置
                pwSpeed = parseUInt(data[5]).toFloat()//   速度左(0.01m/s)
                pwSpeedRight = parseUInt(data[6]).toFloat()//   速度右(0.01m/s)

                // Bit 0 sets isPwdLook, which is true when the bit is clear. The raw byte is also
                // kept in pwdAndKgUnit.
                val p11 = parseUInt(data[11])//指令参数
                isPwdLook = p11 and 0x01 == 0x00 //0 开启 1关闭 【密码锁开关】
                isKgUnit = (p11 shr 1) == 0x00 //0 锁定 1解锁【重量单位切换开关】
                pwdAndKgUnit = p11

                gear = parseUInt(data[12])//档位
                // The gear byte counts in half units, so gear 25 gives 12.5 kg. Both sides share
                // the same gear and weight.
                widthKg = gear / 2f//重量
                gearRight = gear
                widthKgRight = widthKg

                //获取固件存储的运动次数
                val total = (parseUInt(data[14]) * 256 + parseUInt(data[15]))
                if (total == 0) {
                    lastTotalActionNumLeft = 0
                }
                val total2 = (parseUInt(data[16]) * 256 + parseUInt(data[17]))
                if (total2 == 0) {
                    lastTotalActionNumRight = 0
                }

                workoutWeightLeft = 0f
                workoutWeightRight = 0f

                //是否处于数据统计页面
                val sportPage = !stopCalculateDataFlag && ConfigSport.isSportPage
                // In competition mode a repetition counts only when the current weight reaches
                // mStartWeight and mStartWeight is positive.
                val isApplyAction =
                    if (ConfigSport.isCompetitionSport)
                        widthKg >= mStartWeight && mStartWeight > 0f//大于开始重量
                    else true
                //进行中 与 处于数据统计页面  才进行计算
                val isCalculate = sportPage && isApplyAction

                // The helpers receive per-frame samples only while workState is 2 and the frame
                // passes the calculation gate.
                if (workState == 2 && isCalculate) {
                    leftDataHelper?.calculateDataNew(enterAndOutStatue)
                    rightDataHelper?.calculateDataNew(enterAndOutStatueRight)
                }

                //根据固件运动次数的变化 判断是否已经加组
                val isLeftAddCount =
                    if (lastTotalActionNumLeft >= 0 && lastTotalActionNumLeft < total && isCalculate) true else false
                lastTotalActionNumLeft = total
                val isRightAddCount =
                    if (lastTotalActionNumRight >= 0 && lastTotalActionNumRight < total2 && isCalculate) true else false
                lastTotalActionNumRight = total2
                // In mode 1, a rise on one side only while both sides report 1 drops the
                // repetition. The averages are cleared and no callback fires, but the baselines
                // were already updated, so that increment is consumed.
                if (reBarBellModel == 1 && (!isLeftAddCount || !isRightAddCount)) {
                    if ((isLeftAddCount && !isRightAddCount) && (enterAndOutStatue == 1 && enterAndOutStatueRight == 1)) {
                        //单边加组不记录
                        cleanAvgData(true)
                        return
                    } else if ((!isLeftAddCount && isRightAddCount) && (enterAndOutStatue == 1 && enterAndOutStatueRight == 1)) {
                        //单边加组不记录
                        cleanAvgData(true)
                        return
                    }
                }
                if (isLeftAddCount) {
                    totalActionNumLeft += 1
                }
                if (isRightAddCount) {
                    totalActionNumRight += 1
                }
                val isAddCount = isLeftAddCount || isRightAddCount
                // Mode 1 counts one repetition per event and adds one to the side that did not
                // rise. Mode 2 adds one for each side that rose.
                if (reBarBellModel == 1 && isAddCount) {
                    totalActionNum += 1
                    if (isLeftAddCount && !isRightAddCount) {
                        //只有左边加组 右边+1
                        totalActionNumRight += 1
                    } else if (!isLeftAddCount && isRightAddCount) {
                        //只有右边加组 左边+1
                        totalActionNumLeft += 1
                    }
                } else if (reBarBellModel == 2) {
                    //运动次数
                    if (isLeftAddCount) totalActionNum += 1
                    if (isRightAddCount) totalActionNum += 1
                }
                //是否已经加组
                var addCount = false
                //加组处理
                if (isAddCount) {
                    groupActionNum += 1
                    workoutWeightLeft = widthKg

                    //获取容量或卡路里
                    val singleCapacity = if (ConfigSport.isCompetitionSport) {
                        mStartWeight
                    } else {
                        widthKg
                    }
                    totalCapacity += singleCapacity
                    // With a body weight of 70 and a total capacity of 20, this gives 70*20*0.0009
                    // = 1.26.
                    totalCalorie = ConfigSport.weight * totalCapacity * 0.0009f//发送卡路里 总
                    everyCalorie = ConfigSport.weight * singleCapacity * 0.0009f// 发送卡路里 单次

                    //计算当前组的平均参数
                    leftDataHelper?.calculateAvgDataNew()
                    rightDataHelper?.calculateAvgDataNew()

                    actionEndTime = System.currentTimeMillis()
                    // If no frame with status 1 set a start time, the start is placed 1500 ms
                    // before the end, so the duration is never zero or negative.
                    if (actionBeginTime == 0L) {
                        //兼容left right 都没动时，不触发left=0 right=1的情况
                        actionBeginTime = actionEndTime - 1500L
                    }

                    // The first counted mode is adopted as is. Any later repetition in a different
                    // mode marks the session as mixed with 3.
                    if (barbellModel == 0) {
                        barbellModel = reBarBellModel
                    } else if (barbellModel != reBarBellModel) {
                        barbellModel = 3//混合
                    }
                    addCount = true
                }
                //平均值替换
                resetCalculateListData(isLeftAddCount, isRightAddCount)
                BleDevicesAutListener.mStrengthDataCall?.invoke(this)
                cleanAvgData(addCount)
            }
        }
    }

    /**
     * Runs only after a counted or dropped repetition. It resets the helper totals, speeds, counts
     * and times; zeroing actionBeginTime lets the next frame with status 1 start a new timing.
     */
    private fun cleanAvgData(isClean: Boolean) {
        if (isClean) {
            StrengthSportData.instant.apply {
                leftDataHelper?.clearTotalParams()
                rightDataHelper?.clearTotalParams()

                timeTotalSpeed = 0f
                timeTotalSpeedRight = 0f

                addCount = 0

                actionBeginTime = 0
                actionEndTime = 0

                everyCalorie = 0f
            }
        }
    }


    /***
     * 算法 平均值替换 / 赋值 总值
     */
    private fun resetCalculateListData(isLeftAddCount: Boolean, isRightAddCount: Boolean) {
        StrengthSportData.instant.apply {
            // whereUp 2 copies the right-side maxima, averages, positions and times into the
            // shared fields. whereUp 3 averages only the left and right average weights. whereUp 1
            // leaves the shared fields unchanged.
            if (isLeftAddCount == false && isRightAddCount) {
                //使用右边数据
                this.whereUp = 2
                this.maxCentrifugalWeight = this.maxCentrifugalWeightRight
                this.maxCentripetalWeight = this.maxCentripetalWeightRight

                this.avgCentrifugalWeight = this.avgCentrifugalWeightRight
                this.avgCentripetalWeight = this.avgCentripetalWeightRight

                this.bottomPosition = this.bottomPositionRight
                this.centrifugalTime = this.centrifugalTimeRight
                this.centripetalTime = this.centripetalTimeRight
                this.topPosition = this.topPositionRight
            } else if (isLeftAddCount && isRightAddCount) {
                //使用左右数据
                this.whereUp = 3
                this.avgCentrifugalWeight = (this.avgCentrifugalWeightLeft + this.avgCentrifugalWeightRight) / 2f
                this.avgCentripetalWeight = (this.avgCentripetalWeightLeft + this.avgCentripetalWeightRight) / 2f
            } else {
                this.whereUp = 1
            }
        }
    }

    /**
     * Clears the live state after disconnecting. The left baseline of -1 keeps the first counter
     * read after reconnecting from being counted as a repetition.
     */
    override fun onDisconnect() {
        super.onDisconnect()
        StrengthSportData.instant.apply {
            workState = 0
            timeTotalSpeed = 0f
            timeTotalSpeedRight = 0f
            addCount = 0

            everyCalorie = 0f
            lastTotalActionNumLeft = -1
            leftDataHelper = null
            isBilateralDevice = false
        }
    }
}
