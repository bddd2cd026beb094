/*
 * Holds one sample: timer, raw heart rate, speed, cadence, power and time.
 */
package com.common.ble.agreed

data class GoMoreUpdateHrData(
    var timerSec: Int,
    var hrRaw: Int,
    var speed: Float,
    var cyclingCadence: Int,
    var cyclingPower: Int,
    var currentDateTime:Int = 0
)
