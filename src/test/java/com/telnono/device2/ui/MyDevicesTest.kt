/*
 * Exercises device registration and the my-devices screen against the loopback server.
 * serverDevices reads the account's list straight from XQApi, so server state can be checked apart
 * from the screen. Strength machines are seeded on the server, while the heart strap is seeded in
 * MmKvUtils local storage. For each list, a long press opens a dialog, and the confirm button is
 * found by its text through views().
 */
package com.telnono.device2.ui

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telnono.device.DeviceDetailsActivity
import com.telnono.device.R
import com.telnono.sport.SportSession
import com.uni.top.common.api.CommonRepository
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.MyDeviceBean
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.UserUtil2
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 63, 64 and 65: a connected machine is registered to the account; my devices lists and deletes it, and opens its details. */
@RunWith(RobolectricTestRunner::class)
class MyDevicesTest : OnLoopbackServer() {

    /**
     * Flattens a view tree depth-first: the view itself first, then each child's subtree in order.
     * A view that is not a ViewGroup yields only itself.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * blockingFirst waits for the first response, and orEmpty turns a null data field into an
     * empty list.
     */
    private fun serverDevices() = XQApi.default.getMyDeviceList(UserUtil2.userId).blockingFirst().data.orEmpty()

    @Test
    fun connectedMachineIsRegisteredToTheAccount() {
        SportSession.start()
        CommonRepository.setDeviceInService("FS-RACK-01", "3101")
        // Registration reaches the server asynchronously, so the server list is polled until the
        // device appears.
        val device = AppDriver.await("the registered device") { serverDevices().firstOrNull() }
        assertEquals("FS-RACK-01", device.blueToothName)
        assertEquals("3101", device.deviceCode)
    }

    @Test
    fun myDevicesListsTheAccountsMachinesAndDeletesOne() {
        SportSession.start()
        // The device is stored on the server before the screen opens, so the first load already
        // includes it.
        XQApi.default.addMyDevice(MyDeviceBean(deviceCode = "3101").apply { blueToothName = "FS-RACK-02" }).blockingFirst()
        val activity = Robolectric.buildActivity(MyDeviceActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.strength_recycle)!!
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<MyDeviceBean, *>
        AppDriver.await("the saved device") { adapter.data.firstOrNull() }
        assertEquals("FS-RACK-02", adapter.data.single().blueToothName)

        adapter.getOnItemLongClickListener()!!.onItemLongClick(adapter, list, 0)
        val dialog = AppDriver.await("the delete dialog") { ShadowDialog.getLatestDialog() as Dialog? }
        val done = activity.getString(com.yj.ui.R.string.aop_done)
        // The confirm button is found by matching the aop_done string against every TextView in
        // the dialog.
        views(dialog.window!!.decorView).first { (it as? TextView)?.text == done }.performClick()
        // The server is checked first, then the adapter, so both the stored record and the shown
        // row must be gone.
        AppDriver.await("the deletion") { serverDevices().takeIf { it.isEmpty() } }
        AppDriver.await("the emptied list") { adapter.data.takeIf { it.isEmpty() } }
    }

    @Test
    fun aSavedHeartStrapIsDeletedByALongPress() {
        SportSession.start()
        // The strap is saved only in local storage, and its deletion is checked there.
        MmKvUtils.addHeartLocalListJson("HRM-STRAP-01")
        val activity = Robolectric.buildActivity(MyDeviceActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.heart_recycle)!!
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<MyDeviceBean, *>
        AppDriver.await("the saved strap") { adapter.data.firstOrNull() }

        adapter.getOnItemLongClickListener()!!.onItemLongClick(adapter, list, 0)
        val dialog = AppDriver.await("the delete dialog") { ShadowDialog.getLatestDialog() as Dialog? }
        val done = activity.getString(com.yj.ui.R.string.aop_done)
        views(dialog.window!!.decorView).first { (it as? TextView)?.text == done }.performClick()
        AppDriver.await("the emptied list") { adapter.data.takeIf { it.isEmpty() } }
        assertEquals(emptyList<String>(), MmKvUtils.heartLocalListJson)
    }

    /** Job 65: the connected machine's row opens its details, which show that machine. */
    @Test
    fun connectedMachinesRowOpensItsDetails() {
        SportSession.start()
        // The row needs a device that is both registered on the server and connected under the
        // same name. The finally block disconnects it even if an assertion fails.
        XQApi.default.addMyDevice(MyDeviceBean(deviceCode = "3101").apply { blueToothName = "YJ05-L0401" }).blockingFirst()
        SportSession.connectMachine("YJ05-L0401")
        try {
            val activity = Robolectric.buildActivity(MyDeviceActivity::class.java).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.strength_recycle)!!
            @Suppress("UNCHECKED_CAST")
            val adapter = list.adapter as BaseQuickAdapter<MyDeviceBean, *>
            AppDriver.await("the saved device") { adapter.data.firstOrNull() }
            adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 0)

            // The shadow returns the intent the click started, and that intent is used to build
            // the details screen.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(DeviceDetailsActivity::class.java.name, started.component!!.className)
            val details = Robolectric.buildActivity(DeviceDetailsActivity::class.java, started).setup().get()
            assertEquals("YJ05-L0401", details.findViewById<TextView>(R.id.device_name)!!.text.toString())
        } finally {
            SportSession.disconnectMachine()
        }
    }
}
