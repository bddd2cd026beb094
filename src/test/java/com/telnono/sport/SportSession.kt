package com.telnono.sport

import android.os.Looper
import com.common.ble2.BlePeripheral
import com.common.ble2.BlePeripheral.Companion.notifying
import com.common.ble2.BlePeripheral.Companion.service
import com.common.ble2.connect2.big.BleBigLiveDataManager
import com.common.ble2.scan.BleScanDeviceBean
import com.common.net.api.ApiHttpClient
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.LoginInfoPar
import com.uni.top.common.util.User
import com.uni.top.common.util.UserUtil2
import loopback.server.LoopbackServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's REST client pointed at the loopback server (MainApplication reads the server URL
 * setting before a test can start the server), and a signed-up user, for the workout and device tests.
 */
object SportSession {

    fun start(email: String = "ann${System.nanoTime()}@example.com"): User {
        ApiHttpClient.initBaseUrl(LoopbackServer.start())
        listOf("apiService", "apiService2").forEach {
            XQApi::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        return signUp(email).also { UserUtil2.saveUser(it) }
    }

    /** Another account on the server (not the app's user). */
    fun signUp(email: String = "bob${System.nanoTime()}@example.com"): User {
        XQApi.default.sendEmailCode(LoginInfoPar(email = email)).blockingFirst()
        return XQApi.default.emailRegister(LoginInfoPar(email = email, code = LoopbackServer.code(email),
            password = "pw", username = email.substringBefore('@'))).blockingFirst().data!!
    }

    /** A single-sided strength machine (the BLE device stand-in), connected the way the device screen connects. */
    fun connectMachine(name: String = "YJ05-L0401", deviceType: Int = 4898): BlePeripheral {
        BlePeripheral.bluetoothOn()
        val machine = machine("C0:00:00:00:04:01")
        BleBigLiveDataManager.getInstance().connect(BleScanDeviceBean(name = name, scanBleDevice = machine.device, deviceType = deviceType))
        machine.acceptConnection()
        BlePeripheral.idle(2000)
        return machine
    }

    /** The machine stand-in at [address], not yet connected. */
    fun machine(address: String) = BlePeripheral(address, service(UART, notifying(UART_NOTIFY), BlePeripheral.Writable(UART_WRITE)))

    /** Drops the machine's link, which the BLE layer keeps for the process, after a test. */
    fun disconnectMachine() {
        BleBigLiveDataManager.getInstance().disconnect(false)
        BlePeripheral.idle(1000)
    }

    /** The machine's status frame: working, 20 kg, [count] reps on both counters. */
    fun reps(machine: BlePeripheral, count: Int) = machine.notify(UART_NOTIFY, ByteArray(20).also {
        it[0] = 0xFE.toByte(); it[1] = 0x10; it[2] = 0x12; it[3] = 0x11; it[12] = 40
        it[15] = count.toByte(); it[17] = count.toByte()
    })

    private const val UART = "6e400001-b5a3-f393-e0a9-e50e24dcca9e"
    private const val UART_WRITE = "6e400002-b5a3-f393-e0a9-e50e24dcca9e"
    private const val UART_NOTIFY = "6e400003-b5a3-f393-e0a9-e50e24dcca9e"

    /** Runs the main looper until [value] gives non-null. */
    fun <T> await(what: String, seconds: Long = 15, value: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out waiting for $what")
    }
}
