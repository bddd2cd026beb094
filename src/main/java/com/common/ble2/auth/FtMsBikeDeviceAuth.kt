/*
 * Decodes exercise bike notifications whose first two bytes are a flag mask and whose fields
 * follow in flag order. Cadence, resistance and power go into the shared YjSportData singleton,
 * and the other fields are only logged. After each packet it sets work state, fills in missing
 * resistance and power, derives speed from cadence, calories and distance, then sends a throttled
 * update. getReadDataInfo supplies the maximum resistance that scales the resistance field, and
 * onDisconnect clears it.
 */
package com.common.ble2.auth

import com.common.ble.agreed.ByteUtils
import com.common.ble.util.BLELog
import com.common.ble2.data.yj.YjSportData
import com.common.ble2.data.yj.helper.SportDataHelper
import com.common.ble2.scan.BleScanDeviceBean
import kotlin.math.roundToInt

/**
 * 健身车
 */
class FtMsBikeDeviceAuth : BaseBleDeviceAuth() {



    override fun sendCMDBleAuth(ble: BleScanDeviceBean?) {
        val bytesStart = byteArrayOf(0x00)//开始
        // Each command is a single byte written through mAuthWriteCall; with no callback set,
        // nothing is sent.
        mAuthWriteCall?.invoke(bytesStart)

        val fitnessMachineInfo = byteArrayOf(0x07)
        mAuthWriteCall?.invoke(fitnessMachineInfo)
    }

    override fun getNotifyData(data: ByteArray) {
        // Super records the report time before the packet is parsed.
        super.getNotifyData(data)
        ftMsBikeData(data)
    }


