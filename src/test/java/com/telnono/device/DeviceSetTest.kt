/*
 * Records the bytes the device settings screen sends. It installs callbacks through
 * BleControllerHelper.initControlCommand that collect every frame, and seeds the shared
 * StrengthSportData with known values. It then turns the volume switch on and taps save. No server
 * is used, so the class does not extend OnLoopbackServer.
 */
package com.telnono.device

import android.view.View
import android.widget.CompoundButton
import com.common.ble2.data.min.StrengthSportData
import com.common.ble2.scan.BleScanDeviceBean
import com.common.ble2.utils.BleControllerHelper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 66: the device settings page sends lock, password, volume, unit and sensitivity in one frame. */
@RunWith(RobolectricTestRunner::class)
class DeviceSetTest {

    @Test
    fun savedSettingsAreSentToTheMachine() {
        val sent = mutableListOf<ByteArray>()
        // Both callbacks append to the same list, so the last entry is the newest frame whichever
        // callback the controller uses.
        BleControllerHelper.initControlCommand(BleScanDeviceBean(deviceType = 4889), { sent.add(it) }, { b, _ -> sent.add(b) })
        // These are the settings the screen starts from. Volume starts off here and is switched on
        // before saving.
        StrengthSportData.instant.apply { pwd = 12; level = 90; isPwdLook = true; isOpenVolume = false; isKgUnit = true; workState = 0 }

        val activity = Robolectric.buildActivity(DeviceSetActivity::class.java).setup().get()
        activity.findViewById<CompoundButton>(R.id.switch_volume)!!.isChecked = true
        activity.findViewById<View>(R.id.device_save)!!.performClick()

        // lock on with password 12, kg (0), volume on (0), sensitivity 90
        assertArrayEquals(byteArrayOf(0xA5.toByte(), 0, 12, 0, 0, 90), sent.last().copyOf(6))
        // Saving also finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
