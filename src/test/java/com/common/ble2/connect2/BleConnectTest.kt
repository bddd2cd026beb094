package com.common.ble2.connect2

import com.common.ble2.BlePeripheral
import com.common.ble2.BlePeripheral.Companion.notifying
import com.common.ble2.BlePeripheral.Companion.service
import com.common.ble2.connect2.big.BleBigLiveDataManager
import com.common.ble2.data.min.StrengthSportData
import com.common.ble2.data.yj.YjSportData
import com.common.ble2.scan.BleScanDeviceBean
import com.common.ble2.utils.BleControllerHelper
import com.common.yj.device.YjDeviceManger
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Connecting a device the way the device screen does (BleBigLiveDataManager.connect with the
 * scanned bean): the Nordic manager connects, finds the family's service, opens notifications,
 * runs the family's handshake and reports the session through connectionState.
 */
@RunWith(RobolectricTestRunner::class)
class BleConnectTest {

    private val manager get() = BleBigLiveDataManager.getInstance()

    private fun bytes(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }

    @Before
    fun setUp() {
        BlePeripheral.bluetoothOn()
    }

    @After
    fun tearDown() {
        manager.disconnect(false)
        BlePeripheral.idle(1000)
    }

    private fun connect(peripheral: BlePeripheral, bean: BleScanDeviceBean) {
        manager.connect(bean)
        peripheral.acceptConnection()
        BlePeripheral.idle(2000)
    }

    @Test
    fun strengthDeviceSessionConnectsHandshakesAndDisconnects() {
        val write = BlePeripheral.Writable(UART_WRITE)
        val device = BlePeripheral("C0:00:00:00:01:01", service(UART, notifying(UART_NOTIFY), write))
        val bean = BleScanDeviceBean(name = "YJ05-L0001", scanBleDevice = device.device, deviceType = 4898)
        val states = mutableListOf<BleBusinessConnectionStatus>()
        manager.connectionState.observeForever { states.add(it.status) }

        connect(device, bean)

        assertEquals(listOf(BleBusinessConnectionStatus.DISCONNECTED, BleBusinessConnectionStatus.CONNECTING,
            BleBusinessConnectionStatus.CONNECTED), states.distinct())
        assertTrue(YjDeviceManger.getInstance().isBleConnected())
        assertEquals("YJ05-L0001", YjDeviceManger.getInstance().getConnectedName())
        // the single-sided strength device is asked for its maximum (A5 … XOR 5A)
        assertArrayEquals(bytes(0xA5, 0, 0, 0, 0, 0xA5, 0x5A), device.writes.first())
        device.notify(UART_NOTIFY, bytes(0xA5, 0x00, 0x00, 80)) // its answer: 80 kg at most
        assertEquals(80f, StrengthSportData.instant.maxWidthKg, 0f)
        // and the workout commands now go to it
        BleControllerHelper.stop()
        BlePeripheral.idle(500)
        assertArrayEquals(bytes(0xFE, 0x05, 0x00), device.writes.last().copyOf(3))

        YjDeviceManger.getInstance().disconnect()
        BlePeripheral.idle(1000)
        assertEquals(BleBusinessConnectionStatus.DISCONNECTED, manager.connectionState.value!!.status)
        assertFalse(YjDeviceManger.getInstance().isBleConnected())
        assertEquals(BleDisconnectType.MANUAL, manager.disconnectState.value!!.disconnectType)
    }

    @Test
    fun fitnessMachineBikeTakesControlThenStartsAndReportsItsData() {
        val control = BlePeripheral.Writable(FTMS_CONTROL)
        val device = BlePeripheral("C0:00:00:00:01:02", service(FTMS, notifying(FTMS_BIKE_DATA), control))
        connect(device, BleScanDeviceBean(name = "Bike 01", scanBleDevice = device.device, deviceType = 288, supportFtM = 1))

        assertEquals(BleBusinessConnectionStatus.CONNECTED, manager.connectionState.value!!.status)
        // FTMS control point: request control (0x00), then start (0x07)
        assertEquals(listOf(listOf(0x00), listOf(0x07)), device.writes.take(2).map { f -> f.map { it.toInt() } })

        // indoor bike data: cadence 160 half-rpm and 120 W
        device.notify(FTMS_BIKE_DATA, bytes(0x44, 0x00, 0x00, 0x00, 0xA0, 0x00, 0x78, 0x00))
        assertEquals(80, YjSportData.instant.mRpmValue)
        assertEquals(120, YjSportData.instant.mPowerValue)
    }

    private companion object {
        const val UART = "6e400001-b5a3-f393-e0a9-e50e24dcca9e"
        const val UART_WRITE = "6e400002-b5a3-f393-e0a9-e50e24dcca9e"
        const val UART_NOTIFY = "6e400003-b5a3-f393-e0a9-e50e24dcca9e"
        const val FTMS = "00001826-0000-1000-8000-00805f9b34fb"
        const val FTMS_BIKE_DATA = "00002ad2-0000-1000-8000-00805f9b34fb"
        const val FTMS_CONTROL = "00002ad9-0000-1000-8000-00805f9b34fb"
    }
}
