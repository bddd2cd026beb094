/*
 * Decodes cross trainer notifications with the same flag-then-fields layout as the bike handler,
 * but with a four-byte flag read and a different field table. Speed and distance come straight
 * from the packet, cadence gives rpm, and resistance, power and total energy update the shared
 * data. After each packet it sets work state, fills in missing resistance and power, calls
 * SportDataHelper.calculationMillKcl and sends a throttled update. Maximum resistance from
 * getReadDataInfo scales the resistance field until onDisconnect clears it.
 */
package com.common.ble2.auth

import com.common.ble.agreed.ByteUtils
import com.common.ble.util.BLELog
import com.common.ble.util.MathUtil
import com.common.ble2.data.yj.YjSportData
import com.common.ble2.data.yj.helper.RecodeSportDataHelper
import com.common.ble2.data.yj.helper.SportDataHelper
import com.common.ble2.scan.BleScanDeviceBean
import kotlin.math.roundToInt

/**
 * 交叉训练机
 */
class FtMsCrossDeviceAuth : BaseBleDeviceAuth() {
    override fun sendCMDBleAuth(ble: BleScanDeviceBean?) {
        val bytesStart = byteArrayOf(0x00)//开始
        // Same two single-byte commands as the bike handler, sent only when mAuthWriteCall is set.
        mAuthWriteCall?.invoke(bytesStart)

        val fitnessMachineInfo = byteArrayOf(0x07)
        mAuthWriteCall?.invoke(fitnessMachineInfo)
    }

    override fun getNotifyData(data: ByteArray) {
        super.getNotifyData(data)
        ftMsBikeData(data)
    }



