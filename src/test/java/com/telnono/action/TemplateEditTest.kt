/*
 * Drives the training-mode editor against the loopback server. The first test makes a two-action
 * mode through the API and opens it in the editor. It renames the mode, deletes the second action
 * from the swipe menu and starts training, then checks that the session intent and the start data
 * saved through MmKvUtils hold only the remaining action. The second test opens the editor with no
 * mode, types a name, goes to the action library, taps complete there and checks that a mode with
 * that name appears on the server.
 */
package com.telnono.action

import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.telnono.plan.PlanDriver
import com.telnono.sport.tran.OtherStartSportActivity
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.AddModelPar
import com.uni.top.common.bean.AddSportBean
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.util.MmKvUtils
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

/** The training-mode editor (job 40): renamed, an action deleted, then started with what is left; a new mode made from it. */
@RunWith(RobolectricTestRunner::class)
class TemplateEditTest : OnLoopbackServer() {

    @Before
    fun setUp() = PlanDriver.newProcess()

    /**
     * Reads a mode's name and actions directly from the server, so each edit can be polled for.
     */
    private fun mode(id: Int) = XQApi.default.getWorkoutModeActionList(UserUtil2.userId, id).blockingFirst().data!!

    @Test
    fun aModeIsRenamedTrimmedAndStarted() {
        PlanDriver.signUp("template.edit@example.com", vip = true)
        val id = XQApi.default.setAddTranModel(AddModelPar("Push", UserUtil2.userId, mutableListOf(
            ActionListDataBean(workoutActionId = 103, groupNum = 3, workoutNum = 10, workoutWeight = 20f),
            ActionListDataBean(workoutActionId = 106, groupNum = 2, workoutNum = 12, workoutWeight = 10f)))).blockingFirst().data!!.workoutModeId
        val act = Robolectric.buildActivity(TemplateEditActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TemplateEditActivity::class.java).putExtra("id", id)).setup().get()
        val adapter = act.viewBinding.templateRecycle.originAdapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // Both actions must be on screen before editing, so the swipe position used below exists.
        AppDriver.await("the mode's actions") { adapter.data.takeIf { it.size == 2 } }

        act.viewBinding.modelNameEdit.setText("Push A")
        PlanDriver.tap(act.viewBinding.btAction2)
        // The rename is checked on the server, not only in the text field.
        AppDriver.await("the new name") { mode(id).modeName.takeIf { it == "Push A" } }

        // Row positions include the adapter's header views, so headerLayoutCount + 1 is the second
        // action, 106, and menu entry 0 on it starts the deletion.
        PlanDriver.swipeMenuClick(act.viewBinding.templateRecycle, 0, adapter.headerLayoutCount + 1)
        PlanDriver.confirmDialog()
        // Waits until both the server and the on-screen list are down to one action.
        AppDriver.await("the action to go") { mode(id).list!!.takeIf { it.size == 1 && adapter.data.size == 1 } }

        PlanDriver.tap(act.viewBinding.btStart2)
        val session = PlanDriver.nextStarted()
        assertEquals(OtherStartSportActivity::class.java.name, session.component!!.className)
        assertEquals(id, session.getParcelableExtra<AddSportBean>("key_add_sport")!!.workoutModeId)
        // The mode handed to the session is stored as JSON, and only action 103 may remain in it.
        val started = GsonUtils.fromJson(MmKvUtils.getStartSportData(), ModelDataBean::class.java)
        assertEquals(listOf(103), started.list!!.map { it.workoutActionId })
    }

    @Test
    fun aNewModeIsMadeUnderTheNameTypedFirst() {
        PlanDriver.signUp("template.new@example.com", vip = true)
        // Home's "add training" and the mode list's "+" open the editor with no mode
        val act = Robolectric.buildActivity(TemplateEditActivity::class.java).setup().get()
        // The name is typed before the editor is left, and the mode made later must carry it.
        act.viewBinding.modelNameEdit.setText("Legs")
        PlanDriver.tap(act.viewBinding.addButton)
        val library = PlanDriver.nextStarted()
        assertEquals(ActionPortSelectActivity::class.java.name, library.component!!.className)

        // the library's "complete" makes the mode
        val lib = Robolectric.buildActivity(ActionPortSelectActivity::class.java, library).setup().get()
        PlanDriver.tap(AppDriver.await("the library") {
            lib.supportFragmentManager.fragments.filterIsInstance<ActionPortSelectFragment>().firstOrNull()?.takeIf { it.view != null }
        }.viewBinding.selectComplete)
        AppDriver.await("the new mode") { XQApi.default.getWorkoutModelList(UserUtil2.userId).blockingFirst().data!!.firstOrNull { it.modeName == "Legs" } }
    }
}
