/*
 * Connects a simulated machine through SportSession and opens an unrelated screen. It then pushes
 * a notification frame that carries an error code, and expects a MaterialDialog whose positive
 * button drops the connection. tearDown disconnects the machine after each test, whatever the
 * result.
 */
package com.telnono.device

import android.view.View
import com.common.xq.widget.dialog.materialdialog.DialogAction
import com.common.xq.widget.dialog.materialdialog.MaterialDialog
import com.common.yj.device.YjDeviceManger
import com.telnono.power.ui.PowerProgressStatisticsActivity
import com.telnono.sport.SportSession
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 68: a machine's error code, on any screen, raises its alert, which offers to disconnect. */
@RunWith(RobolectricTestRunner::class)
class DeviceAlertTest : OnLoopbackServer() {

    @After
    fun tearDown() = SportSession.disconnectMachine()

    @Test
    fun machineErrorIsAlertedAndDisconnects() {
        SportSession.start()
        val machine = SportSession.connectMachine("XQ-BIG-01", 4889)
        Robolectric.buildActivity(PowerProgressStatisticsActivity::class.java).setup() // any page of the app
        // a status frame of the large machine with error code 0x12 (E12)
        machine.notify("6e400003-b5a3-f393-e0a9-e50e24dcca9e", ByteArray(31).also {
            // Only bytes 0, 1, 2 and 12 of the 31-byte frame are set, and every other byte stays
            // zero.
            it[0] = 0xFE.toByte(); it[1] = 0x19; it[2] = 0x02; it[12] = 0x12
        })
        // ShadowDialog.getLatestDialog gives the most recently shown dialog. The safe cast yields
        // null until that dialog is a MaterialDialog, so the wait continues until then.
        val alert = AppDriver.await("the alert") { ShadowDialog.getLatestDialog() as? MaterialDialog }
        assertEquals(true, alert.contentView.text.startsWith("Machine error E12."))
        alert.window!!.decorView.findViewWithTag<View>(DialogAction.POSITIVE).performClick()
        // takeIf maps "still connected" to null, so await keeps polling until the manager reports
        // that it is disconnected.
        AppDriver.await("the disconnect") { (!YjDeviceManger.getInstance().isConnected()).takeIf { it } }
        assertFalse(YjDeviceManger.getInstance().isConnected())
    }
}
