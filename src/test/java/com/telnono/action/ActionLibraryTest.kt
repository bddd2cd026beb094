/*
 * Drives the action library under Robolectric against the loopback server. openPart opens the
 * library, waits for its fragment and its body-part rows, clicks the row whose bodyPartId matches,
 * and then waits for action rows to appear in the same adapter, because body parts and actions
 * share one list. One test creates an action through ActionRepository, finds it under its part
 * next to the preset actions and deletes it from the swipe menu. The other test picks an action,
 * returns edited sets from the editor and checks that the mode made on complete keeps those sets.
 */
package com.telnono.action

import android.app.Activity
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telnono.action.vm.ActionRepository
import com.telnono.plan.PlanDriver
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.BodyPartDataBean
import com.uni.top.common.util.UserUtil2
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The action library by body part (job 33): my own action is listed and deleted (job 36); chosen actions make a training mode (job 34). */
@RunWith(RobolectricTestRunner::class)
class ActionLibraryTest : OnLoopbackServer() {

    @Before
    fun setUp() = PlanDriver.newProcess()

    /**
     * openPart sets this, and the mode test needs it to send the editor's result back to the
     * library.
     */
    private lateinit var act: ActionPortSelectActivity

    /** Opens the library and the body part [partId]; gives the fragment and its rows once the part's actions are in. */
    private fun openPart(partId: Int): Pair<ActionPortSelectFragment, BaseQuickAdapter<*, *>> {
        act = Robolectric.buildActivity(ActionPortSelectActivity::class.java).setup().get()
        val fragment = AppDriver.await("the library") { act.supportFragmentManager.fragments.filterIsInstance<ActionPortSelectFragment>().firstOrNull()?.takeIf { it.view != null } }
        // This adapter holds the body-part rows and, once a part is clicked, the action rows as
        // well; the as? casts below skip rows of the other kind.
        val rows = fragment.viewBinding.tabRecycle2.originAdapter as BaseQuickAdapter<*, *>
        AppDriver.await("the body parts") { rows.data.takeIf { it.isNotEmpty() } }
        val part = rows.data.indexOfFirst { (it as? BodyPartDataBean)?.bodyPartId == partId }
        rows.getOnItemClickListener()!!.onItemClick(rows, fragment.viewBinding.tabRecycle2, part)
        AppDriver.await("the part's actions") { rows.data.takeIf { d -> d.any { it is ActionListDataBean } } }
        return fragment to rows
    }

    /**
     * Gives this action's position among the rows by workoutActionId, or -1 once it has been
     * removed; the deletion wait relies on that -1.
     */
    private fun ActionListDataBean.rowIn(rows: BaseQuickAdapter<*, *>) = rows.data.indexOfFirst { (it as? ActionListDataBean)?.workoutActionId == workoutActionId }

    @Test
    fun myActionIsListedUnderItsPartAndDeleted() {
        PlanDriver.signUp("library.mine@example.com")
        var mine: ActionListDataBean? = null
        // Creates the action directly through the repository under body part 3 for this user, so
        // the test starts with one action of its own.
        ActionRepository(null).postCreateAction(null, mapOf("actionName" to "Band curl", "bodyPartId" to 3, "userId" to UserUtil2.userId, "isVideo" to false)) { mine = it }
        val created = AppDriver.await("my action") { mine }
        val (fragment, rows) = openPart(3)
        val names = rows.data.filterIsInstance<ActionListDataBean>().map { it.actionName }
        // Sorting makes the check ignore list order: the user's own action plus the two preset
        // actions of part 3.
        assertEquals(listOf("Band curl", "Biceps curl", "Triceps pushdown"), names.sortedBy { it })

        // Taps menu entry 1 on the row of the user's own action; the confirm dialog that follows
        // carries out the deletion.
        PlanDriver.swipeMenuClick(fragment.viewBinding.tabRecycle2, 1, created.rowIn(rows))
        PlanDriver.confirmDialog()
        AppDriver.await("my action to go") { true.takeIf { created.rowIn(rows) < 0 } }
        // The server's listing for part 3 with these arguments must hold nothing for the user once
        // the own action is gone; orEmpty covers a null map.
        val left = XQApi.default.getWorkoutBodyPartActionList("0", "2", 3, UserUtil2.userId).blockingFirst().data!!.actionMap.orEmpty()
        assertTrue(left.values.flatten().isEmpty())
    }

    @Test
    fun chosenActionsWithTheirSetsBecomeATrainingMode() {
        PlanDriver.signUp("library.mode@example.com", vip = true)
        val (_, rows) = openPart(2)
        val press = rows.data.filterIsInstance<ActionListDataBean>().first { it.actionName == "Chest press" }
        // Clicking an action row starts the set editor with that action; the view passed to the
        // listener is just the window's decor view.
        rows.getOnItemClickListener()!!.onItemClick(rows, act.window.decorView, press.rowIn(rows))
        val toEditor = PlanDriver.nextStarted()
        assertEquals(ActionEditActivity::class.java.name, toEditor.component!!.className)
        // the set editor hands the action back with its sets
        val edited = toEditor.getParcelableExtra<ActionListDataBean>("key_tran_model_data")!!.apply { groupNum = 4; workoutNum = 8 }
        // Delivers the edited action, 4 groups of 8, back to the library as the result of the
        // editor it started, under the extra named test.
        shadowOf(act).receiveResult(toEditor, Activity.RESULT_OK, Intent().putExtra("test", edited))

        val fragment = act.supportFragmentManager.fragments.filterIsInstance<ActionPortSelectFragment>().single()
        fragment.viewBinding.selectComplete.performClick()
        // The new mode is the one whose actions include id 103, the action picked above.
        val mode = AppDriver.await("the new mode") { XQApi.default.getWorkoutModelList(UserUtil2.userId).blockingFirst().data!!.firstOrNull { (it.list ?: emptyList()).any { a -> a.workoutActionId == 103 } } }
        val action = XQApi.default.getWorkoutModeActionList(UserUtil2.userId, mode.workoutModeId).blockingFirst().data!!.list!!.single()
        assertEquals(listOf(4, 8), listOf(action.groupNum, action.workoutNum))
    }
}
