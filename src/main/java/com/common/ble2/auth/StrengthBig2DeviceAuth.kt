/*
 * Runs a left-side strength device session over BLE by writing an 8-byte query frame and parsing
 * two kinds of notify frame into the shared StrengthSportData singleton. A reply starting 0xa5
 * ends the query interval and loads volume, password and level. A frame starting 0xfe 0x19 loads
 * live weight, speed and state, and spots a finished repetition from the device's cumulative
 * counter. It then adds capacity and calories and hands the singleton to mStrengthDataCall.
 * Per-repetition values are cleared only after that callback, and onDisconnect resets the shared
 * state for the next connection.
 */
package com.common.ble2.auth

import com.common.ble.util.BleDevicesAutListener
import com.common.ble2.data.ConfigSport
import com.common.ble2.data.min.StrengthSportData
import com.common.ble2.data.min.StrengthSportDataHelperLeft2
import com.common.ble2.scan.BleScanDeviceBean
import com.common.ble2.utils.byteToDecimals
import com.common.ble2.utils.crc8Get2
import com.common.ble2.utils.parseUInt
import com.common.ble2.utils.parseULong

class StrengthBig2DeviceAuth : BaseBleDeviceAuth() {
    /**
     * Makes sure mDevice05DataCall fires only once per connection from the 0xfe frames, as soon as
     * a non-zero max weight is known; onDisconnect clears it.
     */
    private var isSendOnly = false
    init {
        // The helper goes on the process-wide singleton, so building this object replaces any left
        // helper set earlier; the right helper is left as it was.
        val instance = StrengthSportData.instant
        instance.leftDataHelper = StrengthSportDataHelperLeft2()
        instance.leftDataHelper?.isBigDevice = true
    }
    override fun sendCMDBleAuth(ble: BleScanDeviceBean?) {
        createInterval()
        // Sends the first query right away rather than waiting on the interval started by
        // createInterval.
        setWriteA5()
    }
    override fun sendIntervalCMDBle() {
        setWriteA5()
    }
    private fun setWriteA5() {
        val send = ByteArray(8)
        send[0] = 0xa5.toByte()
        send[3] = 1
        // The checksum is taken while bytes 6 and 7 are still zero, so neither the checksum slot
        // nor the 0x5a trailer is part of it; all bytes not set here stay zero.
        send[6] = send.crc8Get2()
        send[7] = 0x5a.toByte()
        mAuthWriteCall?.invoke(send)
    }
    override fun getNotifyData(data: ByteArray) {
        // Empty frames are ignored because the checks below read byte 0 first.
        if (data.isEmpty()) {
            return
        }
        var cleanAvgData = false
        if (data[0] == 0xa5.toByte()) {
            // Disposing the timer stops further interval queries.
            timeDisposable?.dispose()
            timeDisposable = null
            val instance = StrengthSportData.instant
            // A zero in byte 5 means volume is on, and any non-zero password marks the device as
            // password-locked.
            instance.isOpenVolume = data[5].parseUInt() == 0
            instance.pwd = data[6].parseUInt()
            instance.level = data[7].parseUInt()
            instance.isPwdLook = instance.pwd > 0
            BleDevicesAutListener.mDevice05DataCall?.invoke(instance)
        } else if (data[0] == 0xfe.toByte() && data[1] == 0x19.toByte()) {
            super.getNotifyData(data)

            val instance = StrengthSportData.instant
            // byteToDecimals splits one byte into a pair; the state comes from its second part and
            // the in/out value from the first.
            instance.workState = data[2].byteToDecimals().second.toInt()
            instance.rowModel = data[3].parseUInt()
            instance.enterAndOutStatue = data[4].byteToDecimals().first.toInt()
            // The begin time is set once, when an in/out state reads 1 and no begin time is recorded.
            if ((instance.enterAndOutStatue == 1 || instance.enterAndOutStatueRight == 1) && instance.actionBeginTime==0L) {
                instance.actionBeginTime = System.currentTimeMillis()
            }
            instance.outCmDistance = data[5].parseUInt()
            //即时速率
            instance.pwSpeed = data[6].parseUInt().toFloat()
            //错误码
            instance.errorCode = data[12].parseUInt()
            // Weights are big-endian tenths: bytes 0x01 and 0xF4 give (1*256+244)/10 = 50.0.
            instance.widthKg = (data[13].parseUInt() * 256 + data[14].parseUInt()) / 10F
            instance.widthKgIn = (data[15].parseUInt() * 256 + data[16].parseUInt()) / 10F
            val totalActionNumLeft = data[21].parseUInt() * 256 + data[22].parseUInt()
            // When the device counter reads zero, the stored previous value drops to zero, so the
            // next count of 1 is seen as a new repetition.
            if (totalActionNumLeft == 0) {
                instance.lastTotalActionNumLeft = 0
            }
            // Bit 0 of byte 25 is the lock flag, and the same byte is also the top byte of the
            // 32-bit capacity below.
            instance.isLooked = data[25].parseUInt() and 0x01 == 0x01
            instance.deviceTotalCapacity = (data[25].parseULong().shl(24)
                    or data[26].parseULong().shl(16)
                    or data[27].parseULong().shl(8)
                    or data[28].parseULong()).toString()
            val maxWidth = data[29].parseUInt()
            // Bit 7 set means a non-kg unit, and bits 1 to 6 halved give the max weight: 0xE4
            // gives isKgUnit false and (0xE4 and 0x7E)/2 = 0x64/2 = 50.0, so f is always a whole
            // number from 0 to 63.
            instance.isKgUnit = maxWidth and 0x80 == 0
            val f = (maxWidth and 0x7E) / 2f
            // Only the integer parts are compared, so the max-value callback fires only when the
            // value really changes.
            if (instance.maxWidthKg.toInt() != f.toInt()) {
                instance.maxWidthKg = f
                BleDevicesAutListener.mDeviceMaxValueCall?.invoke(instance.maxWidthKg)
            }
            if (!isSendOnly && instance.maxWidthKg.toInt() > 0) {
                isSendOnly = true
                BleDevicesAutListener.mDevice05DataCall?.invoke(instance)
            }
            instance.temperature = data[30].parseUInt()
            // Cleared on every frame and set again only on a frame that completes a repetition.
            instance.workoutWeightLeft = 0F

            val dataCreate = !instance.stopCalculateDataFlag && ConfigSport.isSportPage
            //判断是否是竞赛模式 当触发条件小于竞赛设定数据不进入数据统计区间只返回实时数据 返回数据的时候判断
            val isCompetition = !ConfigSport.isCompetitionSport || (instance.widthKg >= instance.mStartWeight && instance.mStartWeight > 0F)

            val isCreateData = dataCreate && isCompetition
            // The helper is fed only while workState reads 2.
            if (instance.workState == 2 && isCreateData) {
                instance.leftDataHelper?.calculateDataNew(instance.enterAndOutStatue)
            }
            // A repetition counts only when the previous counter is non-negative and below the new
            // one: 4 then 5 counts one, and 4 then 7 also counts just one. After a disconnect, -1
            // makes the first frame only seed the value.
            val singleClickLeft = instance.lastTotalActionNumLeft in 0 until totalActionNumLeft && isCreateData
            instance.lastTotalActionNumLeft = totalActionNumLeft
            if (singleClickLeft) {
                instance.totalActionNumLeft++
            }
            //完成一个动作
            if (singleClickLeft) {
                instance.totalActionNum++
                instance.groupActionNum++
                instance.workoutWeightLeft = instance.widthKg
                // In competition mode each repetition is worth the set start weight, not the live
                // load.
                val oneCapacity = if (ConfigSport.isCompetitionSport) {
                    instance.mStartWeight
                } else {
                    instance.widthKg
                }
                instance.totalCapacity += oneCapacity
                // With a body weight of 60 and 50 per repetition, everyCalorie = 60*50*0.0009 =
                // 2.7.
                instance.totalCalorie = ConfigSport.weight * instance.totalCapacity * 0.0009f
                instance.everyCalorie = ConfigSport.weight * oneCapacity * 0.0009f
                instance.leftDataHelper?.calculateAvgDataNew()
                //动作结束时间
                instance.actionEndTime = System.currentTimeMillis()
                if (instance.actionBeginTime == 0L) {
                    // If no in/out 1 was seen, the begin time is taken as 1500 ms before the end.
                    instance.actionBeginTime = instance.actionEndTime - 1500
                }
                // The first counted repetition records the current mode, and a later repetition in
                // a different mode turns barbellModel into 3.
                if (instance.barbellModel == 0) {
                    instance.barbellModel = instance.reBarBellModel
                } else if (instance.barbellModel != instance.reBarBellModel) {
                    instance.barbellModel = 3
                }
                cleanAvgData = true
            }
            instance.whereUp = 1
            // The listener gets the per-repetition values, such as everyCalorie and the begin and
            // end times, before cleanAvgData sets them to zero just after.
            BleDevicesAutListener.mStrengthDataCall?.invoke(instance)
            cleanAvgData(cleanAvgData)
        }
    }

    //清空平均计算
    private fun cleanAvgData(cleanAvgData: Boolean) {
        // Runs only after a counted repetition, so that averages and times build up again from the
        // next frame.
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
        // -1 makes the first counter after reconnecting a seed rather than a repetition.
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
        isSendOnly = false
    }
}
