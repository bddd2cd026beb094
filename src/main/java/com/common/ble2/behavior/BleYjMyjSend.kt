/*
 * Builds fixed frames that start with 0x02 and end with 0x03, and hands each one to the optional
 * mCall callback; it keeps no state.
 */
package com.common.ble2.behavior

class BleYjMyjSend @JvmOverloads constructor(private val mCall: ((ByteArray) -> Unit)? = null) : BaseBleMillSendBehavior() {

    /**
     * Speed changes send nothing for this device.
     */
    override fun setSpeed(speedMill: Float) {
    }

    override fun start() {
        val result = byteArrayOf(0x02, 0x44, 0x02, 0x46, 0x03)
        mCall?.invoke(result)
    }

    override fun pause() {
        val result = byteArrayOf(0x02, 0x44, 0x03, 0x47, 0x03)
        mCall?.invoke(result)
    }

    override fun stop() {
        val result = byteArrayOf(0x02, 0x70, 0x03)
        mCall?.invoke(result)

        val result2 = byteArrayOf(0x02, 0x44, 0x04, 0x40, 0x03)
        mCall?.invoke(result2)
    }

    fun setTime(second: Int){
        // The value goes low byte first, then high byte, so 300 becomes 0x2C, 0x01; bits above the
        // lowest 16 are dropped.
        val result = byteArrayOf(0x02, 0x60, second.toByte(), (second shr 8 and 0xFF).toByte(), 0x03)
        mCall?.invoke(result)
    }

    fun setCount(count: Int){
        val result = byteArrayOf(0x02, 0x50, count.toByte(), (count shr 8 and 0xFF).toByte(), 0x03)
        mCall?.invoke(result)
    }
}
