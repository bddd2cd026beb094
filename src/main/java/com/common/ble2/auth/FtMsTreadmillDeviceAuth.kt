/*
 * Handles a treadmill: unlocks it with a code built from its advertised name, then decodes its
 * notification packets into mYjSportData. Each notification marks a person as present and walks a
 * 13-bit flag word to read the fields it marks, in order. Only speed and power are stored; the
 * helper calculations and callBikeOrMillData2 follow. The working state is set from two places:
 * speed in data packets sets running or stopped, and setTreadmillRunningStatus sets stop, start,
 * pause or finish from status packets. Speed never overrides pause or finish. getReadDataInfo
 * records the maximum speed.
 */
package com.common.ble2.auth

import com.common.ble.agreed.ByteUtils
import com.common.ble.util.BLELog
import com.common.ble2.data.yj.YjSportData
import com.common.ble2.data.yj.helper.SportDataHelper
import com.common.ble2.scan.BleScanDeviceBean

/**
 *   跑步机
 */
class FtMsTreadmillDeviceAuth:BaseBleDeviceAuth() {


    /**
     * Sends the unlock only when supportFtM equals 2 and the name is non-null; otherwise nothing
     * is written.
     */
    override fun sendCMDBleAuth(ble: BleScanDeviceBean?) {
        ble?.let {
            if (it.supportFtM==2){
                val spKey= it.name

                spKey?.let {

                    //取蓝牙名称后6位作为解锁码
                    val index=spKey.length-6
                    // index>0 needs a name of at least seven characters; a six-character name
                    // gives 0 and sends nothing.
                    if (index>0){

                        val spKeyKT=spKey.substring(index)

                        // Layout: 0x01, 0x00, then one byte per name character holding its hex
                        // digit value. Example: a name ending in 1A2B3C gives 01 00 01 0A 02 0B 03
                        // 0C.
                        val cmds=ByteArray(8)
                        cmds[0]=0x01
                        cmds[1]=0x00
                        var p=2
                        spKeyKT.forEach { s->
                            cmds[p]=charToInt(s).toByte()
                            p++
                        }

                        mAuthWriteCall?.invoke(cmds)
                        mAuthWriteCall?.invoke(cmds)

                        val str=ByteUtils.bytes2HexString(cmds)
                        BLELog.d("ble_client", "解锁命令：$str")
                    }
                }
            }
        }
    }

    override fun getNotifyData(data: ByteArray) {
        super.getNotifyData(data)
        ftMsTreadmillData(data)
    }

    private fun ftMsTreadmillData(data: ByteArray){

        // Set on every data packet, before decoding, whatever the packet contains.
        setPersonSignStatus()

        //前两个字节为标志位
        var start = 2
        var len = 0
        // Same layout as the rowing parser: a little-endian flag word, field 0 read only when bit 0
        // is clear, and present fields packed from offset 2.
        var msLabel = ByteUtils.parseByte(data[0]) + ByteUtils.parseByte(data[1]) * 256

        for (p in 0 until 13) {
            val msCode = msLabel and 1
            msLabel = msLabel shr 1
            if ((p == 0 && 0 == msCode) || (p != 0 && 1 == msCode)) {
                when (p) {
                    0 -> {
                        // Field 0 is the speed in hundredths of km/h, little-endian. It updates
                        // speed and working state, and the two helper calls after it run only when
                        // this field is present.
                        len = 2
                        val speed = ByteUtils.parseByte(data[start + len - 2]) + (ByteUtils.parseByte(data[start + len - 1]) * 256)
                        setTreadmillSpeedStatus(speed)
                        SportDataHelper.getPowerRandom()
                        SportDataHelper.calculationMillKcl()

                        BLELog.d("ble_client", "speed===${speed}")
                    }
                    1 -> {
                        // Fields 1 to 11 are decoded only for the log, but they still advance
                        // start so that later fields line up.
                        len = 2
                        val avgSpeed = ByteUtils.parseByte(data[start + len - 2]) + (ByteUtils.parseByte(data[start + len - 1]) * 256)   //(KM/H)

                        BLELog.d("ble_client", "avgSpeed===${avgSpeed}")
                    }
                    2 -> {
                        len = 3
                        val distance = ByteUtils.ByteArrayToIntRightHigh(
                            byteArrayOf(
                                data[start+len-3],
                                data[start+len-2],
                                data[start+len-1],
                            )
                        )

                        BLELog.d("ble_client", "distance===${distance}")
                    }
                    3 -> {
                        len = 4
                        val inclination = data[start + len - 4] + data[start + len - 3] * 256
                        val angleSetting = data[start + len - 2] + data[start + len - 1] * 256

                        BLELog.d("ble_client", "inclination===${inclination},,,angleSetting===${angleSetting}")
                    }
                    4 -> {
                        len = 4
                        val positiveElevationGain = data[start + len - 4] + data[start + len - 3] * 256
                        val negativeElevationGain = data[start + len - 2] + data[start + len - 1] * 256

                        BLELog.d("ble_client", "positiveElevationGain===${positiveElevationGain},,,negativeElevationGain===${negativeElevationGain}")
                    }
                    5 -> {
                        len = 1
                        val instantaneousPace = data[start + len - 1]

                        BLELog.d("ble_client", "instantaneousPace===${instantaneousPace}")
                    }
                    6 -> {
                        len = 1
                        val averagePace = data[start + len - 1]
                        BLELog.d("ble_client", "averagePace===${averagePace}")
                    }
                    7 -> {
                        len = 5
                        val totalEnergy = data[start + len - 5] + data[start + len - 4] * 256    //千卡
                        val energyPerHour = data[start + len - 3] + data[start + len - 2] * 256  //单位千卡/小时
                        val energyPerMinute = data[start + len - 1]//单位千卡/分钟

                        BLELog.d("ble_client", "totalEnergy===${totalEnergy},,,energyPerHour===${energyPerHour},,,energyPerMinute===${energyPerMinute}")
                    }
                    8 -> {
                        len = 1
                        val heartRate = data[start + len - 1]  //心率

                        BLELog.d("ble_client", "heartRate===${heartRate}")
                    }
                    9 -> {
                        len = 1
                        val metabolicEquivalent = data[start + len - 1]  //代谢等价值(MET)

                        BLELog.d("ble_client", "metabolicEquivalent===${metabolicEquivalent}")
                    }
                    10 -> {   //运动时间
                        len = 2
                        val elapsedTime = data[start + len - 2] + data[start + len - 1] * 256  //经过时间秒
                        BLELog.d("ble_client", "elapsedTime===${elapsedTime}")
                    }
                    11 -> {
                        len = 2
                        val remainingTime = data[start + len - 2] + (data[start + len - 1] * 256) //剩余时间秒
                        BLELog.d("ble_client", "remainingTime===${remainingTime}")
                    }
                    12 -> {  //功率
                        // Field 12 is four bytes: force on the belt, then power output. Only the
                        // power is stored.
                        len = 4
                        val forceOnBelt = data[start + len - 4] + data[start + len - 3] * 256
                        val powerOutput = ByteUtils.parseByte(data[start + len - 2]) + ByteUtils.parseByte(data[start + len - 1]) * 256

                        mYjSportData.mPowerValue = powerOutput

                        BLELog.d("ble_client", "powerOutput===${powerOutput}，，，forceOnBelt==${forceOnBelt}")
                    }
                }
                // Moves past the field just read; a field whose bit is clear takes no bytes.
                start += len
            }
        }

        SportDataHelper.captionOutAll()

        SportDataHelper.calculationStepCad()

        // Runs after every data packet.
        callBikeOrMillData2()
    }

