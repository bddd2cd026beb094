package com.telnono.sport

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.telnono.action.R
import com.telnono.sport.tran.OtherStartSportActivity
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.util.MmKvUtils
import loopback.server.LoopbackServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.common.ble2.BlePeripheral
import com.common.ble2.BlePeripheral.Companion.notifying
import com.common.ble2.BlePeripheral.Companion.service
import com.common.ble2.connect2.big.BleBigLiveDataManager
import com.common.ble2.scan.BleScanDeviceBean
import com.uni.top.common.util.User
import com.uni.top.common.util.UserUtil2
import com.xq.phone.main.AppDriver

/**
 * A new process against the loopback server with a signed-up user, and a strength machine, for the workout
 * and device tests.
 */
object SportSession {

    fun start(email: String = "ann${System.nanoTime()}@example.com"): User {
        AppDriver.newProcess()
        return AppDriver.signUp(email, "pw").also { UserUtil2.saveUser(it) }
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

    /** The session screen for [rows] as the action and mode pages open it ([sportType] 1 action, 2 mode), its start tapped and its record opened. */
    fun startSession(sportType: Int, vararg rows: ActionListDataBean): OtherStartSportActivity {
        MmKvUtils.setStartSportData(GsonUtils.toJson(ModelDataBean(list = rows.toList())))
        val intent = Intent(RuntimeEnvironment.getApplication(), OtherStartSportActivity::class.java).putExtra("key_sport_type", sportType)
        val activity = Robolectric.buildActivity(OtherStartSportActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.data2)!!.findViewById<View>(R.id.click_start)!!.performClick()
        AppDriver.await("the opened record") { activity.viewModel.addSportData.value }
        return activity
    }

    /** The signed-in user's stored workouts of a [kind] ("free", "action"), as the server lists them. */
    fun historyList(kind: String): String = OkHttpClient().newCall(
        Request.Builder().url(LoopbackServer.url + "history/$kind/list?userId=${UserUtil2.userId}")
            .header("yj-token", UserUtil2.getToken()).build()
    ).execute().body!!.string()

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
}
