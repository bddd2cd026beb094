/*
 * Drives a treadmill over Wi-Fi through the WifiTcpControl singleton, using the device's last
 * reported state string in WifiSportData to choose the toggle command. Speeds go out as integer
 * tenths, so 3.26 becomes 32.6 and rounds to 33. The incline is passed through unchanged.
 */
package com.common.yj.device.controller

import com.yj.wifi.WifiSportData
import com.yj.wifi.WifiTcpControl
import kotlin.math.roundToInt

class WifiTreadmill(iTreadmillView: ITreadmillView?) : ITreadmillOperation(iTreadmillView) {

    override fun startAndPause() {
        val wifiTcpData = WifiSportData.instant.wifiSportData
        val tcpMsgBody = wifiTcpData?.msgBody
        val devState: WifiTcpControl

        // A null or unrecognized state sends nothing. "running" and "start" both pause and save
        // currentSpeed into pauseSpeed. "pause" resumes, and "standby" or "stop" starts.
        when (tcpMsgBody?.state) {
            "running" -> {
                val nextSpeed = currentSpeed
                pauseSpeed = nextSpeed
                devState = WifiTcpControl.getInstant()
                devState.pause()
            }
            "pause" -> {
                devState = WifiTcpControl.getInstant()
                devState.resume()
            }
            "standby", "stop" -> {
                devState = WifiTcpControl.getInstant()
                devState.start()
            }
            "start" -> {
                val nextSpeed = currentSpeed
                pauseSpeed = nextSpeed
                devState = WifiTcpControl.getInstant()
                devState.pause()
            }
        }
    }

    override fun pause() {
        val devState = WifiTcpControl.getInstant()
        devState.pause()
    }

    override fun setSpeed(speed: Float) {
        val devState = WifiTcpControl.getInstant()
        devState.setTreadmillSpeed(((speed * 10).roundToInt()))
    }

    override fun setIncline(incline: Int) {
        val devState = WifiTcpControl.getInstant()
        devState.setTreadmillInc(incline)
    }

    override fun setStageSpeedAndIncline(speed: Float, incline: Int) {
        val devState = WifiTcpControl.getInstant()
        // Also sends speedMaxValue truncated to an int, taken from the last sport data (12 by
        // default).
        devState.setStageSpeedAndInc(
            (speed * 10).roundToInt(),
            incline,
            speedMaxValue.toInt()
        )
    }

}
