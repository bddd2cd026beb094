/*
 * Sends treadmill commands as short byte arrays. For speed, start, pause and stop, a single 0x00
 * byte goes out immediately through mCall, and the actual command follows through writeDelayCall
 * with a delay in milliseconds. Either callback may be null, and a missing one drops its half.
 * Only start also launches the base-class countdown.
 */
package com.common.ble2.behavior

class BleFtMsMillSend(private val mCall : ((ByteArray)->Unit)?=null, private val writeDelayCall : ((ByteArray,Long)->Unit)?=null) : BaseBleMillSendBehavior() {

    /**
     * Speed is sent as an unsigned hundredths value with the low byte first. For example, 6.5
     * becomes 650, which is sent as 0x8A then 0x02. Values above 655.35 lose their upper bits.
     */
    override fun setSpeed(speedMill:Float) {
        val orderArrays = byteArrayOf(0x00.toByte())
        mCall?.invoke(orderArrays)
        val speed = (speedMill * 100).toInt()
        val orderArrays2 = byteArrayOf(0x02.toByte(), (speed and 0xff).toByte(), (speed shr 8).toByte())
        writeDelayCall?.invoke(orderArrays2,30)
    }

    /**
     * The start command waits 50 ms instead of 30. The countdown begins right after the write is
     * queued, so it runs in parallel with the delayed send.
     */
    override fun start() {
        val orderArrays = byteArrayOf(0x00.toByte())
        mCall?.invoke(orderArrays)
        val orderArrays2 = byteArrayOf(0x07.toByte())
        writeDelayCall?.invoke(orderArrays2,50)
        createInDownCount()
    }

    /**
     * Pause and stop share opcode 0x08 and differ only in the parameter byte: 0x02 for pause and
     * 0x01 for stop.
     */
    override fun pause() {
        val orderArrays = byteArrayOf(0x00.toByte())
        mCall?.invoke(orderArrays)
        val orderArrays2 = byteArrayOf(0x08.toByte(), 0x02.toByte())
        writeDelayCall?.invoke(orderArrays2,30)
    }
    override fun stop() {
        val orderArrays = byteArrayOf(0x00.toByte())
        mCall?.invoke(orderArrays)
        val orderArrays2 = byteArrayOf(0x08.toByte(), 0x01.toByte())
        writeDelayCall?.invoke(orderArrays2,30)
    }

}
