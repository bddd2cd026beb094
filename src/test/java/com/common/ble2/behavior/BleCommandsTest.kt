package com.common.ble2.behavior

import com.common.ble2.data.min.StrengthSportData
import com.common.ble2.data.yj.YjSportData
import com.common.ble2.scan.BleScanDeviceBean
import com.common.ble2.utils.BleControllerHelper
import com.common.yj.device.controller.BleTreadmill
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The frames each device family gets for the workout screens' commands, as the connected device's
 * manager wires them (BleControllerHelper.initControlCommand with its write calls).
 */
@RunWith(RobolectricTestRunner::class)
class BleCommandsTest {

    private val sent = mutableListOf<List<Int>>()
    private val delays = mutableListOf<Long>()

    private fun connected(deviceType: Int) {
        sent.clear()
        BleControllerHelper.initControlCommand(BleScanDeviceBean(name = "d", deviceType = deviceType),
            { sent.add(it.map { b -> b.toInt() and 0xFF }) },
            { b, delay -> sent.add(b.map { it.toInt() and 0xFF }); delays.add(delay) })
    }

    @Test
    fun smallStrengthDeviceGetsGearFramesWithTheirXorCheck() {
        StrengthSportData.instant.apply { workModel = 0; pwdAndKgUnit = 5 }
        connected(4897)

        BleControllerHelper.setKg(12.5f) // 25 half-kilo gears on both sides
        BleControllerHelper.pause()
        BleControllerHelper.stop()
        BleControllerHelper.unLook()

        assertEquals(listOf(
            listOf(0xFE, 0x05, 0x02, 25, 25, 0x00, 0x01, 0xF8, 0xEF),
            listOf(0xFE, 0x05, 0x03, 25, 25, 0x00, 0x01, 0xF9, 0xEF),
            listOf(0xFE, 0x05, 0x00, 25, 25, 0x00, 0x01, 0xFA, 0xEF),
            listOf(0xA5, 0x05, 0x00, 0x01, 0x00, 0x00, 0x5A),
        ), sent)
        assertEquals(12.5f, StrengthSportData.instant.mStartWeight, 0f)
    }

    @Test
    fun fitnessMachineTreadmillIsDrivenThroughTheTreadmillControls() {
        connected(257)
        val treadmill = BleTreadmill(null)

        treadmill.startAndPause() // stopped: start
        YjSportData.instant.apply { workState = 3; mSpeed = 6f; speedMax = 12f }
        treadmill.setYjSportData(YjSportData.instant)
        treadmill.setStageSpeedAndIncline(5.5f, YjSportData.instant.incline)
        treadmill.setStageSpeedAndIncline(13f, YjSportData.instant.incline) // above the maximum: not sent
        treadmill.startAndPause() // running: pause

        // each FTMS command follows a request for control (0x00); speed in 0.01 km/h, little-endian
        assertEquals(listOf(listOf(0x00), listOf(0x07), listOf(0x00), listOf(0x02, 0x26, 0x02),
            listOf(0x00), listOf(0x08, 0x02)), sent)
        assertEquals(listOf(50L, 30L, 30L), delays.takeLast(3))
        assertEquals(6f, treadmill.pauseSpeed, 0f)
    }

    @Test
    fun pausedTreadmillIsStartedAgainByStartAndPause() {
        connected(257)
        val treadmill = BleTreadmill(null)
        YjSportData.instant.apply { workState = 2; mSpeed = 6f; speedMax = 12f }
        treadmill.setYjSportData(YjSportData.instant)

        treadmill.startAndPause()

        assertEquals(listOf(listOf(0x00), listOf(0x07)), sent)
    }

    @Test
    fun cardioFramesCarryTheirChecks() {
        // XQ treadmill: AA, length, 80 01, attribute, value, then the low byte of the sum of all bytes
        connected(1)
        BleControllerHelper.start()
        BleControllerHelper.setSpeed(8f)
        BleControllerHelper.sendCarAndDistanceData(1.25f, 88f)
        assertEquals(listOf(0xAA, 0x08, 0x80, 0x01, 0x02, 0x05, 0x06, 0x40), sent[0])
        assertEquals(listOf(0xAA, 0x08, 0x80, 0x01, 0x02, 0x08, 0x50, 0x8D), sent[1])
        val distanceFrame = sent[2]
        assertEquals(listOf(0xAA, 0x11, 0x80, 0x01, 0x04, 0x11, 0x00, 0x03, 0x04, 0x00, 0x04, 0xE2, 0x04, 0x01, 0x00, 88),
            distanceFrame.dropLast(1))
        assertEquals(distanceFrame.dropLast(1).sum() and 0xFF, distanceFrame.last())
        assertEquals(0x11, distanceFrame.size)

        // MYJ / FS machines: 02 cmd data xor 03
        connected(4896)
        BleControllerHelper.start()
        BleControllerHelper.stop()
        assertEquals(listOf(listOf(0x02, 0x44, 0x02, 0x46, 0x03), listOf(0x02, 0x70, 0x03),
            listOf(0x02, 0x44, 0x04, 0x40, 0x03)), sent)
    }
}
