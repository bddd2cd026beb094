/*
 * Encodes strength-machine commands as fixed-length byte frames with framing markers and a
 * crc8Get2 checksum, and passes them to the optional writeCall. Weight values are clamped and
 * saved into the shared StrengthSportData before sending. Start, pause and stop share one 7-byte
 * layout that differs only in its action byte. Unlike the sibling sender, this one has a distinct
 * pause frame and keeps the base class's empty setResetTotalWeight.
 */
package com.common.ble2.behavior

import com.common.ble.util.BLELog
import com.common.ble2.data.min.StrengthSportData
import com.common.ble2.utils.crc8Get2

/**
 * 健身模块信令：帧格式为 帧头、信令、数据、CRC校验、帧尾
 */
class BleBigStrengthSend(private val writeCall : ((ByteArray)->Unit)?=null) : BaseStrengthBehavior(){

    override fun setKg(kg:Float){
        setKgAndInKg(kg,kg)
    }

    /**
     * With maxWidthKg above zero, both weights are capped to it before encoding. For example, a 30
     * kg request against a 25 kg limit is stored and sent as 250 tenths, giving bytes 0x00 and
     * 0xFA. The values are kept in StrengthSportData even when no callback is set.
     */
    fun setKgAndInKg(kgOut:Float,kgIn:Float){
        val strengthSportData = StrengthSportData.instant
        strengthSportData.widthKg = kgOut
        strengthSportData.widthKgIn = kgIn
        if(strengthSportData.maxWidthKg > 0){
            //MaxWidth限制
            if ( strengthSportData.widthKg > strengthSportData.maxWidthKg ){
                strengthSportData.widthKg = strengthSportData.maxWidthKg
            }
            if ( strengthSportData.widthKgIn > strengthSportData.maxWidthKg){
                strengthSportData.widthKgIn = strengthSportData.maxWidthKg
            }
        }
        val data = ByteArray(13)
        data[0] = 0xfd.toByte()
        data[1] = 0x9
        data[2] = (strengthSportData.widthKg *10).toInt().shr(8).toByte()
        data[3] = (strengthSportData.widthKg *10).toInt().and(0xff).toByte()
        data[4] = (strengthSportData.widthKgIn *10).toInt().shr(8).toByte()
        data[5] = (strengthSportData.widthKgIn *10).toInt().and(0xff).toByte()
        data[6] = data[2]
        data[7] = data[3]
        data[8] = data[4]
        data[9] = data[5]
        // Byte 10 is fixed at 0, and the checksum over bytes 0–10 (with the unwritten tail still
        // zero) goes into byte 11.
        data[10] = 0 // 停止位
        data[11] = crc8Get2(data)
        data[12] = 0xdf.toByte()
        writeCall?.invoke(data)
    }

    /**
     * A plain start begins mode 1, which goes on the wire as mode byte 0.
     */
    override fun start() {
        start(1)
    }


    /**
     * Positive modes are sent minus one, so mode 2 is sent as 1. Zero and negative values are sent
     * as they are.
     */
    override fun start(model:Int){
        val data = ByteArray(7)
        data[0] = 0xFE.toByte()
        data[1] = 0x03.toByte()
        data[2] = 0x02.toByte()
        data[3] = if ( model > 0) (model - 1).toByte() else model.toByte()
        data[4] = 1.toByte()
        data[5] = crc8Get2(data)
        data[6] = 0xFE.toByte()
        writeCall?.invoke(data)
    }

    /**
     * Action byte 0x03 makes this a real pause, not a stop. The mode byte comes from the stored
     * workModel with the same minus-one shift.
     */
    override fun pause() {
        val strengthSportData = StrengthSportData.instant
        val data = ByteArray(7)
        data[0] = 0xFE.toByte()
        data[1] = 0x03.toByte()
        data[2] = 0x03.toByte()
        data[3] = if ( strengthSportData.workModel > 0) (strengthSportData.workModel - 1).toByte() else strengthSportData.workModel.toByte()
        data[4] = 1.toByte()
        data[5] = crc8Get2(data)
        data[6] = 0xFE.toByte()
        writeCall?.invoke(data)
    }

    /**
     * Action byte 0x00 marks stop, and the mode is taken from StrengthSportData.workModel. If
     * workModel has never been set, whatever value it holds is sent.
     */
    override fun stop() {
        val strengthSportData = StrengthSportData.instant
        val data = ByteArray(7)
        data[0] = 0xFE.toByte()
        data[1] = 0x03.toByte()
        data[2] = 0x00.toByte()
        data[3] = if ( strengthSportData.workModel > 0) (strengthSportData.workModel - 1).toByte() else strengthSportData.workModel.toByte()
        data[4] = 1.toByte()
        data[5] = crc8Get2(data)
        data[6] = 0xFE.toByte()
        writeCall?.invoke(data)
    }

    /**
     * Weights are truncated to one byte each and repeated in bytes 5–6. The mode is sent without
     * the shift applied in start(model).
     */
    private fun setStartAndStop(state :Int,weight:Int = 0,weightIn:Int = 0){
        BLELog.d("setStartAndStop","weight==$weight,,weightIn==$weightIn")
        val strengthSportData = StrengthSportData.instant
        val data = ByteArray(11)
        data[0] = 0xFE.toByte()
        data[1] = 0x07
        data[2] = state.toByte()
        data[3] = weight.toByte()
        data[4] = weightIn.toByte()
        data[5] = data[3]
        data[6] = data[4]
        data[7] = strengthSportData.workModel.toByte()
        data[8] = 0x01
        data[9] = crc8Get2(data)
        data[10] = 0xef.toByte()
        writeCall?.invoke(data)
    }

    /**
     * The unlock frame places pwdAndKgUnit in byte 1 and a 1 in byte 3, then checksums the first
     * five bytes and ends with 0x5A.
     */
    override fun unLook() {
        val mStrengthSportData = StrengthSportData.instant
        //这里是解锁
        val orderArrays = ByteArray(7)
        orderArrays[0] = 0xa5.toByte()
        orderArrays[1] = mStrengthSportData.pwdAndKgUnit.toByte()
        orderArrays[2] = 0
        orderArrays[3] = 1
        orderArrays[4] = 0
        orderArrays[5] = crc8Get2(orderArrays)
        orderArrays[6] = 0x5a

        writeCall?.invoke(orderArrays)
    }

    /**
     * A false isKgUnit or isVolume is sent as 1. The password is sent only when isOpenLook is true
     * and is otherwise 0. Nothing here is saved to StrengthSportData.
     */
    override fun setLookAndPwd(isOpenLook: Boolean, isVolume: Boolean, isKgUnit:Boolean,pwd: Int, leve: Int) {
        //这里是上锁
        val orderArrays = ByteArray(8)
        orderArrays[0] = 0xa5.toByte()
        orderArrays[1] = if (!isKgUnit) 1.toByte() else 0.toByte()
        orderArrays[2] = if ( isOpenLook ) pwd.toByte() else 0.toByte()
        orderArrays[3] = 0
        orderArrays[4] = if (!isVolume) 1.toByte() else 0.toByte()
        orderArrays[5] = leve.toByte()
        orderArrays[6] = crc8Get2(orderArrays)
        orderArrays[7] = 0x5a

        writeCall?.invoke(orderArrays)
    }

    /**
     * Left empty; the mode is carried by start(model) instead.
     */
    override fun setModel(model: Int) {

    }



}
