package com.telnono.device

import android.app.Activity
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.common.yj.device.YjDeviceManger
import com.telnono.sport.SportSession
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
class DeviceAlertTest {

    @After
    fun tearDown() = SportSession.disconnectMachine()

    @Test
    fun machineErrorIsAlertedAndDisconnects() {
        val machine = SportSession.connectMachine("XQ-BIG-01", 4889)
        Robolectric.buildActivity(Activity::class.java).setup()
        // a status frame of the large machine with error code 0x12 (E12)
        machine.notify("6e400003-b5a3-f393-e0a9-e50e24dcca9e", ByteArray(31).also {
            it[0] = 0xFE.toByte(); it[1] = 0x19; it[2] = 0x02; it[12] = 0x12
        })
        val alert = SportSession.await("the alert") { ShadowDialog.getLatestDialog() as? MaterialDialog }
        assertEquals(true, (alert.contentView as TextView).text.startsWith("Machine error E12."))
        alert.getActionButton(DialogAction.POSITIVE).performClick()
        SportSession.await("the disconnect") { (!YjDeviceManger.getInstance().isConnected()).takeIf { it } }
        assertFalse(YjDeviceManger.getInstance().isConnected())
    }
}
