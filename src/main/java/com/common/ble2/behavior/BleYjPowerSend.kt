/*
 * Drives a power meter by sending command packets through the optional mCall callback and copying
 * each state code into the shared meter data. State packets hold a state code (1 for start, 2 for
 * adjust, 0 for pause and stop) plus two flag bytes, and setSpeed treats the speed value as a
 * resistance in kg.
 */
package com.common.ble2.behavior

import com.common.ble2.data.yj.YjSportData

class BleYjPowerSend @JvmOverloads constructor(private val mCall: ((ByteArray) -> Unit)? = null) : BaseBleMillSendBehavior() {

    override fun setSpeed(speedMill: Float) {
        setAdJust(speedMill)
    }

    override fun start() {
        val result = ByteArray(3)
        result[0] = 0x01
        YjSportData.instant.getMeterPowerMeterData().meterPowerState = result[0].toInt()
        // When byteArrayFlag is null, bytes 1 and 2 stay zero; otherwise it needs at least two
        // elements.
        YjSportData.instant.getMeterPowerMeterData().byteArrayFlag?.let {
            result[1] = it[0]
            result[2] = it[1]
        }
        mCall?.invoke(result)
    }

    private fun setAdJust() {
        val result = ByteArray(3)
        result[0] = 0x02
        YjSportData.instant.getMeterPowerMeterData().meterPowerState = result[0].toInt()
        YjSportData.instant.getMeterPowerMeterData().byteArrayFlag?.let {
            result[1] = it[0]
            result[2] = it[1]
        }
        mCall?.invoke(result)
    }

    /**
     * 设置阻力
     */
    private fun setAdJust(kg: Float) {
        setAdJust()
        try {
            // The text form is split at the point, so 12.5 gives the packet 04 00 0C 00 05, with
            // each part sent as two big-endian bytes.
            val result = kg.toString()
            val split = result.split(".")
            if (split.size > 1) {
                val start = split[0].toInt()
                val midde = split[1].toInt()
                val bytes = ByteArray(5)
                bytes[0] = 0x04
                bytes[1] = (start shr 8).toByte()
                bytes[2] = (start and 0xFF).toByte()
                bytes[3] = (midde shr 8).toByte()
                bytes[4] = (midde and 0xFF).toByte()
                mCall?.invoke(bytes)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun pause() {
        val result = ByteArray(3)
        result[0] = 0x00
        YjSportData.instant.getMeterPowerMeterData().meterPowerState = result[0].toInt()
        YjSportData.instant.getMeterPowerMeterData().byteArrayFlag?.let {
            result[1] = it[0]
            result[2] = it[1]
        }
        mCall?.invoke(result)
    }

    override fun stop() {
        pause()
    }
}