    /**
     * 健身车数据解析
     */
    private fun ftMsBikeData(indoor: ByteArray) {
        if (indoor.size < 2) return
        // Cleared for every packet, so the default resistance applies only when this packet has no
        // resistance field.
        mYjSportData.isResistFlag = false
        var isPowerFixNotify = false
        var offset = 0
        var flags: Int = getFtMsFlags(indoor)        //设置协议其中的一个指令 FL 1
        offset += 2
        // Fields follow the flags in bit order, so offset stays aligned only if every present
        // field is consumed in turn. Index 0 is read only when its bit is 0.
        for (i in 0..12) {
            val bflag = flags and 0x1  //指令是否上报
            flags = flags shr 1
            if ((0 == i && 1 == bflag) || (0 != i && 1 != bflag)) {
                continue
            }
            // Stops at the first field that would run past the end of the packet; fields already
            // read are kept and the steps after the loop still run.
            if (offset + fieldLength(i) > indoor.size) {
                break
            }
            // Indices 0, 1, 3, 4 and 7 to 12 are only logged, while 2, 5 and 6 update the shared
            // data.
            when (i) {
                0 -> {
                    val currentSpeed = ByteUtils.parseByte(indoor[offset]) + ByteUtils.parseByte(indoor[offset + 1]) * 256
                    offset += 2
                    BLELog.d("ble_client","speed===${currentSpeed}")
                }
                1 -> {
                    val averageSpeed = ByteUtils.parseByte(indoor[offset]) + ByteUtils.parseByte(indoor[offset + 1]) * 256
                    offset += 2
                    BLELog.d("ble_client","avgSpeed=$averageSpeed")
                }
                2 -> {
                    val currentCadence = ByteUtils.parseByte(indoor[offset]) + ByteUtils.parseByte(indoor[offset + 1]) * 256
                    offset += 2
                    // Stores half the reported value, rounded, so 181 becomes 91.
                    mYjSportData.mRpmValue = (currentCadence / 2f).roundToInt()
                    BLELog.d("ble_client","instantaneousCadence===${currentCadence}")
                }

                3 -> {
                    val averageCadence = ByteUtils.parseByte(indoor[offset]) + ByteUtils.parseByte(indoor[offset + 1]) * 256
                    offset += 2
                    BLELog.d("ble_client","avgCadence===${averageCadence}")
                }

                4 -> {
                    val currentDistance = indoor[offset] + indoor[offset + 1] * 256 + indoor[offset + 2] * 256 * 256
                    offset += 3
                    BLELog.d("ble_client","distance===${currentDistance}")
                }

                5 -> {
                    val resistValue =  ByteUtils.parseByte(indoor[offset]) + ByteUtils.parseByte(indoor[offset + 1]) * 256
                    offset += 2
                    var max = YjSportData.instant.maxResistance
                    if (max == 0f) max = 100f
                    // Ten times the raw value as a share of max, in percent: raw 20 with a max of
                    // 400 gives 50, and with no max (so 100) it gives 200.
                    val percent = (10f * resistValue).div(max)*100f

                    mYjSportData.isResistFlag = true
                    mYjSportData.mResistValue = percent.roundToInt()
                    BLELog.d("ble_client","最大阻力=${max},,阻力百分比==${percent}")
                }

                6 -> {
                    val power: Int = ByteUtils.parseByte(indoor[offset]) + ByteUtils.parseByte(indoor[offset + 1]) * 256
                    offset += 2
                    mYjSportData.mPowerValue = power
                    BLELog.d("ble_client","instantaneousPower===${power}")
                    // Marks power as reported, so checkPowerAndResist keeps this value instead of
                    // estimating it.
                    isPowerFixNotify = true
                }

                7 -> {
                    val averagePower: Int = indoor[offset] + indoor[offset + 1] * 256
                    offset += 2
                    BLELog.d("ble_client","averagePower===${averagePower}")
                }

                8 -> {
                    val totalEnergy = indoor[offset] + indoor[offset + 1] * 256
                    val energyPerHour = indoor[offset + 2] + indoor[offset + 3] * 256
                    val energyPerMinute = indoor[offset + 4]
                    offset += 5
                    BLELog.d("ble_client","totalEnergy===${totalEnergy},,energyPerHour==${energyPerHour},,,energyPerMinute==${energyPerMinute}")
                }

                9 -> {
                    val heartRate = indoor[offset++]
                    BLELog.d("ble_client","heartRate===${heartRate}")
                }

                10 -> {
                    val metabolicEquivalent = indoor[offset++]
                    BLELog.d("ble_client","metabolicEquivalent===${metabolicEquivalent}")
                }

                11 -> {
                    val elapsedTime = indoor[offset] + indoor[offset + 1] * 256
                    offset += 2
                    BLELog.d("ble_client","elapsedTime===${elapsedTime}")
                }

                12 -> {
                    val remainingTime = indoor[offset] + indoor[offset + 1] * 256
                    offset += 2
                    BLELog.d("ble_client","remainingTime===${remainingTime}")
                }
            }
        }
        val instant = YjSportData.instant
        // Depends on mRpmValue, which keeps its previous value when this packet has no cadence
        // field.
        instant.workState = if (instant.mRpmValue > 0) 3 else 0

        //阻力没设置值，给个默认值
        checkPowerAndResist(isPowerFixNotify)

        //根据转速计算速度
        val getBikeSpeed = SportDataHelper.calculationBikeSpeed(instant.mRpmValue)
        mYjSportData.mSpeed = getBikeSpeed.toFloat()

        //计算卡路里  功率、转速
        SportDataHelper.calculationCalorie(instant.mRpmValue, instant.mPowerValue)

        //计算距离
        SportDataHelper.calculationDistantRpm(instant.mRpmValue)

        //计算输出
        SportDataHelper.captionOutAll()

        // Forwarded only when the 50 ms throttle in the base class allows it.
        callBikeOrMillData2()
    }


    private fun fieldLength(index: Int): Int {
        // Byte widths per flag index, matching the offset steps in ftMsBikeData: index 4 takes 3,
        // index 8 takes 5, indices 9 and 10 take 1, and all others take 2.
        return when (index) {
            4 -> 3
            8 -> 5
            9, 10 -> 1
            else -> 2
        }
    }


    override fun getReadDataInfo(data: ByteArray?) {
        if (data == null || data.isEmpty() || data.size <= 3) return
        // Bytes 2 and 3 as a little-endian value, so parsed 144 and 1 give 400. Needs at least
        // four bytes.
        val max =ByteUtils.parseByte(data[2]) + (ByteUtils.parseByte(data[3]) shl 8)
        // Zero is not stored, so the 100 fallback still applies.
        if (max > 0) {
            YjSportData.instant.maxResistance = max.toFloat()
        }
    }


    override fun onDisconnect() {
        super.onDisconnect()
        // Reset so the next device scales resistance against 100 until it reports its own maximum.
        YjSportData.instant.maxResistance = 0f
    }


}
