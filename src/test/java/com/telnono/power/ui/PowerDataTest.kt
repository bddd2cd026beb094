/*
 * Both tests type into the back field of the strength data page and tap save. Both then poll the
 * server's personal data for the entry with strengthExamId 4. The first test ends typing by
 * calling the focus listener with focus lost before saving. The second keeps the field focused, so
 * save alone must pick up the text.
 */
package com.telnono.power.ui

import android.widget.EditText
import com.telnono.action.R
import com.telnono.sport.SportSession
import com.uni.top.common.api.XQApi
import com.uni.top.common.util.UserUtil2
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 57: a strength value typed in the overview is saved to the account's strength data. */
@RunWith(RobolectricTestRunner::class)
class PowerDataTest : OnLoopbackServer() {

    @Test
    fun typedStrengthIsSavedForItsBodyPart() {
        SportSession.start()
        val activity = Robolectric.buildActivity(PowerDataActivity::class.java).setup().get()
        AppDriver.await("the loaded data") { activity.viewModel.personalTestData.value }
        val back = activity.findViewById<EditText>(R.id.back)!!
        back.setText("45")
        // Calls the field's focus listener with hasFocus false, as leaving the field would.
        back.onFocusChangeListener.onFocusChange(back, false)
        activity.findViewById<android.view.View>(R.id.test_save)!!.performClick()

        val saved = AppDriver.await("the saved value") {
            XQApi.default.getPersonalData(UserUtil2.userId).blockingFirst().data?.firstOrNull { it.strengthExamId == 4 }
        }
        assertEquals(45f, saved.weight)
    }

    @Test
    fun valueStillBeingTypedIsSavedBySave() {
        SportSession.start()
        val activity = Robolectric.buildActivity(PowerDataActivity::class.java).setup().get()
        AppDriver.await("the loaded data") { activity.viewModel.personalTestData.value }
        val back = activity.findViewById<EditText>(R.id.back)!!
        // The field must really hold focus, so that the save below runs while typing is still in
        // progress.
        assertTrue(back.requestFocus())
        back.setText("52")
        activity.findViewById<android.view.View>(R.id.test_save)!!.performClick()

        // Matching on 52f as well means the wait ends only once the typed value is stored.
        AppDriver.await("the saved value") {
            XQApi.default.getPersonalData(UserUtil2.userId).blockingFirst().data?.firstOrNull { it.strengthExamId == 4 && it.weight == 52f }
        }
    }
}
