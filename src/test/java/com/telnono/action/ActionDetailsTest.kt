/*
 * Walks from the action details screen to the set editor and on to the training session, against
 * the loopback server. startFromDetails opens the details for an action id, waits for the title,
 * taps start and returns the intent of the next activity started. The tests check that the editor
 * receives the action with its start weight and that a charged action sends a user without VIP to
 * the VIP page. They also check that changing the sets of an action from a mode saves the new
 * group count on the server.
 */
package com.telnono.action

import android.content.Intent
import com.telnono.my.vip.ui.VipActivity
import com.telnono.plan.PlanDriver
import com.telnono.sport.tran.OtherStartSportActivity
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.AddModelPar
import com.uni.top.common.bean.AddSportBean
import com.uni.top.common.util.UserUtil2
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Action details (job 37) and the set editor that starts it (job 38); charged actions need VIP. */
@RunWith(RobolectricTestRunner::class)
class ActionDetailsTest : OnLoopbackServer() {

    @Before
    fun setUp() = PlanDriver.newProcess()

    /** Opens the action's details and taps "start", once the details are shown. */
    private fun startFromDetails(id: Int): Intent {
        val act = Robolectric.buildActivity(ActionDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActionDetailsActivity::class.java).putExtra("id", id)).setup().get()
        // Start is tapped only after the title text is non-empty, that is, after the details have
        // loaded.
        AppDriver.await("the details") { act.viewBinding.detailTitle.text.takeIf { it.isNotEmpty() } }
        act.viewBinding.startTran.performClick()
        // The click only asks for an activity to start; the test reads that intent instead of
        // running the screen.
        return PlanDriver.nextStarted()
    }

    @Test
    fun anActionIsOpenedWithItsStartWeightAndStartedWithTheChosenSets() {
        PlanDriver.signUp("action.details@example.com")
        val toEditor = startFromDetails(110)
        assertEquals(ActionEditActivity::class.java.name, toEditor.component!!.className)
        val action = toEditor.getParcelableExtra<ActionListDataBean>("key_tran_model_data")!!
        assertEquals("Squat", action.actionName)
        assertEquals(25f, action.workoutWeight) // the male start weight: sign-up gives sex 1

        // The editor is built from the same intent the details screen started, so it sees the same
        // extras.
        val editor = Robolectric.buildActivity(ActionEditActivity::class.java, toEditor).setup().get()
        editor.viewBinding.editStartBt.performClick()
        val toSession = PlanDriver.nextStarted()
        assertEquals(OtherStartSportActivity::class.java.name, toSession.component!!.className)
        // The session intent must carry action 110, the one chosen at the start.
        assertEquals(110, toSession.getParcelableExtra<AddSportBean>("key_add_sport")!!.workoutActionId)
    }

    @Test
    fun aChargedActionNeedsVip() {
        PlanDriver.signUp("action.charged@example.com")
        assertEquals(VipActivity::class.java.name, startFromDetails(102).component!!.className)

        // After signing up again as a VIP user, the same action 102 opens the editor instead.
        PlanDriver.signUp("action.charged.vip@example.com", vip = true)
        assertEquals(ActionEditActivity::class.java.name, startFromDetails(102).component!!.className)
    }

    @Test
    fun aModesActionIsSavedWithItsNewSets() {
        PlanDriver.signUp("action.mode.edit@example.com", vip = true)
        // The mode is created directly through the API with one action, 107, at 3 groups of 10.
        val mode = XQApi.default.setAddTranModel(AddModelPar("Pull day", UserUtil2.userId,
            mutableListOf(ActionListDataBean(workoutActionId = 107, groupNum = 3, workoutNum = 10)))).blockingFirst().data!!
        val row = XQApi.default.getWorkoutModeActionList(UserUtil2.userId, mode.workoutModeId).blockingFirst().data!!.list!!.single()
        // The row read back is changed to 5 groups and handed to the editor as if it had been
        // picked from the mode.
        row.groupNum = 5
        val editor = Robolectric.buildActivity(ActionEditActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActionEditActivity::class.java).putExtra("key_tran_model_data", row)).setup().get()

        editor.viewBinding.editStartBt.performClick()
        // Polls the server until the mode's single action reports 5 groups; takeIf yields null
        // while it still shows the old count.
        AppDriver.await("the saved sets") {
            XQApi.default.getWorkoutModeActionList(UserUtil2.userId, mode.workoutModeId).blockingFirst().data!!.list!!.single()
                .groupNum.takeIf { it == 5 }
        }
    }
}
