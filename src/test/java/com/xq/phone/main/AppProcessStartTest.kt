/*
 * Starts a fresh process state and checks what the start set up. The REST client's device list
 * must match the catalogue file the loopback server serves. The app database file must exist, and
 * the router must resolve the OTA upgrade path to its activity.
 */
package com.xq.phone.main

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import com.telnono.device.BleOtaUpgradeActivity
import com.uni.top.common.api.XQApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Job 1: the process start (MainApplication) sets up the REST client, the database and the routes. */
@RunWith(RobolectricTestRunner::class)
class AppProcessStartTest : OnLoopbackServer() {

    @Test
    fun startTalksToTheServerSettingOpensTheDatabaseAndRoutes() {
        AppDriver.newProcess()
        val app = RuntimeEnvironment.getApplication()

        // blockingFirst makes the call synchronous; the names must match the file in order.
        val devices = XQApi.getDefault().getDeviceAll(0).blockingFirst().data!!.map { it.deviceName }
        val served = JsonParser.parseString(File("stubs/loopback/server/catalogue.json").readText()).asJsonObject
            .getAsJsonArray("deviceTypes").map { it.asJsonObject["deviceName"].asString }
        assertEquals(served, devices)

        assertTrue(app.getDatabasePath("myAppDb.db").exists())

        ARouter.getInstance().build("/deviceXQPhone/otaUpgrade/activity").navigation()
        // Under Robolectric, navigation only records the start intent, so the check reads that
        // intent's component.
        assertEquals(BleOtaUpgradeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