    //跑步机状态
    fun setTreadmillRunningStatus(data:ByteArray?){
        // A null packet returns without calling callBikeOrMillData2.
        if (data==null){
            return
        }
        // Only packets of two or more bytes whose first byte is 0x01 change the state; the second
        // byte selects the new value.
        if (data.size>1 && data[0]==0x01.toByte()){
            when(data[1]){
                0x01.toByte()->{ //急停
                    mYjSportData.workState= 5
                }
                0x0D.toByte()->{ //启动
                    mYjSportData.workState= 3
                }
                0x0E.toByte()->{ //暂停
                    mYjSportData.workState= 6
                }
                0x0F.toByte()->{ //完成
                    mYjSportData.workState= 2
                }
                // 0x00 and any code not listed leave workState unchanged.
                0x00.toByte()->{

                }
            }
        }

        // Reached for every non-null packet, including ones that changed nothing.
        callBikeOrMillData2()
    }


    override fun getReadDataInfo(data:ByteArray ?) {
        //最大速度
        if (data!=null && data.isNotEmpty() && data.size>3){

            // Little-endian maximum speed in hundredths of km/h: bytes 0x4C,0x04 give 1100, stored
            // as 11.0. It is written to YjSportData.instant and stored even when zero, unlike the
            // rowing maximum resistance.
            val maxSpeed=ByteUtils.parseByte(data[2])+  (ByteUtils.parseByte(data[3])  shl 8)  //最大速度
            val maxData=maxSpeed/100f
            YjSportData.instant.speedMax=maxData   //设备最大速度,km/h
            BLELog.d("ble_client", "最大速度：===${maxData},,,values=${ByteUtils.bytes2HexString(data)}")
        }
    }



    //标记人在
    private fun setPersonSignStatus(){
        mYjSportData.isPersonSign=true
    }

    /**
     * A speed above 0 sets state 3 and exactly 0 sets state 5. While the state is 6 or 2, the
     * speed never changes it, so a pause or finish from setTreadmillRunningStatus holds until that
     * method changes it.
     */
    private fun setTreadmillSpeedStatus(speed:Int){
        val state=mYjSportData.workState
        if (speed >0){
            if (state!= 6 && state!= 2){
                mYjSportData.workState= 3
            }
        }else if (speed==0){
            if (state!= 6 && state!= 2){
                mYjSportData.workState= 5
            }
        }

        // Stored for every speed value: 1050 becomes 10.5 km/h.
        mYjSportData.mSpeed=speed/100f //km/h
    }

    /**
     * Maps one hex digit to 0 to 15, with letters in either case. Other characters go through
     * toString().toInt(), so any character that is not a hex digit throws NumberFormatException.
     */
    private fun charToInt(element: Char): Int {
        return when (element) {
            'a', 'A' -> 10
            'b', 'B' -> 11
            'c', 'C' -> 12
            'd', 'D' -> 13
            'e', 'E' -> 14
            'f', 'F' -> 15
            else -> element.toString().toInt()
        }
    }
}
