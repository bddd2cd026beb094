/*
 * Sends status and mode frames to a device through the optional mCall, passing DELAY (100 ms) with
 * each frame as the second argument. Frames start with 55 AA and a length byte, then a command
 * byte (0x82 for status, 0x81 for mode). They end with the low 8 bits of the sum from the command
 * byte onward. setSpeed sends nothing.
 */
package com.common.ble2.behavior

class BleYjJflSend(private val mCall: ((ByteArray, Long) -> Unit)? = null) :
    BaseBleMillSendBehavior() {

    override fun setSpeed(speedMill: Float) {}

    override fun start() {
        setDeviceStatus(1)
    }

    override fun pause() {
        setDeviceStatus(2)
    }

    override fun stop() {
        setDeviceStatus(0)
    }

    /**
     * 0x00停止，0x01开始，0x02暂停
     */
    private fun setDeviceStatus(byteId: Byte) {
        val byteArray = byteArrayOf(
            0x55.toByte(),
            0xAA.toByte(),
            0x06,
            0x82.toByte(),
            byteId,
            (0x82 + byteId).and(0xFF).toByte()
        )
        mCall?.invoke(byteArray, DELAY)
    }

    /**
     * 设置运动模式：标准模式
     */
    fun setStandardModel() {
        // The checksum 0xFF-0x7E equals 0x81, the sum of the command byte and the three zero bytes
        // after it.
        val byteArray = byteArrayOf(
            0x55.toByte(),
            0xAA.toByte(),
            0x08,
            0x81.toByte(),
            0x00,
            0x00,
            0x00,
            (0xFF - 0x7E).and(0xFF).toByte()
        )
        mCall?.invoke(byteArray, DELAY)
    }

    /**
     * 设置运动模式：限时
     * @param second 要设置的时间
     */
    fun setTime(second: Int) {
        // Time is sent in whole minutes, truncated: 90 seconds gives 1.
        val minute = (second / 60f).toInt()
        // The checksum adds signed bytes, but masking with 0xFF leaves the same low 8 bits as
        // adding unsigned values. For example, 200 minutes gives 0x81+3+0+0xC8, masked to 0x4C.
        val byteArray = byteArrayOf(
            0x55.toByte(),
            0xAA.toByte(),
            0x08,
            0x81.toByte(),
            0x03,
            minute.shr(8).and(0xFF).toByte(),
            minute.and(0xFF).toByte(),
            (0x81 + 0x03 + minute.shr(8).and(0xFF).toByte() + minute.and(0xFF).toByte()).and(0xFF).toByte()
        )
        mCall?.invoke(byteArray, DELAY)
    }

    /**
     * 设置运动模式：计数
     * @param count 要设置的个数
     */
    fun setCount(count: Int) {
        val byteArray = byteArrayOf(
            0x55.toByte(),
            0xAA.toByte(),
            0x08,
            0x81.toByte(),
            0x04,
            count.shr(8).and(0xFF).toByte(),
            count.and(0xFF).toByte(),
            (0x81 + 0x04 + count.shr(8).and(0xFF).toByte() + count.and(0xFF).toByte()).and(0xFF)
                .toByte()
        )
        mCall?.invoke(byteArray, DELAY)
    }

    companion object {
        const val DELAY = 100L
    }
}
