/*
 * Turns jump-rope notification frames into a running jump count and a calorie total, then reports
 * both through callBikeOrMillData2. Calories come from jumps per minute, a MET band and the
 * configured body weight. The elapsed time is read from the shared companion field
 * JUMP_TOTAL_SPORT_TIME, which disconnecting resets to null.
 */
package com.common.ble2.auth

import com.common.ble.agreed.ByteUtils
import com.common.ble2.data.ConfigSport
import com.common.ble2.data.yj.YjSportData
import com.common.ble2.scan.BleScanDeviceBean

/**
 * 跳绳设备鉴权类
 */
class YjJumpDeviceAuth : BaseBleDeviceAuth() {
    override fun getNotifyData(data: ByteArray) {
        super.getNotifyData(data)
        // Only frames whose first byte is 4 and that have at least six bytes carry the count.
        if (data.size > 5 && data[0].toInt() == 4) {
            // Little-endian count with byte 4 low and byte 5 high, e.g. 44 and 1 give 44 + 256 =
            // 300.
            val num = ByteUtils.parseByte(data[4]) + ByteUtils.parseByte(data[5]) * 256
            mYjSportData.totalNum = num
            YjSportData.instant.mTotalCalorie = getJumpKcal(num)
            callBikeOrMillData2()
        }
    }

    override fun sendCMDBleAuth(ble: BleScanDeviceBean?) {

    }

    private fun getJumpKcal(totalNum: Int): Float {
        if (JUMP_TOTAL_SPORT_TIME == null) {
            JUMP_TOTAL_SPORT_TIME = 0
        }
        // Milliseconds to minutes; zero or negative time becomes one minute, so the division below
        // cannot fail.
        var time = JUMP_TOTAL_SPORT_TIME!!.toFloat() / 1000.00f / 60.00f
        if (time <= 0) {
            time = 1.0f
        }
        val speed = (totalNum / time).toInt()
        val met = when (speed) {
            in 0..99 -> 8.8f
            in 100..120 -> 11.8f
            else -> 12.3f
        }
        val configWeight = ConfigSport.weight
        // 未设置体重时按 50 计算
        val userWeight = if (configWeight == 0) 50 else configWeight
        // Example: 120000 ms gives 2 min; 220 jumps is 110 per minute, so MET 11.8; at 60 kg, 11.8
        // * 60 * 3.5 / 200 * 2 = 24.78, returned as 24780.
        val weight = met * userWeight * 3.5f / 200.0f * time
        return weight * 1000
    }

    override fun onDisconnect() {
        super.onDisconnect()
        JUMP_TOTAL_SPORT_TIME = null
    }

    companion object {
        var JUMP_TOTAL_SPORT_TIME: Int? = 0
    }
}
