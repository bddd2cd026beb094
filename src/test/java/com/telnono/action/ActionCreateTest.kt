/*
 * Drives the create-action screen under Robolectric against the loopback server. The first test
 * fills in the name and description, and uses pickFirst to choose the first body part and the
 * first equipment from their bottom dialogs. It then taps done, reads the result intent and asks
 * the server's body-part listing to confirm the action was stored. The second test taps done with
 * nothing filled in, then with only a name, and checks that the screen stays open and no body part
 * gained an action.
 */
package com.telnono.action

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telnono.action.dialog.BodySelectDialog
import com.telnono.action.dialog.EquipmentSelectDialog
import com.telnono.plan.PlanDriver
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.BodyPartDataBean
import com.uni.top.common.dialog.BaseBottomDialog
import com.uni.top.common.util.UserUtil2
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Creating a custom action (job 35): name, body part, equipment and target go to the server; the action is then listed as mine. */
@RunWith(RobolectricTestRunner::class)
class ActionCreateTest : OnLoopbackServer() {

    @Before
    fun setUp() = PlanDriver.newProcess()

    /** Picks the first row of the bottom dialog [type] opened by the activity, then saves it. */
    private fun <D : BaseBottomDialog<*>> ActionCreateActivity.pickFirst(type: Class<D>) {
        // A dialog counts as ready only once its fragment has a view; until then takeIf yields
        // null and the wait goes on.
        val dialog = AppDriver.await(type.simpleName) { supportFragmentManager.fragments.filterIsInstance(type).firstOrNull()?.takeIf { it.view != null } }
        // The dialog's first RecyclerView is used only once its adapter holds at least one row, so
        // position 0 below exists.
        val recycler = AppDriver.await("its list") { (dialog.view as android.view.ViewGroup).let { v -> findRecycler(v) }?.takeIf { (it.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() } }
        val adapter = recycler.adapter as BaseQuickAdapter<*, *>
        // Calls the adapter's item-click listener directly instead of touching a row view; the !!
        // fails if no listener is set.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, recycler, 0)
        PlanDriver.tap(dialog.viewBinding.btSave)
    }

    /**
     * Depth-first search: returns the view itself if it is a RecyclerView, otherwise the first
     * match among its children in order, and null for any other leaf view.
     */
    private fun findRecycler(v: android.view.View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findRecycler(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aNewActionIsSavedAndListedUnderItsBodyPart() {
        PlanDriver.signUp("action.create@example.com")
        val act = Robolectric.buildActivity(ActionCreateActivity::class.java).setup().get()
        act.viewBinding.edInput1.setText("Cable hug")
        act.viewBinding.edInput2.setText("Arms wide, then together.")
        PlanDriver.tap(act.viewBinding.tvBody)
        act.pickFirst(BodySelectDialog::class.java)
        PlanDriver.tap(act.viewBinding.tvEquipment)
        act.pickFirst(EquipmentSelectDialog::class.java)

        PlanDriver.tap(act.viewBinding.btDone)
        // takeIf { it } turns false into null, so the wait lasts until the activity is finishing.
        AppDriver.await("the saved action") { act.isFinishing.takeIf { it } }
        val created = shadowOf(act).resultIntent.getParcelableExtra<ActionListDataBean>("test")!!
        assertEquals(4884, shadowOf(act).resultCode)
        assertEquals("Cable hug", created.actionName)
        // The server's listing for the new action's body part must hold exactly this one action
        // for the new user.
        val part: BodyPartDataBean = XQApi.default.getWorkoutBodyPartActionList("", "2", created.bodyPartId, UserUtil2.userId).blockingFirst().data!!
        assertEquals(listOf("Cable hug"), part.actionMap!!.values.flatten().map { it.actionName })
    }

    @Test
    fun anActionWithoutANameOrBodyPartIsNotSent() {
        PlanDriver.signUp("action.create.empty@example.com")
        val act = Robolectric.buildActivity(ActionCreateActivity::class.java).setup().get()
        // The first tap has neither a name nor a body part, and the second has a name but no body
        // part; neither may send anything.
        PlanDriver.tap(act.viewBinding.btDone)
        act.viewBinding.edInput1.setText("No part")
        PlanDriver.tap(act.viewBinding.btDone)
        AppDriver.await("the requests to settle") { true }
        assertFalse(act.isFinishing)
        // No body part reports an action count above zero, so nothing reached the server.
        assertEquals(emptyList<Any>(), XQApi.default.getBodyPartList(null, "2", UserUtil2.userId).blockingFirst().data!!.filter { it.actionNum > 0 })
    }
}
