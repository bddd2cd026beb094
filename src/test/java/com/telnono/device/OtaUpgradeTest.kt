/*
 * Tests the firmware upgrade flow in two ways. The first test connects a named machine and opens
 * BleOtaUpgradeActivity with the current version as an extra, then waits for the newer version
 * from the server. The other tests build a simulated BlePeripheral with machine(), connect it
 * through one of two connection managers, and pass the device a temporary firmware file. They then
 * wait in awaitFailure for the toast that reports the refused write.
 */
package com.telnono.device

import android.content.Intent
import android.widget.TextView
import com.common.ble2.BlePeripheral
import com.common.ble2.BlePeripheral.Companion.notifying
import com.common.ble2.BlePeripheral.Companion.readable
import com.common.ble2.BlePeripheral.Companion.service
import com.common.ble2.connect.big.BleMyManger
import com.common.ble2.connect.big.StrengthUpgradeDevice
import com.common.ble2.connect2.big.BleBigLiveDataManager
import com.common.ble2.connect2.big.StrengthUpgradeLiveDataDevice
import com.common.ble2.scan.BleScanDeviceBean
import com.telnono.sport.SportSession
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Job 67: the upgrade page offers the server's newer firmware for the connected machine; a firmware write the machine refuses is shown. */
@RunWith(RobolectricTestRunner::class)
class OtaUpgradeTest : OnLoopbackServer() {

    @After
    fun tearDown() = SportSession.disconnectMachine()

    @Test
    fun newerFirmwareOfTheConnectedMachineIsOffered() {
        SportSession.start()
        SportSession.connectMachine("XQ31-0001")
        // The page is given 1.0.0 as the machine's version under "ver", and the test expects the
        // server's 1.0.3 to be offered.
        val intent = Intent(RuntimeEnvironment.getApplication(), BleOtaUpgradeActivity::class.java).putExtra("ver", "1.0.0")
        val activity = Robolectric.buildActivity(BleOtaUpgradeActivity::class.java, intent).setup().get()

        val version = activity.findViewById<TextView>(R.id.tv_upgrade2)!!
        AppDriver.await("the offered version") { version.text.toString().takeIf { it == "1.0.3" } }
        assertEquals("Smoother weight changes.", activity.findViewById<TextView>(R.id.tv_upgrade_log_value)!!.text.toString())
    }

    /** A big strength machine; with [ota] its firmware service takes the header but its block characteristic is read-only. */
    private fun machine(ota: Boolean): BlePeripheral {
        SportSession.start()
        BlePeripheral.bluetoothOn()
        // The uart service has one notifying characteristic and one writable characteristic.
        val uart = service("6e400001-b5a3-f393-e0a9-e50e24dcca9e", notifying("6e400003-b5a3-f393-e0a9-e50e24dcca9e"),
            BlePeripheral.Writable("6e400002-b5a3-f393-e0a9-e50e24dcca9e"))
        // The firmware service takes writes on its first characteristic. Its second characteristic
        // is only readable and holds an empty value.
        val firmware = service("f000ffc0-0451-4000-b000-000000000000", BlePeripheral.Writable("f000ffc1-0451-4000-b000-000000000000"),
            readable("f000ffc2-0451-4000-b000-000000000000", ByteArray(0)))
        // Without ota the peripheral exposes only the uart service, which
        // aRefusedFirmwareHeaderIsShown relies on.
        return if (ota) BlePeripheral("C0:00:00:00:04:09", uart, firmware) else BlePeripheral("C0:00:00:00:04:09", uart)
    }

    /**
     * Writes a 64-byte temporary file that is deleted when the JVM exits.
     */
    private fun firmware() = File.createTempFile("firmware", ".bin").apply { writeBytes(ByteArray(64)); deleteOnExit() }

    /** The toast the upgrade shows (its text is in the toast's own view). */
    private fun awaitFailure() = AppDriver.await("the failure") {
        // Every step is null-safe, because the latest toast may have no view or a different
        // message. The wait ends only when the exact failure text is shown.
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.takeIf { it == "upgrade write failed" }
    }

    private fun connectedLiveDevice(machine: BlePeripheral): StrengthUpgradeLiveDataDevice {
        BleBigLiveDataManager.getInstance().connect(BleScanDeviceBean(name = "YJ05-B0409", scanBleDevice = machine.device, deviceType = 4889))
        machine.acceptConnection()
        // The idle gives the connection time to complete before the manager's device is read. The
        // cast fails if the manager created a different kind of device.
        BlePeripheral.idle(2000)
        return BleBigLiveDataManager.getInstance().bleBigDevice as StrengthUpgradeLiveDataDevice
    }

    @Test
    fun aRefusedFirmwareBlockIsShown() {
        // With the firmware service present, the failure comes from the read-only block
        // characteristic.
        connectedLiveDevice(machine(ota = true)).setUpgradeFile(firmware())
        awaitFailure()
    }

    @Test
    fun aRefusedFirmwareHeaderIsShown() {
        // With no firmware service, the failure already comes at the header write.
        connectedLiveDevice(machine(ota = false)).setUpgradeFile(firmware())
        awaitFailure()
    }

    @Test
    fun aRefusedFirmwareBlockIsShownOverBleMyManger() {
        val machine = machine(ota = true)
        // The finally block disconnects BleMyManger and idles even when the wait or the cast
        // throws.
        try {
            BleMyManger.instant.connection(BleScanDeviceBean(name = "YJ05-B0409", scanBleDevice = machine.device, deviceType = 4889))
            machine.acceptConnection()
            BlePeripheral.idle(2000)
            (BleMyManger.instant.getBleBigDevice() as StrengthUpgradeDevice).setUpgradeFile(firmware())
            awaitFailure()
        } finally {
            BleMyManger.instant.disconnect(false)
            BlePeripheral.idle(1000)
        }
    }
}