    /**
     * 交叉训练机数据解析
     */
    private fun ftMsBikeData(indoor: ByteArray) {
        // Four bytes are needed because the flag value is built from bytes 0 to 3.
        if (indoor.size < 4) return
        mYjSportData.isResistFlag = false
        var isPowerFixNotify = false
        var offset = 0
        var flags: Int =
            ByteUtils.parseByte(indoor[0]) + ByteUtils.parseByte(indoor[1]) * 256 + ByteUtils.parseByte(
                indoor[2]
            ) * 256 * 256 + ByteUtils.parseByte(indoor[3]) * 256 * 256 * 256        //设置协议其中的一个指令 FL 1
        // Field reading starts at byte 3, the last byte folded into the flags above. Only the low
        // 13 flag bits are examined.
        offset += 3
        // Only indices 0 to 11 have branches. Loop order mirrors bit order so offset stays
        // aligned, and index 0 is read only when its bit is 0.
        for (i in 0..12) {
            val bflag = flags and 0x1  //指令是否上报
            flags = flags shr 1
            if ((1 != bflag && 0 != i) || (1 == bflag && 0 == i)) {
                continue
            }
            if (offset + fieldLength(i) > indoor.size) {
                // Stops at the first field that would run past the end of the packet; what was
                // already read stays and the post-loop steps still run.
                break
            }
            when (i) {
                0 -> {
                    val currentSpeed =
                        ByteUtils.parseByte(indoor[offset]) + ByteUtils.parseByte(indoor[offset + 1]) * 256
                    // The raw value is in 0.01 km/h, so 1250 is stored as 12.5.
                    YjSportData.instant.mSpeed = currentSpeed.div(100f)   //单位 0.01km/h
                    offset += 2
                    BLELog.d("ble_client", "speed===${currentSpeed / 100f}")
                }

                1 -> {
                    val averageSpeed =
                        ByteUtils.parseByte(indoor[offset]) + ByteUtils.parseByte(indoor[offset + 1]) * 256
                    offset += 2
                    BLELog.d("ble_client", "avgSpeed=${averageSpeed / 100f}")
                }

                2 -> {
                    YjSportData.instant.isOneselfCalculation = false
                    val currentDistance =
                        ByteUtils.parseByte(indoor[offset]) + ByteUtils.parseByte(indoor[offset + 1]) * 256 + ByteUtils.parseByte(
                            indoor[offset + 2]
                        ) * 256 * 256
                    offset += 3
                    val distance = currentDistance.toFloat()
                    // A raw value of 1500 becomes 1.5 before it is passed to calculationDistant.
                    val instdis = MathUtil.div(distance, 1000f)  //单位是 0.001km = 1m
                    RecodeSportDataHelper.instant.calculationDistant(instdis)
                    BLELog.d("ble_client", "distance===${distance / 1000f}")
                }

                3 -> {
                    val currentCadence =
                        ByteUtils.parseByte(indoor[offset]) + ByteUtils.parseByte(indoor[offset + 1]) * 256
                    val averageCadence =
                        ByteUtils.parseByte(indoor[offset + 2]) + ByteUtils.parseByte(indoor[offset + 3]) * 256
                    // Both cadence values are consumed so offset stays aligned, but only the
                    // current one is stored, halved and rounded.
                    offset += 4
                    YjSportData.instant.mRpmValue = (currentCadence / 2f).roundToInt()
                    BLELog.d("ble_client", "step===${currentCadence},,,aveStep===${averageCadence}")
                }

                4 -> {
                    val strideLength = indoor[offset] + indoor[offset + 1] * 256
                    offset += 2
                    BLELog.d("ble_client", "stride===${strideLength}")
                }

                5 -> {
                    val positiveElevation =
                        ByteUtils.parseByte(indoor[offset]) + ByteUtils.parseByte(indoor[offset + 1]) * 256
                    val negativeElevation =
                        ByteUtils.parseByte(indoor[offset + 2]) + ByteUtils.parseByte(indoor[offset + 3]) * 256
                    offset += 4
                    BLELog.d(
                        "ble_client",
                        "positiveElevation===${positiveElevation},,,negativeElevation==${negativeElevation}"
                    )
                }

                6 -> {
                    val inclination =
                        ByteUtils.parseByte(indoor[offset]) + ByteUtils.parseByte(indoor[offset + 1]) * 256
                    val rampSetting =
                        ByteUtils.parseByte(indoor[offset + 2]) + ByteUtils.parseByte(indoor[offset + 3]) * 256
                    offset += 4
                    BLELog.d(
                        "ble_client",
                        "inclination===${inclination},,,rampSetting===${rampSetting}"
                    )
                }

                7 -> {
                    //阻力百分比，没有最大阻力时按100计算
                    val resistValue =
                        ByteUtils.parseByte(indoor[offset]) + ByteUtils.parseByte(indoor[offset + 1]) * 256
                    offset += 2
                    var max = YjSportData.instant.maxResistance
                    // Used when getReadDataInfo has not stored a positive maximum.
                    if (max == 0f) max = 100f
                    // Raw value as a percentage of max, without the bike handler's factor of ten:
                    // raw 30 with no max gives 30, and with a max of 60 it gives 50.
                    val percent = (resistValue / max).times(100f)
                    mYjSportData.isResistFlag = true
                    mYjSportData.mResistValue = percent.roundToInt()
                    BLELog.d("ble_client", "最大阻力===${max}，，，阻力百分比===${percent}")
                }

                8 -> {
                    val instantaneousPower = ByteUtils.parseByte(indoor[offset]) + ByteUtils.parseByte(indoor[offset + 1]) * 256
                    offset += 2
                    mYjSportData.mPowerValue = instantaneousPower
                    BLELog.d("ble_client", "power：${instantaneousPower}")
                    // Lets checkPowerAndResist keep the reported power instead of estimating it
                    // from resistance and rpm.
                    isPowerFixNotify = true
                }

                9 -> {
                    // Each offset++ reads one byte and advances, so two bytes are consumed.
                    val averagePower = indoor[offset++] + indoor[offset++] * 256
                    BLELog.d("ble_client", "avgPower===${averagePower}")
                }

                10 -> {
                    val totalKcal = ByteUtils.parseByte(indoor[offset]) + ByteUtils.parseByte(indoor[offset+1])*256
                    val energyPerHour = indoor[offset + 2] + indoor[offset + 3] * 256
                    val energyPerMinute = indoor[offset + 4]
                    // Five bytes in all: total energy, the per-hour value and the per-minute
                    // value, matching fieldLength index 10.
                    offset += 5
                    // Total energy is scaled by 1000 before it is recorded, so 12 is passed as
                    // 12000.
                    RecodeSportDataHelper.instant.calculationKcal(totalKcal * 1000f)
                    BLELog.d("ble_client", "totalKcal===${totalKcal},,,energyPerHour===${energyPerHour},,,energyPerMinute===${energyPerMinute}")
                }

                11 -> {
                    val heartRate = ByteUtils.parseByte(indoor[offset++])
                    BLELog.d("ble_client", "心率===${heartRate}")
                }
            }
        }
        // Uses mRpmValue, which keeps its previous value when this packet has no cadence field.
        mYjSportData.workState = if (mYjSportData.mRpmValue > 0) 3 else 0

        //阻力没设置值，给个默认值
        checkPowerAndResist(isPowerFixNotify)

        //计算卡路里  mill
        SportDataHelper.calculationMillKcl()

        //计算输出
        SportDataHelper.captionOutAll()

        // Forwarded only when the base class throttle allows it.
        callBikeOrMillData2()
    }


    private fun fieldLength(index: Int): Int {
        // Byte widths per flag index, matching each branch's offset step. Index 12 has no branch
        // and a width of 0, so it never stops the loop or moves offset.
        return when (index) {
            2 -> 3
            3, 5, 6 -> 4
            10 -> 5
            11 -> 1
            12 -> 0
            else -> 2
        }
    }


    override fun getReadDataInfo(data: ByteArray?) {
        if (data == null || data.isEmpty() || data.size <= 3) return
        // Little-endian bytes 2 and 3; needs four bytes, and zero is ignored so the 100 fallback
        // stays.
        val max = ByteUtils.parseByte(data[2]) + (ByteUtils.parseByte(data[3]) shl 8)
        if (max > 0) {
            YjSportData.instant.maxResistance = max.toFloat()
        }
    }


    override fun onDisconnect() {
        super.onDisconnect()
        // Cleared so the next device starts from the 100 fallback.
        YjSportData.instant.maxResistance = 0f
    }

}
