/*
 * Stores treadmill commands in the shared YjSportData singleton and sends bytes only for damping
 * and heart settings, through the optional mCall callback. Speed and incline are clamped to their
 * maxima, and workState is set to 3 when running, 4 on pause and 5 on stop.
 */
package com.common.ble2.behavior

import com.common.ble2.data.yj.YjSportData

class BleYjMillSend @JvmOverloads constructor(private val mCall: ((ByteArray) -> Unit)? = null) : BaseBleMillSendBehavior() {

    override fun setSpeed(speedMill: Float) {
        // Values at or above speedMax are replaced by it, so 15.5 with a max of 12 stores 12.0.
        YjSportData.instant.mSpeed = if (speedMill >= YjSportData.instant.speedMax) YjSportData.instant.speedMax.toFloat() else speedMill
        YjSportData.instant.workState = 3
    }

    override fun setIncline(incline: Int) {
        YjSportData.instant.incline = if (incline >= YjSportData.instant.inclineMax) YjSportData.instant.inclineMax else incline
    }

    override fun setDampingModel(model: Int) {
        val result = byteArrayOf(0xE1.toByte(), 0x01, model.toByte())
        mCall?.invoke(result)
        // Only models 5 to 8 update dampingModel, to 16, 17, 18 and 21. Any other model is still
        // sent but leaves dampingModel unchanged.
        when (model) {
            5 -> YjSportData.instant.dampingModel = 16
            6 -> YjSportData.instant.dampingModel = 17
            7 -> YjSportData.instant.dampingModel = 18
            8 -> YjSportData.instant.dampingModel = 21
        }
    }

    override fun setHeartAndInterval(heart: Int, progress: Int) {
        val result = byteArrayOf(0xE2.toByte(), 0x02, heart.toByte(), progress.toByte())//等级，时间
        mCall?.invoke(result)
    }

    override fun start() {
        createInDownCount()
        YjSportData.instant.mSpeed = 1f
        YjSportData.instant.workState = 3
    }

    override fun pause() {
        YjSportData.instant.mSpeed = 0f
        YjSportData.instant.incline = 0
        YjSportData.instant.workState = 4
    }

    override fun stop() {
        YjSportData.instant.mSpeed = 0f
        YjSportData.instant.incline = 0
        YjSportData.instant.workState = 5
    }
}
