/*
 * Decodes rowing-machine notification packets into the shared mYjSportData record and fills in
 * values the packet does not carry. Authentication writes two single-byte commands. Each
 * notification goes to the base class first, and ftMsRowData then walks a 13-bit flag word and
 * reads the fields it marks, in order. After the loop it runs the SportDataHelper calculations,
 * and callBikeOrMillData2 hands the result on. Two values persist between packets and shape
 * decoding: the maximum resistance from getReadDataInfo scales the resistance percentage, and the
 * version string from getRead2a26DataInfo picks the pace-to-speed formula; onDisconnect and
 * onResetStated clear both.
 */
package com.common.ble2.auth

import com.common.ble.BleContextInit
import com.common.ble.agreed.ByteUtils
import com.common.ble.util.BLELog
import com.common.ble.util.MathUtil
import com.common.ble2.data.yj.helper.SportDataHelper
import com.common.ble2.scan.BleScanDeviceBean
import kotlin.math.roundToInt

/**
 *  划船机
 */
class FtMsRowDeviceAuth: BaseBleDeviceAuth() {

    /**
     * Version string delivered by getRead2a26DataInfo; it is null before that and after
     * onDisconnect, and then pace field 3 uses the 500 m formula.
     */
    private var mBleVersion:String?=null

    /**
     * Writes 0x00 and then 0x07 through mAuthWriteCall, in that order, whatever device is passed;
     * nothing is sent while the callback is null.
     */
    override fun sendCMDBleAuth(ble: BleScanDeviceBean?) {
        val cmdV1_1 = byteArrayOf(0x00)
        mAuthWriteCall?.invoke(cmdV1_1)
        val cmd = byteArrayOf(0x07)
        mAuthWriteCall?.invoke(cmd)
    }

    /**
     * The base class handles the packet before the rowing decode runs.
     */
    override fun getNotifyData(data: ByteArray) {
        super.getNotifyData(data)
        ftMsRowData(data)
    }

