/*
 * Drives the training-mode list against the loopback server. openList opens the list screen, takes
 * its single fragment and waits until the adapter has rows. One test adds a mode of its own for a
 * VIP user through the API, checks that the screen shows the same names in the same order as the
 * server, and deletes that mode with its delete button. The other test checks that adding a mode
 * as a user without VIP opens the VIP page.
 */
package com.telnono.action

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telnono.my.vip.ui.VipActivity
import com.telnono.plan.PlanDriver
import com.uni.top.common.R
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.AddModelPar
import com.uni.top.common.bean.ModelDataBean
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

/** The training-mode list (job 39): my modes with the presets; deleting one; making a new one needs VIP. */
@RunWith(RobolectricTestRunner::class)
class TranModelTest : OnLoopbackServer() {

    @Before
    fun setUp() = PlanDriver.newProcess()

    private fun openList(): Pair<TranModelFragment, BaseQuickAdapter<*, *>> {
        val act = Robolectric.buildActivity(TranModelActivity::class.java).setup().get()
        // single() expects exactly one list fragment to be attached as soon as setup returns.
        val fragment = act.supportFragmentManager.fragments.filterIsInstance<TranModelFragment>().single()
        val adapter = fragment.viewBinding.modelRecycle.adapter as BaseQuickAdapter<*, *>
        AppDriver.await("the modes") { adapter.data.takeIf { it.isNotEmpty() } }
        return fragment to adapter
    }

    private fun myModes() = XQApi.default.getWorkoutModelList(UserUtil2.userId).blockingFirst().data!!.map { it.modeName }

    @Test
    fun myModeIsListedAndDeleted() {
        PlanDriver.signUp("modes.mine@example.com", vip = true)
        XQApi.default.setAddTranModel(AddModelPar("Push day", UserUtil2.userId, mutableListOf(ActionListDataBean(workoutActionId = 103)))).blockingFirst()
        val (fragment, adapter) = openList()
        val names = adapter.data.map { (it as ModelDataBean).modeName }
        // The screen's names must match the server's list in the same order, so the screen may not
        // reorder or drop modes.
        assertEquals(myModes(), names)
        val row = names.indexOf("Push day")

        // Item-child clicks are told apart by view id, so a bare View given the id R.id.iv_delete
        // acts as the row's delete button.
        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, View(fragment.requireContext()).apply { id = R.id.iv_delete }, row)
        PlanDriver.confirmDialog()
        // Waits until no row with the name remains; the server check that follows must agree.
        AppDriver.await("the row to go") { adapter.data.takeIf { d -> d.none { (it as ModelDataBean).modeName == "Push day" } } }
        assertFalse("Push day" in myModes())
    }

    @Test
    fun makingANewModeSendsAUserWithoutVipToTheVipPage() {
        PlanDriver.signUp("modes.free@example.com")
        val (fragment, _) = openList()
        fragment.viewBinding.addSportModel.performClick()
        assertEquals(VipActivity::class.java.name, PlanDriver.nextStarted().component!!.className)
    }
}
