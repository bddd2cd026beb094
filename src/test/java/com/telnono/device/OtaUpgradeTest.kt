package com.telnono.device

import android.content.Intent
import android.widget.TextView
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

/** Job 67: the upgrade page offers the server's newer firmware for the connected machine. */
@RunWith(RobolectricTestRunner::class)
class OtaUpgradeTest : OnLoopbackServer() {

    @After
    fun tearDown() = SportSession.disconnectMachine()

    @Test
    fun newerFirmwareOfTheConnectedMachineIsOffered() {
        SportSession.start()
        SportSession.connectMachine("XQ31-0001")
        val intent = Intent(RuntimeEnvironment.getApplication(), BleOtaUpgradeActivity::class.java).putExtra("ver", "1.0.0")
        val activity = Robolectric.buildActivity(BleOtaUpgradeActivity::class.java, intent).setup().get()

        val version = activity.findViewById<TextView>(R.id.tv_upgrade2)!!
        AppDriver.await("the offered version") { version.text.toString().takeIf { it == "1.0.3" } }
        assertEquals("Smoother weight changes.", activity.findViewById<TextView>(R.id.tv_upgrade_log_value)!!.text.toString())
    }
}
