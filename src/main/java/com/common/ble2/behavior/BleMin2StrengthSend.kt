/*
 * Builds 9-byte command frames for a two-sided strength device and passes them to the optional
 * writeCall, sending nothing when it is null. Control methods first write gear, gearRight,
 * mStartWeight or workModel into the shared StrengthSportData.instant, then build the frame from
 * those fields. Each frame therefore reflects the singleton's state at send time. Frames read FE
 * 05, a status byte (2 from start and the weight setters, 3 from pause, 0 from stop), left gear,
 * right gear, workModel, 01, a loopXOR checksum and EF.
 */
package com.common.ble2.behavior

import com.common.ble2.data.min.StrengthSportData
import com.common.ble2.utils.loopXOR

class BleMin2StrengthSend(private val writeCall: ((ByteArray) -> Unit)? = null) :
    BaseStrengthBehavior() {

    override fun start() {
        val s = StrengthSportData.instant
        s.stopCalculateDataFlag = false
        // Starts at 0.5 kg, which setKg turns into gear 1 on both sides and sends with status 2.
        setKg(0.5f)
    }

    override fun pause() {
        setStartAndStop(3)
    }

    override fun stop() {
        setStartAndStop(0)
    }

    override fun setKg(kg: Float) {
        with(StrengthSportData.instant) {
            // Gears are half-kilogram steps truncated toward zero: 2.75 kg gives 5.
            gear = (kg * 2).toInt()
            gearRight = (kg * 2).toInt()
            mStartWeight = kg
            setStartAndStop(2)
        }
    }

    override fun setKgLeft(kg: Float) {
        with(StrengthSportData.instant) {
            gear = (kg * 2).toInt()
            mStartWeight = kg
            setStartAndStop(2)
        }
    }

    override fun setKgRight(kg: Float) {
        with(StrengthSportData.instant) {
            gearRight = (kg * 2).toInt()
            mStartWeight = kg
            setStartAndStop(2)
        }
    }

    override fun setModel(model: Int) {
        with(StrengthSportData.instant) {
            workModel = model
            // Resends the stored workState, so changing the mode leaves the status byte as it was.
            setStartAndStop(workState)
        }
    }

    private fun setStartAndStop(status: Int) {
        val result = with(StrengthSportData.instant) {
            ByteArray(9).apply {
                this[0] = 0xFE.toByte()
                this[1] = 0x05.toByte()
                this[2] = status.toByte()
                this[3] = gear.toByte()
                this[4] = gearRight.toByte()
                this[5] = workModel.toByte()
                this[6] = 0x01.toByte()
                // loopXOR runs while bytes 7 and 8 are still zero.
                this[7] = this.loopXOR()
                this[8] = 0xEF.toByte()
            }
        }
        writeCall?.invoke(result)
    }

    override fun setHeartAndKcalSync(heart: Int, kcal: Float) {
        if (StrengthSportData.instant.workState != 2) return

        val result = ByteArray(9).apply {
            this[0] = 0xFE.toByte()
            this[1] = 0x05.toByte()
            this[2] = 0x12.toByte()
            this[3] = heart.toByte()
            // kcal is sent in tenths, big-endian across bytes 4 and 5: 25.6 kcal gives 256, so
            // 0x01 then 0x00. toByte keeps only the low 8 bits of heart.
            this[4] = (kcal * 10).toInt().shr(8).toByte()
            this[5] = (kcal * 10).toInt().toByte()
            this[6] = 0x00.toByte()
            this[7] = this.loopXOR()
            this[8] = 0xEF.toByte()
        }
        writeCall?.invoke(result)
    }

    override fun unLook() {
        // The unlock frame is 7 bytes between A5 and 5A, carries the low byte of pwdAndKgUnit
        // second and has no checksum.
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
        // Returns pwdAndKgUnit as an 8-digit binary string whose last character is 0 when isLook
        // is true and 1 otherwise: 5 gives 00000101, then 00000100 or 00000101.
        val binaryStr = StrengthSportData.instant.pwdAndKgUnit.toString(2).padStart(8, '0')
        return if (isLook) {
            binaryStr.replaceRange(binaryStr.length - 1, binaryStr.length, "0")
        } else {
            binaryStr.replaceRange(binaryStr.length - 1, binaryStr.length, "1")
        }
    }

    private fun getKgUnitByte(isKgUnit: Boolean, pwdAndKgUnit: String): String {
        // Rewrites the second-to-last character instead: "10" pads to 00000010 and becomes
        // 00000000 when isKgUnit is true.
        val pwdAndKgUnit = pwdAndKgUnit.padStart(8, '0')
        return if (isKgUnit) {
            pwdAndKgUnit.replaceRange(pwdAndKgUnit.length - 2, pwdAndKgUnit.length - 1, "0")
        } else {
            pwdAndKgUnit.replaceRange(pwdAndKgUnit.length - 2, pwdAndKgUnit.length - 1, "1")
        }
    }
}
