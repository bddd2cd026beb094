/*
 * Builds 9-byte strength-device frames from StrengthSportData.instant and passes them to the
 * optional writeCall. Weight travels in tenths of a kilogram as a 16-bit big-endian value. setKg
 * stores it in widthKg so that setModel can resend it. Pause and stop both send status 0 with
 * weight 0.
 */
package com.common.ble2.behavior

import com.common.ble2.data.min.StrengthSportData
import com.common.ble2.utils.loopXOR

class BleMinStrengthSend(private val writeCall: ((ByteArray) -> Unit)? = null) :
    BaseStrengthBehavior() {

    override fun start() {
        StrengthSportData.instant.stopCalculateDataFlag = false
        // Status 2 with 10, a starting weight of 1.0 kg in tenths.
        setStartAndStop(2, 10)
    }

    override fun pause() {
        setStartAndStop(0)
    }

    override fun stop() {
        setStartAndStop(0)
    }

    override fun setKg(kg: Float) {
        with(StrengthSportData.instant) {
            widthKg = kg
            mStartWeight = kg
        }
        // 2.5 kg becomes 25, sent as 0x00 then 0x19; anything below 0.1 kg is truncated.
        setStartAndStop(2, (kg*10).toInt())
    }

    override fun setModel(model: Int) {
        with(StrengthSportData.instant) {
            workModel = model
            setStartAndStop(workState,(widthKg*10).toInt())
        }
    }

    private fun setStartAndStop(status: Int,startKg:Int = 0) {
        val result = with(StrengthSportData.instant) {
            ByteArray(9).apply {
                this[0] = 0xFE.toByte()
                this[1] = status.toByte()
                this[2] = startKg.shr(8).toByte()
                // Frame layout: FE, status, weight high byte, weight low byte, workModel, 01, 00,
                // the loopXOR checksum (computed while bytes 7 and 8 are zero), EF.
                this[3] = startKg.and(0xFF).toByte()
                this[4] = workModel.toByte()
                this[5] = 0x01.toByte()
                this[6] = 0x00.toByte()
                this[7] = this.loopXOR()
                this[8] = 0xEF.toByte()
            }
        }
        writeCall?.invoke(result)
    }

    override fun unLook() {
        // Sends the same 7-byte A5 to 5A unlock frame as BleMin2StrengthSend, carrying the low
        // byte of pwdAndKgUnit.
        val bytes = byteArrayOf(
            0xA5.toByte(),
            StrengthSportData.instant.pwdAndKgUnit.toByte(),
            0x00.toByte(),
            0x01.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x5A.toByte()
        )
        writeCall?.invoke(bytes)
    }

    private fun getLookByte(isLook: Boolean): String {
        // Returns an 8-digit binary string of pwdAndKgUnit with its last character set to 0 or 1;
        // getKgUnitByte does the same to the second-to-last character of the string it is given.
        val binaryStr = StrengthSportData.instant.pwdAndKgUnit.toString(2).padStart(8, '0')
        return if (isLook) {
            binaryStr.replaceRange(binaryStr.length - 1, binaryStr.length, "0")
        } else {
            binaryStr.replaceRange(binaryStr.length - 1, binaryStr.length, "1")
        }
    }

    private fun getKgUnitByte(isKgUnit: Boolean, pwdAndKgUnit: String): String {
        val pwdAndKgUnit = pwdAndKgUnit.padStart(8, '0')
        return if (isKgUnit) {
            pwdAndKgUnit.replaceRange(pwdAndKgUnit.length - 2, pwdAndKgUnit.length - 1, "0")
        } else {
            pwdAndKgUnit.replaceRange(pwdAndKgUnit.length - 2, pwdAndKgUnit.length - 1, "1")
        }
    }
}
