/*
 * Drives a bike through raw command bytes passed to an optional write callback, with support for
 * start and resistance only. Pause, speed and stop are empty. Resistance is scaled against the
 * maximum stored in YjSportData.
 */
package com.common.ble2.behavior

import com.common.ble2.data.yj.YjSportData
import kotlin.math.roundToInt

class BleFtMsBikeSend(private val writeCall : ((ByteArray)->Unit)?=null) : BaseBleMillSendBehavior(){




    /**
     * Start is a single 0x07 byte sent without a preceding 0x00 byte, and it does not run the
     * base-class countdown.
     */
    override fun start() {
        val send2 = byteArrayOf(0x07)
        writeCall?.invoke(send2)
    }

    override fun pause() {
    }
    override fun setSpeed(speedMill: Float) {
    }
    override fun stop() {
    }

    override fun setResistancePer(resistancePer: Int) {
        //设置阻力值
        val yjSportData = YjSportData.instant
        if(yjSportData.maxResistance > 0){
            // The percentage of maxResistance is divided by 10 and rounded up. For example, 33% of
            // 100 gives 3.3, which becomes 4, and 50% of 200 gives exactly 10. If no maximum is
            // known, the method sends nothing.
            val resistance = Math.ceil(resistancePer / 100.0 * yjSportData.maxResistance / 10.0).roundToInt()
            // A lone 0x00 byte always goes out before the 0x04 resistance command.
            val send = byteArrayOf(0)
            writeCall?.invoke(send)

            val send3 = byteArrayOf(0x04, resistance.toByte())
            writeCall?.invoke(send3)
        }
    }


}
