/*
 * Sends treadmill commands as hex strings, which are uppercased, converted with
 * ByteUtils.hexStr2Bytes and passed to the optional mCall. Speed and status frames share the
 * header AA 08 80 01 02. A type byte follows (08 for speed, 05 for status), then the value, then
 * ByteUtils.sumCheck applied to the sum of every byte before it. The distance and calorie frame
 * starts with AA 11 80 01 04 and sums its checksum input the same way.
 */
package com.common.ble2.behavior

import com.common.ble.agreed.ByteUtils
import com.common.ble.util.BLELog
import java.util.Locale
import kotlin.math.roundToInt

class BleXqMillSend(private val mCall: ((ByteArray) -> Unit)? = null) :
    BaseBleMillSendBehavior() {
    /**
     * 设置速度
     */
    override fun setSpeed(speedMill: Float) {
        sendSpeedAttribute(speedMill)
    }

    override fun start() {
        sendStatusAttribute(6)
    }

    override fun pause() {
        sendStatusAttribute(4)
    }

    override fun stop() {
        sendStatusAttribute(5)
    }

    private fun sendSpeedAttribute(speedMill: Float) {
        // Speed goes out in tenths, truncated: 6.5 gives 65, appended as 41, and the checksum
        // input is 65+8+2+1+0x80+8+0xAA = 382.
        val clickNum: Int = (speedMill * 10).toInt()
        val data = StringBuilder("AA088001")
        data.append("02")
        data.append(8.toString(16).padStart(2, '0'))
        data.append(clickNum.toString(16).padStart(2, '0'))
        // 校验和包含帧头各字节
        val hex = ByteUtils.sumCheck(clickNum + 8 + 0x02 + 0x01 + 0x80 + 0x08 + 0xAA)
        data.append(hex.padStart(2, '0'))
        BLELog.d("BleControllerHelper", "跑步机速度：${data.toString().uppercase(Locale.CHINA)}")
        mCall?.invoke(ByteUtils.hexStr2Bytes(data.toString().uppercase(Locale.CHINA)))
    }

    /**
     * 发送跑步机状态：6启动，4暂停，5停止
     */
    fun sendStatusAttribute(status: Int) {
        val data = StringBuilder("AA088001")
        data.append("02")
        data.append("05")
        val statusHex = status.toString(16).padStart(2, '0')
        data.append(statusHex)
        // 校验和包含帧头各字节
        val hex = ByteUtils.sumCheck(status + 0x05 + 0x02 + 0x01 + 0x80 + 0x08 + 0xAA)
        data.append(hex.padStart(2, '0'))
        BLELog.d("BleControllerHelper", "跑步机速度：${data}")
        mCall?.invoke(ByteUtils.hexStr2Bytes(data.toString().uppercase(Locale.CHINA)))
    }

    /**
     * 回传距离和卡路里，数值均为16进制
     */
    override fun sendCarAndDistanceData(distance: Float, calorie: Float) {
        // Distance is multiplied by 1000 and truncated, calorie is rounded, and each is written as
        // four hex digits.
        val distanceHex = (1000 * distance).toInt().toString(16).padStart(4, '0')
        val caloriePad: String = calorie.roundToInt()
            .toString(16).padStart(4, '0')
        BLELog.d("BleControllerHelper", "caloriePad=${caloriePad}")
        //值两两转换并和
        val sumTotal = distanceHex.substring(0, 2).toInt(16) +
                distanceHex.substring(2, distanceHex.length).toInt(16) + 4 + 1

        // Each value adds its high byte plus its low byte. For example, 1.5 gives 1500 = 05DC, so
        // 5+220, and with the 04 01 bytes the distance part is 230; 12.6 kcal rounds to 13 = 000D,
        // which adds 13.
        val sumTotal2 = caloriePad.substring(0, 2).toInt(16) +
                caloriePad.substring(2, caloriePad.length).toInt(16) + 0

        // Adding the remaining fixed header and field bytes makes sumTotalOne the sum of every
        // byte of the frame before the checksum.
        val sumTotalOne = sumTotal + sumTotal2 + 0x80 + 0xAA + 0x11 + 0x01 + 0x04 + 0x11 + 0x03 + 0x04
        val data = StringBuilder("AA118001")
        data.append("04")
        data.append("11")
        data.append("00")
        data.append("03")
        data.append("04")
        data.append("00")
        data.append(distanceHex)
        data.append("04")
        data.append("01")
        data.append(caloriePad)
        val hex = ByteUtils.sumCheck(sumTotalOne)
        data.append(hex.padStart(2, '0'))
        BLELog.d("BleControllerHelper", "数据回传：${data.toString().uppercase(Locale.CHINA)}")
        mCall?.invoke(ByteUtils.hexStr2Bytes(data.toString().uppercase(Locale.CHINA)))
    }

}
