/*
 * Opens the detection screen with Bluetooth on and waits until it has registered a callback on
 * Robolectric's shadow scanner. It then feeds hand-built scan results to every registered
 * callback. The four results repeat one address and include one device with no name. The test
 * expects two rows, ordered by signal.
 */
package com.telnono.device2.ui

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import androidx.recyclerview.widget.RecyclerView
import com.common.ble2.BlePeripheral
import com.telnono.device.R
import com.telnono.device2.adapter.NearbyBleDeviceAdapter
import com.xq.phone.main.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 69: the detection page lists every named device nearby once, strongest signal first. */
@RunWith(RobolectricTestRunner::class)
class BleDetectionTest {

    private fun advert(address: String, name: String?, rssi: Int): ScanResult {
        // A named device gets one field whose length byte counts the type byte plus the name, so
        // "Bike" gives 5, 0x09, then the four letters. An unnamed device gets a three-byte record
        // without a name.
        val data = name?.toByteArray()?.let { byteArrayOf((it.size + 1).toByte(), 0x09) + it } ?: byteArrayOf(2, 0x01, 0x06)
        // ScanRecord.parseFromBytes is not public API, so it is called by reflection.
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, data) as ScanRecord
        return ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address), record, rssi, 0L)
    }

    @Test
    fun namedDevicesAreListedOnceStrongestFirst() {
        BlePeripheral.bluetoothOn()
        val activity = Robolectric.buildActivity(BleDetectionActivity::class.java).setup().get()
        val scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
        // Results can only be delivered after the activity has started its scan, so the test waits
        // for the first callback.
        AppDriver.await("the scan") { scanner.scanCallbacks.firstOrNull() }
        listOf(advert("C0:00:00:00:00:31", "Bike", -80), advert("C0:00:00:00:00:32", "Strap", -50),
            advert("C0:00:00:00:00:33", null, -40), advert("C0:00:00:00:00:31", "Bike", -30))
            .forEach { r -> scanner.scanCallbacks.forEach { it.onScanResult(1, r) } }
        val adapter = activity.findViewById<RecyclerView>(R.id.ble_device_list)!!.adapter as NearbyBleDeviceAdapter
        val rows = AppDriver.await("the list") { adapter.data.takeIf { it.size == 2 } }
        // Bike keeps the -80 from its first sighting even though a later result reports -30. The
        // unnamed device at -40 is not listed.
        assertEquals(listOf("Strap" to -50, "Bike" to -80), rows.map { it.name to it.rssi })
    }
}
