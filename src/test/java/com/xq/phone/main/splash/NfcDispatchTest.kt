/*
 * Tests that NFC dispatch keeps a tag for the main screen and starts the app, with the loopback
 * server supplying the device catalogue. Each test builds NfcDispatchActivity with an
 * NDEF-discovered intent whose URI carries a blueName, after choosing a selected device type from
 * the catalogue. The first test sets the global workout flag and checks that an XQ33 tag starts
 * nothing while an XQ31 tag sets the skip flag and starts SplashActivity. The second tags a name,
 * opens MainActivity and feeds its scan two advertising machines; only the named one may be
 * connected.
 */
package com.xq.phone.main.splash

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import com.common.ble2.BlePeripheral
import com.common.ble2.data.ConfigSport
import com.common.yj.device.YjDeviceManger
import com.telnono.sport.SportSession
import com.uni.top.common.api.CommonRepository
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.NFCDataHelper
import com.uni.top.common.util.UserUtil2
import com.xq.phone.main.AppDriver
import com.xq.phone.main.MainActivity
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 3: an NFC tag is kept for the main screen (skipping one auto-connect), which connects the machine it names, and starts the app; during a workout, a tag of another device type is dropped. */
@RunWith(RobolectricTestRunner::class)
class NfcDispatchTest : OnLoopbackServer() {

    /**
     * The activity is created and destroyed at once, so its dispatch has to happen in onCreate;
     * the instance is returned so the caller can read isFinishing.
     */
    private fun tag(blueName: String) = Robolectric.buildActivity(NfcDispatchActivity::class.java,
        Intent(NfcAdapter.ACTION_NDEF_DISCOVERED, Uri.parse("yjsport://device?blueName=$blueName"))).create().destroy().get()

    @Test
    fun tagOfTheWorkoutsDeviceTypeStartsTheAppAnotherIsDropped() {
        AppDriver.newProcess()
        val app = RuntimeEnvironment.getApplication()
        CommonRepository(null).getAllDevices()
        // getAllDevices fills the stored device list in the background, so the list is polled
        // until it is non-null.
        val types = AppDriver.await("the device catalogue") { MmKvUtils.getSelectDeviceList() }
        MmKvUtils.setSelectDevice(types.first { it.deviceCode == "3101" })
        // The flag is global, so the finally block clears it and it cannot leak into the next
        // test.
        ConfigSport.isSportPage = true
        try {
            // Under the "3101" selection an XQ33 tag finishes the activity, leaves the skip flag
            // unset and starts no screen.
            assertTrue(tag("XQ33-0001").isFinishing)
            assertFalse(NFCDataHelper.consumeSkipMainAutoConnectOnce())
            assertNull(shadowOf(app).nextStartedActivity)

            // An XQ31 tag under the same selection sets the skip flag and starts the splash
            // screen.
            tag("XQ31-0001")
            assertTrue(NFCDataHelper.consumeSkipMainAutoConnectOnce())
            assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        } finally {
            ConfigSport.isSportPage = false
        }
    }

    @Test
    fun tagsNamedMachineIsConnectedByTheMainScreen() {
        AppDriver.newProcess()
        BlePeripheral.bluetoothOn()
        UserUtil2.saveUser(AppDriver.signUp("nfc@example.com", "secret123"))
        CommonRepository(null).getAllDevices()
        val types = AppDriver.await("the device catalogue") { MmKvUtils.getSelectDeviceList() }
        MmKvUtils.setSelectDevice(types.first { it.deviceCode == "3001" })
        // The tag is read before MainActivity exists, so the main screen has to find the kept name
        // on its own start.
        tag("YJ05-Mini-0302")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
            // MainActivity starts a scan on its own; waiting for its first callback ensures the
            // results below have a listener.
            AppDriver.await("the scan") { scanner.scanCallbacks.firstOrNull() }
            val other = SportSession.machine("C0:00:00:00:03:01")
            val named = SportSession.machine("C0:00:00:00:03:02")
            // The other machine advertises first, so connecting to the first result seen would
            // fail the test.
            listOf(other to "YJ05-Mini-0301", named to "YJ05-Mini-0302").forEach { (machine, name) ->
                val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java)
                    .invoke(null, byteArrayOf((name.length + 1).toByte(), 0x09) + name.toByteArray()) as ScanRecord
                // The callbacks are copied first, in case one stops the scan and changes the list
                // while it is iterated.
                scanner.scanCallbacks.toList().forEach { it.onScanResult(1, ScanResult(machine.device, record, -50, 0L)) }
            }
            AppDriver.await("the connection") { shadowOf(named.device).bluetoothGatts.firstOrNull() }
            named.acceptConnection()
            BlePeripheral.idle(1000)
            assertEquals("YJ05-Mini-0302", YjDeviceManger.getInstance().connectedDevice?.name)
            // No GATT on the other device shows that it was never connected, not just connected
            // and then dropped.
            assertTrue(shadowOf(other.device).bluetoothGatts.isEmpty())
        } finally {
            // The machine is disconnected before the activity is torn down, so the next test
            // starts without a live link.
            SportSession.disconnectMachine()
            main.pause().stop().destroy()
        }
    }
}
