/*
 * Checks how BleScanManger follows Bluetooth turning off and on. Adapter state broadcasts reach
 * listeners added with registerScanListener and bring the scan back. A manual scan with Bluetooth
 * off asks the user to enable it instead of scanning. Both tests use the BleScanManger singleton,
 * so each stops or restores what it changed.
 */
package com.common.ble

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.common.ble2.BlePeripheral
import com.common.ble2.scan.BleScanManger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Bluetooth on/off as the app follows it: the system broadcasts, and the request to switch it on. */
@RunWith(RobolectricTestRunner::class)
class BleStateTest {

    private fun stateChanged(state: Int) =
        Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state)

    @Test
    fun adapterOffAndOnReachTheScanListenerAndOnRestartsTheScan() {
        val app = BlePeripheral.bluetoothOn()
        val scan = BleScanManger.getInstance()
        // Stopped first, so the later check of activeScans passes only if the ON broadcast
        // restarts the scan.
        scan.forceStopScan()
        val states = mutableListOf<Boolean>()
        scan.registerScanListener { onBleOpenState { states.add(it) } }
        // BleStateReceiver was registered by the app's start

        app.sendBroadcast(stateChanged(BluetoothAdapter.STATE_OFF))
        app.sendBroadcast(stateChanged(BluetoothAdapter.STATE_TURNING_ON))
        app.sendBroadcast(stateChanged(BluetoothAdapter.STATE_ON))
        BlePeripheral.idle(0)

        // STATE_TURNING_ON reports nothing; only OFF and ON reach onBleOpenState.
        assertEquals(listOf(false, true), states)
        // the scan starts again by itself (after its short cool-down)
        val scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
        // Polls for up to 10 s in 20 ms steps, sleeping and advancing the main looper together,
        // because the restart waits out a cool-down.
        val end = System.currentTimeMillis() + 10_000
        while (scanner.activeScans.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            BlePeripheral.idle(20)
        }
        assertTrue(scanner.activeScans.isNotEmpty())
        scan.forceStopScan()
    }

    @Test
    fun scanningWithBluetoothOffAsksTheUserToSwitchItOn() {
        BlePeripheral.bluetoothOn()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val scan = BleScanManger.getInstance()
        scan.registerScanListener { onManualScanSuccess { } }
        scan.disableBluetooth()
        try {
            scan.startManualScan(activity)
            assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(activity).nextStartedActivityForResult.intent.action)
            assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).activeScans.isEmpty())
        } finally {
            // Kept in finally, so Bluetooth is switched back on even when an assertion throws.
            scan.enableBluetoothIfNeeded()
        }
    }
}
