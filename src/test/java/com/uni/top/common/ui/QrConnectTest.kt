package com.uni.top.common.ui

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.widget.FrameLayout
import com.common.ble2.BlePeripheral
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.telnono.sport.SportSession
import com.uni.top.common.R
import com.xq.phone.main.AppDriver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 70: a scanned QR code's `ble` address is looked for, connected, and the scan page closes. */
@RunWith(RobolectricTestRunner::class)
class QrConnectTest {

    @After
    fun tearDown() = SportSession.disconnectMachine()

    @Test
    fun scannedAddressIsConnectedAndThePageCloses() {
        BlePeripheral.bluetoothOn()
        val page = Robolectric.buildActivity(ScanQRHwServiceActivity::class.java).setup().get()
        val camera = page.findViewById<FrameLayout>(R.id.qr_scan_hw)!!.getChildAt(0) as RemoteView
        camera.deliverResult(HmsScan(HmsScan.QRCODE_SCAN_TYPE, "https://fit.example/d?ble=C0:00:00:00:04:02\r\n"))

        val scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
        AppDriver.await("the scan") { scanner.scanCallbacks.firstOrNull() }
        val machine = SportSession.machine("C0:00:00:00:04:02")
        val name = "YJ05-L0402".toByteArray()
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java)
            .invoke(null, byteArrayOf((name.size + 1).toByte(), 0x09) + name) as ScanRecord
        scanner.scanCallbacks.toList().forEach { it.onScanResult(1, ScanResult(machine.device, record, -50, 0L)) }
        AppDriver.await("the connection") { shadowOf(machine.device).bluetoothGatts.firstOrNull() }
        machine.acceptConnection()
        AppDriver.await("the page closing") { page.isFinishing.takeIf { it } }
        assertTrue(page.isFinishing)
    }
}