    /**
     * Assumes the packet holds the two flag bytes plus every field they mark, since no length
     * check is made; a shorter array throws ArrayIndexOutOfBoundsException.
     */
    private fun ftMsRowData(data:ByteArray){

        val sportData=mYjSportData
        // Cleared on each packet, so it is true only when this packet carries field 7.
        sportData.isResistFlag=false

        //前两个字节为标志位
        var start = 2
        var len = 0
        // Little-endian flag word in which bit p governs field p. Example: bytes 0x2C,0x00 give 44
        // = binary 101100, so field 0 (bit 0 clear) and fields 2, 3 and 5 are present.
        var msLabel = ByteUtils.parseByte(data[0]) + ByteUtils.parseByte(data[1]) * 256
        // Becomes true only when field 5 supplies power, and is passed to checkPowerAndResist
        // after the loop.
        var isPower = false
        for (p in 0 until 13) {
            val msCode = msLabel and 1
            // Masking before shifting makes msCode the bit for the current p on each pass.
            msLabel = msLabel shr 1
            // Field 0 is read only when bit 0 is clear. Other fields are read only when their
            // bit is set.
            if ((p == 0 && 0 == msCode) || (p != 0 && 1 == msCode)) {
                when (p) {
                    0 -> {
                        // Field 0 is one stroke-rate byte followed by a two-byte little-endian
                        // stroke count; each case reads bytes start to start+len-1.
                        len = 3
                        val strokeRate =ByteUtils.parseByte(data[start + len-3])  //步频  次/分钟
                        val strokeCount=ByteUtils.parseByte(data[start + len-2])+(ByteUtils.parseByte(data[start + len-1])  * 256) //步数

                        // Halved and rounded: a rate of 57 gives 28.5, which roundToInt makes 29,
                        // and the same value goes to both mRpmValue and spmValue.
                        val spmValue=(strokeRate/2f).roundToInt()
                        mYjSportData.mRpmValue=spmValue  //步频  次/分钟 转换成 RPM
                        mYjSportData.spmValue=spmValue   //步频  次/分钟 转换成 RPM

                        BLELog.d("ble_client", "strokeRate===${strokeRate},,strokeCount=${strokeCount}")
                    }
                    1 -> {
                        len = 1
                        val avgCadence = ByteUtils.parseByte(data[start + len-1])   //平均步频  次/分钟

                        BLELog.d("ble_client", "avgCadence=${avgCadence}")
                    }
                    2 ->{
                        len = 3
                        // Marks that the device reports distance; the three bytes are only decoded
                        // and logged, not stored.
                        mYjSportData.isOneselfCalculation=false

                        val array= byteArrayOf(data[start + len-3],data[start + len-2],data[start + len-1])
                        val distance =ByteUtils.ByteArrayToIntRightHigh(array)  //每次增加一米

                        val distanceKm=MathUtil.div(distance.toFloat(),1000f)  //千米

                        BLELog.d("ble_client", "设备提供 distance===${distance},,distanceKm=${distanceKm}")
                    }
                    3 -> {
                        len = 2
                        val pace=  ByteUtils.parseByte(data[start + len-2])+ (ByteUtils.parseByte(data[start + len-1])  * 256)   //每500m时间  s

                        //speed（KM/H）=(1/((pace/3600)/500))/1000     //换算 pace=500时  speed =3.6  V2.0.13 修正
                        val speed=if ("V2.0.13"==mBleVersion) pace/100f else if (pace>0) 500f/pace*3600f/1000f else 0f  //速度
                        mYjSportData.mSpeed=speed  //设备回传速度

                        BLELog.d("ble_client", "pace===${pace},,mBleVersion=${mBleVersion}¬")
                    }
                    4 -> {
                        len = 2
                        val avgPace= ( ByteUtils.parseByte(data[start + len -2])  + (ByteUtils.parseByte(data[start + len -1] ) * 256))   //每500m平均时间  s
                        BLELog.d("ble_client", "avgPace===${avgPace}")
                    }
                    5 -> {  //当前功率
                        len = 2
                        val power=ByteUtils.parseByte(data[start + len-2])+ (ByteUtils.parseByte(data[start + len-1])  * 256 )    //当前功率 w

                        mYjSportData.mPowerValue=power
                        BLELog.d("ble_client", "power=${power}")
                        isPower=true
                    }
                    6 -> {
                        len = 2
                        val avgPower = ByteUtils.parseByte(data[start + len-2])+ (ByteUtils.parseByte(data[start + len -1])  * 256)   //平均功率 w
                        BLELog.d("ble_client", "avgPower===${avgPower}")
                    }
                    7 -> {
                        len = 1
                        val resistance = ByteUtils.parseByte(data[start + len-1]) //电阻值 单位100%

                        // maxResistance is 0 when it was never read or was cleared by
                        // onDisconnect; it then falls back to 100, so the raw value is taken as a
                        // percentage.
                        var maxRes=mYjSportData.maxResistance //设备最大阻力值
                        if (maxRes==0f){
                            maxRes=100f
                        }
                        // Example: a raw value of 8 with a maximum of 16 gives 8/16*100 = 50
                        // percent.
                        val numberRes=resistance/maxRes*100f      //阻力百分比

                        mYjSportData.isResistFlag=true
                        mYjSportData.mResistValue=numberRes.roundToInt()          //阻力百分比
                        BLELog.d("ble_client", "resistance===${numberRes}")
                    }
                    8 -> {  //当前热量
                        len = 5
                        val totalKcal=ByteUtils.parseByte(data[start + len-5])+ (ByteUtils.parseByte(data[start + len-4]) * 256)    //千卡
                        val energyPerHour=(data[start + len-3] +(data[start + len-2]*256))  //小时千卡
                        val energyPerMinute=data[start + len-1]  //分钟千卡

                        BLELog.d("ble_client", "totalKcal===${totalKcal},,energyPerHour==${energyPerHour},,,energyPerMinute==${energyPerMinute}")
                    }
                    9 -> {
                        len = 1
                        val heartRate =data[start + len-1]  //心率

                        BLELog.d("ble_client", "heartRate===${heartRate}")
                    }
                    10 -> {
                        len = 1
                        val metabolicEquivalent = data[start + len-1]  //代谢等价值（MET）

                        BLELog.d("ble_client", "metabolicEquivalent===${metabolicEquivalent}")
                    }
                    11 -> {  //当前运动时间
                        len = 2
                        val elapsedTime =data[start + len-2] + (data[start + len-1] * 256)      //经过时间s
                        BLELog.d("ble_client", "elapsedTime===${elapsedTime}")
                    }
                    12 -> {
                        len = 2
                        val remainingTime = data[start + len-2] + (data[start + len-1] * 256)       //剩余时间s
                        BLELog.d("ble_client", "remainingTime===${remainingTime}")
                    }
                }
                // Moves past the field just read, so the next present field starts right after it;
                // absent fields take no bytes.
                start += len
            }
        }

        // The working state follows cadence alone: 3 while mRpmValue is positive, otherwise 0.
        sportData.workState=if (sportData.mRpmValue>0) 3 else 0

        //有些车只传阻力值 不传功率时，自算功率与热量时间
        checkPowerAndResist(isPower)

        //设备未传速度时自算速度
        if (sportData.mSpeed<=0){
            // Runs only when the stored speed is not positive, for example after a pace of 0.
            sportData.mSpeed=SportDataHelper.calculationBikeSpeed(sportData.mRpmValue)
        }

        SportDataHelper.calculationDistantSpeed(sportData.mSpeed)

        //自算热量 距离 独立于上面函数对调用 未判断对设备是否有传热量
        SportDataHelper.calculationCalorie(sportData.mRpmValue,sportData.mPowerValue)

        SportDataHelper.captionOutAll()

        // Called after every data packet, whichever fields it carried.
        callBikeOrMillData2()
    }

    override fun getReadDataInfo(data:ByteArray ?) {
        //最大阻力值
        if (data!=null && data.isNotEmpty() && data.size>3){
            // Bytes 2 and 3 form a little-endian maximum; 0x20,0x00 gives 32. A zero is ignored,
            // so the previous value or the 100 fallback stays in force.
            val maxRes=ByteUtils.parseByte(data[2])+  (ByteUtils.parseByte(data[3])  shl 8)  //最大阻力
            if (maxRes >0){
                mYjSportData.maxResistance=maxRes.toFloat()
            }
        }
    }

    override fun getRead2a26DataInfo(data: ByteArray, bleName: String) {
        // The callback stores the version string that field 3 uses to choose its speed formula.
        BleContextInit.getVersionData(data, bleName){
            mBleVersion=it
            BLELog.d("ble_client", "mBleVersion=${mBleVersion}")
        }
    }

    override fun onDisconnect() {
        super.onDisconnect()
        // Resetting to 0 makes later resistance readings use the 100 fallback until
        // getReadDataInfo runs again.
        mYjSportData.maxResistance=0f //设备最大值阻力值
        mBleVersion=null
    }

    /**
     * A reset does the same cleanup as a disconnect, including the base class's handling.
     */
    override fun onResetStated() {
        onDisconnect()
    }
}
