package com.xq.phone.main.splash

import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import com.common.ble2.data.ConfigSport
import com.uni.top.common.api.CommonRepository
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.NFCDataHelper
import com.xq.phone.main.AppDriver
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

/** Job 3: an NFC tag is kept for the main screen (skipping one auto-connect) and starts the app; during a workout, a tag of another device type is dropped. */
@RunWith(RobolectricTestRunner::class)
class NfcDispatchTest : OnLoopbackServer() {

    private fun tag(blueName: String) = Robolectric.buildActivity(NfcDispatchActivity::class.java,
        Intent(NfcAdapter.ACTION_NDEF_DISCOVERED, Uri.parse("yjsport://device?blueName=$blueName"))).create().destroy().get()

    @Test
    fun tagOfTheWorkoutsDeviceTypeStartsTheAppAnotherIsDropped() {
        AppDriver.newProcess()
        val app = RuntimeEnvironment.getApplication()
        CommonRepository(null).getAllDevices()
        val types = AppDriver.await("the device catalogue") { MmKvUtils.getSelectDeviceList() }
        MmKvUtils.setSelectDevice(types.first { it.deviceCode == "3101" })
        ConfigSport.isSportPage = true
        try {
            assertTrue(tag("XQ33-0001").isFinishing)
            assertFalse(NFCDataHelper.consumeSkipMainAutoConnectOnce())
            assertNull(shadowOf(app).nextStartedActivity)

            tag("XQ31-0001")
            assertTrue(NFCDataHelper.consumeSkipMainAutoConnectOnce())
            assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        } finally {
            ConfigSport.isSportPage = false
        }
    }
}
