/*
 * Builds vendor command frames for the band. Each frame is a 0xEE header, a zero sequence byte, a
 * checksum byte, then length, command group, command and data. The checksum is crc8Get over every
 * byte from the length byte to the end. It is written into index 2 only after the rest of the
 * frame is filled in. BleHeartDevice sends the time frame after notifications are enabled and the
 * max-heart frame on demand.
 */
package com.common.ble2.connect.heart

import com.blankj.utilcode.util.TimeUtils
import com.common.ble2.utils.crc8Get

class YJHeartHelper {
    companion object {

        /**
         * Builds an 8-byte frame. heart keeps only its low 8 bits: 180 becomes 0xB4 and 300
         * becomes 0x2C. The toInt().toByte() round trip leaves the byte unchanged.
         */
        fun setMaxHeart(heart: Int): ByteArray {
            val bytes = byteArrayOf(
                (0xee).toByte(),//帧头
                (0x00).toByte(),//序列号
                (0x00).toByte(),//校验和
                (0x0C).toByte(),//长度 从指令开始
                (0x01).toByte(),//命令组
                (0x01).toByte(),//命令
                (0x00).toByte(),//数据
                ((heart.toByte()).toInt()).toByte(),//数据 最大心率
            )
            val data = ByteArray(5)
            // Copies indices 3..7, from the length byte through the max-heart byte. Index 2 is
            // left out because it receives the checksum afterwards.
            System.arraycopy(bytes, 3, data, 0, data.size)
            bytes[2] = crc8Get(data)
            return bytes
        }

        fun getSyncSystemTimeBytes(): ByteArray {

            // The fixed-width pattern puts each field at a constant offset: the last two year
            // digits at 2..3, month 5..6, day 8..9, hour 11..12, minute 14..15 and second 17..18.
            val now = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            val year = now.subSequence(2, 4).toString()
            val month = now.subSequence(5, 7).toString()
            val day = now.subSequence(8, 10).toString()
            val hour = now.subSequence(11, 13).toString()
            val min = now.subSequence(14, 16).toString()
            val s = now.subSequence(17, 19).toString()
            // Each field is parsed as decimal and stored as a plain binary value, so 14:07:59
            // becomes 0x0E, 0x07, 0x3B. Every field is at most 99, so it fits in one byte.
            val bytes = byteArrayOf(
                (0xee).toByte(),//帧头
                (0x00).toByte(),//序列号
                (0x00).toByte(),//校验和
                (0x02).toByte(),//长度 从指令开始
                (0x01).toByte(),//命令组
                (0x06).toByte(),//命令
                (0x00).toByte(),//数据
                ((year.toByte()).toInt()).toByte(),//年
                ((month.toByte()).toInt()).toByte(),//月
                ((day.toByte()).toInt()).toByte(),//日
                ((hour.toByte()).toInt()).toByte(),//时
                ((min.toByte()).toInt()).toByte(),//分
                ((s.toByte()).toInt()).toByte(),//秒
            )
            val data = ByteArray(10)
            // Ten bytes from index 3 cover indices 3..12, which is everything after the checksum
            // byte in this 13-byte frame.
            System.arraycopy(bytes, 3, data, 0, data.size)
            bytes[2] = crc8Get(data)
            return bytes
        }
    }
}
