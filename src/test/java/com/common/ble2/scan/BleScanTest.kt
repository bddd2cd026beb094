package com.common.ble2.scan

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import com.common.ble2.BlePeripheral
import com.common.yj.device.YjDeviceManger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import no.nordicsemi.android.support.v18.scanner.ScanRecord as NordicScanRecord
import no.nordicsemi.android.support.v18.scanner.ScanResult as NordicScanResult

/**
 * Scanning as the device screen does it: the advertisements the adapter reports reach the screen as
 * BleScanDeviceBean, typed from the name or, for unknown names, from the advertised data.
 */
@RunWith(RobolectricTestRunner::class)
class BleScanTest {

    private val found = mutableListOf<BleScanDeviceBean>()

    @Before
    fun setUp() {
        BlePeripheral.bluetoothOn()
    }

    /** Advertising data: each field is its type followed by its bytes. */
    private fun adv(vararg fields: Pair<Int, ByteArray>): ByteArray =
        fields.fold(byteArrayOf()) { all, (type, data) -> all + byteArrayOf((data.size + 1).toByte(), type.toByte()) + data }

    private fun bytes(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }

    private fun device(address: String) = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)

    /** What the scanner hands the app for one advertisement. */
    private fun parse(address: String, record: ByteArray): BleScanDeviceBean? {
        val parseFromBytes = NordicScanRecord::class.java.getDeclaredMethod("parseFromBytes", ByteArray::class.java)
            .apply { isAccessible = true }
        val result = NordicScanResult(device(address), parseFromBytes.invoke(null, record) as NordicScanRecord, -70, 0L)
        return BleScanResultParser(chain).parse(result)
    }

    private val chain = BleDeviceTypeResolverChain()

    @Test
    fun advertisedFitnessMachineReachesTheScreenTypedAsABike() {
        YjDeviceManger.getInstance().observeBleScan(BlePeripheral.owner()) { found.add(it) }
        BleScanManger.getInstance().startManualScan(null)
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, adv(
            0x01 to bytes(0x06),
            0x09 to "Bike 01".toByteArray(),
            0x03 to bytes(0x26, 0x18), // FTMS service 0x1826
            0x16 to bytes(0x26, 0x18, 0x01, 0x20, 0x00), // its data: flags, machine type bit 5 (indoor bike)
        )) as ScanRecord
        val scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
        // a scan stopped moments before (an earlier test's) restarts after a cool-down
        await { scanner.scanCallbacks.isNotEmpty() }
        scanner.scanCallbacks.forEach { it.onScanResult(1, ScanResult(device("C0:00:00:00:00:11"), record, -60, 0L)) }
        // results are reported in batches every 1.5 s and handed on from the scan thread
        BlePeripheral.idle(1600)
        val bike = await { found.firstOrNull() }
        assertEquals("Bike 01", bike.name)
        assertEquals(288, bike.deviceType)
        assertTrue(bike.isBikeFtMs())
        assertEquals(BleScanDeviceBean.FT_MS_SUPPORT_COMMON, bike.supportFtM)
        assertEquals("C0:00:00:00:00:11", bike.scanBleDevice!!.address)
        assertEquals(-60, bike.rssi)

        BleScanManger.getInstance().stopScan()
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).activeScans.isEmpty())
    }

    @Test
    fun deviceTypeComesFromTheNameFirstThenFromTheAdvertisedData() {
        // parsed as the scan manager parses each result
        // no name at all: dropped
        assertNull(parse("C0:00:00:00:00:21", adv(0x01 to bytes(0x06))))
        // XQ names carry their type in characters 2-3
        assertEquals(2, parse("C0:00:00:00:00:22", adv(0x09 to "XQ0212345678".toByteArray()))!!.deviceType)
        assertEquals(4898, parse("C0:00:00:00:00:23", adv(0x09 to "YJ05-L0001".toByteArray()))!!.deviceType)
        // FS machines: the third hex digit of the maker data after the company id (01 20 -> '2') is a bike
        assertEquals(4885, parse("C0:00:00:00:00:24", adv(
            0x09 to "FS-1A2B3C".toByteArray(), 0xFF to bytes(0x00, 0x00, 0x01, 0x20)))!!.deviceType)
        // FTMS treadmill with the extended maker data 01 05 00 FF FF
        val mill = parse("C0:00:00:00:00:25", adv(
            0x09 to "Run".toByteArray(), 0x03 to bytes(0x26, 0x18),
            0x16 to bytes(0x26, 0x18, 0x01, 0x01, 0x00), 0xFF to bytes(0x00, 0x00, 0x01, 0x05, 0x00, 0xFF, 0xFF)))!!
        assertEquals(257, mill.deviceType)
        assertTrue(mill.isHuaWeiMill())
        // a heart strap advertising 0x180D
        assertTrue(parse("C0:00:00:00:00:26", adv(0x09 to "Strap".toByteArray(), 0x03 to bytes(0x0D, 0x18)))!!.isHeartDevice())
        // a registered resolver answers before the local name rules
        chain.register(object : BleDeviceTypeResolver {
            override fun resolveByName(deviceName: String) = if (deviceName == "Strap") 4884 else null
        })
        assertEquals(4884, parse("C0:00:00:00:00:27", adv(0x09 to "Strap".toByteArray()))!!.deviceType)
        assertEquals(2, parse("C0:00:00:00:00:28", adv(0x09 to "XQ0212345678".toByteArray()))!!.deviceType)
    }

    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            value()?.takeIf { it != false }?.let { return it }
            Thread.sleep(20)
            BlePeripheral.idle(20)
        }
        error("timed out")
    }
}
