/*
 * Starts a session for a new user and opens the body data page. It picks a value in the VO2 max
 * dialog and saves it, then checks the reloaded view model and the server.
 */
package com.telnono.power.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.telnono.action.R
import com.telnono.power.VoMaxSelectDialog
import com.telnono.sport.SportSession
import com.uni.top.common.api.XQApi
import com.uni.top.common.util.UserUtil2
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 60: a VO2 max picked on the body data page is stored with the health data and shown again. */
@RunWith(RobolectricTestRunner::class)
class BodyDataTest : OnLoopbackServer() {

    @Test
    fun pickedVoMaxIsStoredAndShown() {
        SportSession.start()
        val activity = Robolectric.buildActivity(PowerBodyDataActivity::class.java).setup().get()
        // Waits for the first load, so that the later wait can recognise the reload by its new
        // vo2max.
        AppDriver.await("the health data") { activity.viewModel.healthUpdateData.value }
        activity.findViewById<View>(R.id.tv_vo_max)!!.performClick()
        val picker = AppDriver.await("the picker") {
            (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<VoMaxSelectDialog>().firstOrNull()
        }
        picker.selectPos = 32 // the wheel turned to 42
        // Saving must store the value and reload the data. The test waits for the reloaded vo2max,
        // then reads the same string from the server.
        picker.requireView().findViewById<View>(R.id.bt_save)!!.performClick()

        AppDriver.await("the reload") { activity.viewModel.healthUpdateData.value?.takeIf { it.vo2max == "42" } }
        assertEquals("42", XQApi.default.getHealthUpdate(UserUtil2.userId).blockingFirst().data!!.vo2max)
    }
}
