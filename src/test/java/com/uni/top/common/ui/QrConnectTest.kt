/*
 * Feeds scan results straight into the HMS RemoteView inside ScanQRHwServiceActivity and then
 * plays the device side. In the Bluetooth test, the code carries a ble address. The test answers
 * the LE scan with a record that advertises the device's name, waits for a GATT client, accepts it
 * and expects the page to finish. In the Wi-Fi test, a code that points at port 1 yields a tip
 * dialog. A code that points at a local ServerSocket, after DHCP info is set, ends with a
 * connected TcpClient and a finished page.
 */
package com.uni.top.common.ui

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.net.DhcpInfo
import android.net.wifi.WifiManager
import android.widget.FrameLayout
import com.common.ble2.BlePeripheral
import com.common.xq.widget.dialog.materialdialog.MaterialDialog
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.telnono.sport.SportSession
import com.uni.top.common.R
import com.yj.wifi.tcp.TcpClient
import java.net.InetAddress
import java.net.ServerSocket
import com.xq.phone.main.AppDriver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The QR scanner: a code's `ble` address is looked for and connected (job 70), a Wi-Fi treadmill's code goes to its TCP client (job 81); the page then closes. */
@RunWith(RobolectricTestRunner::class)
class QrConnectTest {

    @After
    fun tearDown() = SportSession.disconnectMachine()

    @Test
    fun scannedAddressIsConnectedAndThePageCloses() {
        BlePeripheral.bluetoothOn()
        val page = Robolectric.buildActivity(ScanQRHwServiceActivity::class.java).setup().get()
        camera(page).deliverResult(HmsScan(HmsScan.QRCODE_SCAN_TYPE, "https://fit.example/d?ble=C0:00:00:00:04:02\r\n"))

        val scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
        AppDriver.await("the scan") { scanner.scanCallbacks.firstOrNull() }
        val machine = SportSession.machine("C0:00:00:00:04:02")
        val name = "YJ05-L0402".toByteArray()
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java)
            .invoke(null, byteArrayOf((name.size + 1).toByte(), 0x09) + name) as ScanRecord
        // Every registered callback receives the result; the callbacks are copied to a list before
        // the loop.
        scanner.scanCallbacks.toList().forEach { it.onScanResult(1, ScanResult(machine.device, record, -50, 0L)) }
        AppDriver.await("the connection") { shadowOf(machine.device).bluetoothGatts.firstOrNull() }
        // The connection is accepted only once a GATT client exists; the page must finish after
        // that.
        machine.acceptConnection()
        AppDriver.await("the page closing") { page.isFinishing.takeIf { it } }
        assertTrue(page.isFinishing)
    }

    @Test
    fun treadmillCodeConnectsOverWifiARefusedOneShowsTheCheckersTip() {
        val refusing = Robolectric.buildActivity(ScanQRHwServiceActivity::class.java).setup().get()
        camera(refusing).deliverResult(HmsScan(HmsScan.QRCODE_SCAN_TYPE, "{\"ip\":\"127.0.0.1\",\"port\":1}"))
        // Only the start of the text is compared with wifi_tip4; whatever follows it is not
        // checked.
        val tip = AppDriver.await("the tip") { ShadowDialog.getLatestDialog() as MaterialDialog? }.contentView
        assertTrue(tip.text.startsWith(refusing.getString(com.yj.wifi.R.string.wifi_tip4)))

        // the phone is on the treadmill's Wi-Fi
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)).setDhcpInfo(DhcpInfo())
        val treadmill = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).apply { soTimeout = 10_000 }
        val page = Robolectric.buildActivity(ScanQRHwServiceActivity::class.java).setup().get()
        camera(page).deliverResult(HmsScan(HmsScan.QRCODE_SCAN_TYPE,
            "{\"ip\":\"127.0.0.1\",\"port\":${treadmill.localPort},\"mac\":\"AA:BB:CC:00:00:02\",\"state\":\"standby\"}"))
        // accept() blocks for up to the 10 s soTimeout set above. The accepted socket stays open
        // while the test waits for TcpClient to report connected.
        treadmill.accept().use { AppDriver.await("the Wi-Fi link") { TcpClient.instance.isConnected.takeIf { it } } }
        assertTrue(page.isFinishing)
        TcpClient.instance.disconnectAll()
        treadmill.close()
    }

    /**
     * The camera view is the first child of the qr_scan_hw frame, and scan results are delivered
     * to it directly.
     */
    private fun camera(page: ScanQRHwServiceActivity) = page.findViewById<FrameLayout>(R.id.qr_scan_hw)!!.getChildAt(0) as RemoteView
}
