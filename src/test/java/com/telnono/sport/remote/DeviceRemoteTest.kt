/*
 * First checks that the package manager resolves an intent for the remote screen to that class,
 * which holds only if the app declares it. Then it connects the machine, opens the screen, and
 * reads the device name and status it shows.
 */
package com.telnono.sport.remote

import android.content.Intent
import android.widget.TextView
import com.telnono.action.R
import com.telnono.sport.SportSession
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 49: the remote training screen is a declared screen of the app and shows the connected machine. */
@RunWith(RobolectricTestRunner::class)
class DeviceRemoteTest : OnLoopbackServer() {

    @Test
    fun declaredRemoteScreenShowsTheConnectedMachine() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, DeviceRemoteActivity::class.java)
        assertEquals(DeviceRemoteActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)

        SportSession.start()
        SportSession.connectMachine("YJ05-L0401")
        // The finally block drops the machine link even when an assertion fails, so later tests do
        // not find it connected.
        try {
            val remote = Robolectric.buildActivity(DeviceRemoteActivity::class.java, intent).setup().get()
            // The shown name must be the name connectMachine was given.
            assertEquals("YJ05-L0401", remote.findViewById<TextView>(R.id.device)!!.text.toString())
            assertEquals(remote.getString(R.string.action_remote_connected), remote.findViewById<TextView>(R.id.device_status)!!.text.toString())
        } finally {
            SportSession.disconnectMachine()
        }
    }
}
