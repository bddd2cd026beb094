package com.common.ble2.connect2

import com.common.ble.authentication.BleHeartCommonAnalytic
import com.common.ble.calculate.HeartZoneCalculate
import com.common.ble.util.BleDevicesAutListener
import com.common.ble2.BlePeripheral
import com.common.ble2.BlePeripheral.Companion.notifying
import com.common.ble2.BlePeripheral.Companion.readable
import com.common.ble2.BlePeripheral.Companion.service
import com.common.ble2.connect.fat.BleBodyFatScaleManger
import com.common.ble2.connect2.heart.BleHeartLiveDataManager
import com.common.ble2.data.ConfigSport
import com.common.ble2.scan.BleScanDeviceBean
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The heart strap (standard Heart Rate service, YJ extras) and the body-fat scale, connected as the app does. */
@RunWith(RobolectricTestRunner::class)
class HeartStrapAndScaleTest {

    private fun bytes(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }

    @Before
    fun setUp() {
        BlePeripheral.bluetoothOn()
    }

    @Test
    fun heartStrapReportsBeatsBatteryAndVersionAndTakesTheMaximum() {
        val yjWrite = BlePeripheral.Writable("0000AB01-0000-1000-8000-00805f9b34fb")
        val strap = BlePeripheral("C0:00:00:00:02:01",
            service(HEART, notifying(HEART_RATE)),
            service("0000180f-0000-1000-8000-00805f9b34fb", readable("00002a19-0000-1000-8000-00805f9b34fb", bytes(87))),
            service("0000180a-0000-1000-8000-00805f9b34fb", readable("00002a28-0000-1000-8000-00805f9b34fb", "1.2\u0000\u0000".toByteArray())),
            service("0000AB00-0000-1000-8000-00805f9b34fb", yjWrite))
        val manager = BleHeartLiveDataManager.getInstance()
        manager.connect(BleScanDeviceBean(name = "Strap", scanBleDevice = strap.device, heartDevice = true))
        strap.acceptConnection()
        BlePeripheral.idle(2000)

        assertEquals(BleBusinessConnectionStatus.CONNECTED, manager.connectionState.value!!.status)
        assertEquals(87, manager.getBatteryLevel())
        assertEquals("1.2", manager.getFirmwareVersion())
        assertEquals(0xEE.toByte(), strap.writes.first()[0]) // the strap's clock is set once notifications are on

        strap.notify(HEART_RATE, bytes(0x00, 72)) // 8-bit value
        assertEquals(72, manager.heartRate.value)
        strap.notify(HEART_RATE, bytes(0x01, 0x2C, 0x01)) // 16-bit value, little-endian
        assertEquals(300, manager.heartRate.value)
        strap.notify(HEART_RATE, bytes(0x01, 0x2C)) // too short for its format
        assertEquals(0, manager.heartRate.value)

        manager.setMaxHeart(180)
        BlePeripheral.idle(500)
        assertArrayEquals(bytes(0xEE, 0x00, 0x56, 0x0C, 0x01, 0x01, 0x00, 0xB4), strap.writes.last())

        manager.disconnect()
        BlePeripheral.idle(1000)
        assertEquals(BleBusinessConnectionStatus.DISCONNECTED, manager.connectionState.value!!.status)
    }

    @Test
    fun sixteenBitHeartRateReachesTheHeartListenerWhole() {
        var seen = -1
        BleDevicesAutListener.mOnHeartCallDataListener = { seen = it }
        val rate = notifying(HEART_RATE)
        @Suppress("DEPRECATION") rate.setValue(bytes(0x01, 0x2C, 0x01)) // 16-bit value, little-endian
        BleHeartCommonAnalytic.heartClientSuccess(HEART_RATE, rate)
        BleDevicesAutListener.mOnHeartCallDataListener = null
        assertEquals(300, seen)
    }

    @Test
    fun heartZonesArePercentagesOfTheThreshold() {
        val zones = HeartZoneCalculate(1L, 250f)
        listOf(150, 150, 100, 0).forEach { zones.calcHeartZone(it, 60f, 170f) } // 88% twice, 59% once; 0 is skipped
        assertEquals(listOf(1, 0, 0, 2, 0), zones.mSparseArrayHear.map { it.intervalSeconds })
        assertEquals(66.67f, zones.mSparseArrayHear[3].intervalPercent, 0.01f)
        // power zones against the 250 W threshold: 200 W is 80% (zone 3), 400 W is 160% (zone 7)
        zones.calcPowerZone(200)
        assertEquals(listOf(0, 0, 1, 0, 0, 0, 1), zones.calcPowerZone(400).map { it.intervalSeconds })
    }

    @Test
    fun scaleGetsTheUserHandshakeAndRepeatsItWhenRefused() {
        ConfigSport.sex = 1
        ConfigSport.age = 30
        ConfigSport.height = 175
        val write = BlePeripheral.Writable(SCALE_WRITE)
        val scale = BlePeripheral("C0:00:00:00:02:02", service(SCALE, notifying(SCALE_NOTIFY), write))
        BleBodyFatScaleManger.instant.connection(BleScanDeviceBean(name = "Scale", scanBleDevice = scale.device))
        scale.acceptConnection()
        BlePeripheral.idle(1000)

        assertEquals(2, BleBodyFatScaleManger.instant.isConnectRunning)
        // F5 01, sex, age, height, format 0x34, 'd', then zeros; the check is the signed sum of the rest and 0x7E
        val handshake = bytes(0xF5, 0x01, 1, 30, 175, 0x34, 0x64, 0, 0, 0, 0, 0, 0, 0, 0, 0x5C)
        assertArrayEquals(handshake, scale.writes.single())

        scale.notify(SCALE_NOTIFY, bytes(0xF5, 0x81, 0x01, 0, 0, 0, 0, 0)) // refused: sent again
        BlePeripheral.idle(100)
        assertEquals(2, scale.writes.size)
        scale.notify(SCALE_NOTIFY, bytes(0xF5, 0x81, 0x00, 0, 0, 0, 0, 0)) // accepted
        scale.notify(SCALE_NOTIFY, bytes(0xF5, 0x81, 0x01)) // too short: ignored
        BlePeripheral.idle(100)
        assertEquals(2, scale.writes.size)

        BleBodyFatScaleManger.instant.disconnect()
        assertEquals(3, BleBodyFatScaleManger.instant.isConnectRunning)
    }

    private companion object {
        const val HEART = "0000180d-0000-1000-8000-00805f9b34fb"
        const val HEART_RATE = "00002a37-0000-1000-8000-00805f9b34fb"
        const val SCALE = "0783b03e-8535-b5a0-7140-a304d2495cb7"
        const val SCALE_WRITE = "0783b03e-8535-b5a0-7140-a304d2495cba"
        const val SCALE_NOTIFY = "0783b03e-8535-b5a0-7140-a304d2495cb8"
    }
}
