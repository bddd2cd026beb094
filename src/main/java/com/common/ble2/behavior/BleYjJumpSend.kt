/*
 * Sends 4-byte jump-rope control frames starting with 0x03 through the optional mCall. The second
 * byte picks the action: a mode from the companion constants to start, 04 to pause, 05 to resume,
 * 06 to stop. Only the two-argument start fills the last two bytes; setSpeed and the no-argument
 * start send nothing.
 */
package com.common.ble2.behavior

class BleYjJumpSend(private val mCall: ((ByteArray) -> Unit)? = null) :
    BaseBleMillSendBehavior() {

    companion object {
        const val JUMP_DEFAULT_MODEL = 1
        const val JUMP_TIME_MODEL = 2
        const val JUMP_CONT_MODEL = 3
    }

    override fun setSpeed(speedMill: Float) {}

    override fun start() {}

    /**
     * @param modelValue 跳绳个数或者s
     */
    fun start(model: Int, modelValue: Int) {
        // modelValue goes low byte first: 300 gives 0x2C then 0x01.
        val byteArray = byteArrayOf(
            0x03,
            model.toByte(),
            modelValue.and(0xFF).toByte(),
            modelValue.shr(8).and(0xFF).toByte()
        )
        mCall?.invoke(byteArray)
    }

    /**
     * 暂停
     */
    override fun pause() {
        val byteArray = ByteArray(4).apply {
            this[0] = 0x03
            this[1] = 0x04
        }
        mCall?.invoke(byteArray)
    }

    /**
     * 恢复
     */
    fun resume() {
        val byteArray = ByteArray(4).apply {
            this[0] = 0x03
            this[1] = 0x05
        }
        mCall?.invoke(byteArray)
    }

    /**
     * 复位，停止
     */
    override fun stop() {
        val byteArray = ByteArray(4).apply {
            this[0] = 0x03
            this[1] = 0x06
        }
        mCall?.invoke(byteArray)
    }
}
