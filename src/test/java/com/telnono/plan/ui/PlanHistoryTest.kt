/*
 * Builds a history holding one given-up plan, for a user with or without VIP, then clicks that
 * plan and checks which screen starts. The shared helper signs up, adds official plan 601, deletes
 * it, opens the history activity and waits until the fragment's adapter has data. Both tests call
 * it first, then click row 0.
 */
package com.telnono.plan.ui

import com.telnono.my.vip.ui.VipActivity
import com.telnono.plan.PlanDriver
import com.telnono.plan.adapter.PlanHistoryAdapter
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.CreateMyPlanRequest
import com.uni.top.common.util.UserUtil2
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Plan history (job 30): my past plans, opened only for VIP users. */
@RunWith(RobolectricTestRunner::class)
class PlanHistoryTest : OnLoopbackServer() {

    @Before
    fun setUp() = PlanDriver.newProcess()

    /**
     * Returns the given-up plan's id together with the history adapter. single() fails unless the
     * activity holds exactly one history fragment.
     */
    private fun historyWithOneGivenUpPlan(email: String, vip: Boolean): Pair<Int, PlanHistoryAdapter> {
        PlanDriver.signUp(email, vip)
        val id = XQApi.default.postAddOfficialPlan(CreateMyPlanRequest(userId = UserUtil2.userId, workoutPlanOfficialId = 601))
            .blockingFirst().data!!.workoutPlanId
        XQApi.default.setDeletePlan(id, UserUtil2.userId).blockingFirst()
        val act = Robolectric.buildActivity(PlanHistoryActivity::class.java).setup().get()
        val fragment = act.supportFragmentManager.fragments.filterIsInstance<PlanHistoryFragment>().single()
        val adapter = fragment.viewBinding.rvHistory.originAdapter as PlanHistoryAdapter
        AppDriver.await("the history") { adapter.data.takeIf { it.isNotEmpty() } }
        return id to adapter
    }

    @Test
    fun aVipUserOpensAPastPlanFromTheHistory() {
        val (id, adapter) = historyWithOneGivenUpPlan("plan.history@example.com", vip = true)
        assertEquals(listOf(id), adapter.data.map { it.workoutPlanId })

        // The row is clicked through the adapter's listener, so no layout is needed.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, adapter.recyclerView, 0)
        val started = PlanDriver.nextStarted()
        assertEquals(PlanDetailsActivity::class.java.name, started.component!!.className)
        // The details screen receives the plan through the id extra.
        assertEquals(id, started.getIntExtra("id", 0))
    }

    @Test
    fun aUserWithoutVipIsSentToTheVipPage() {
        val (_, adapter) = historyWithOneGivenUpPlan("plan.history.free@example.com", vip = false)

        adapter.getOnItemClickListener()!!.onItemClick(adapter, adapter.recyclerView, 0)
        // Without VIP, the same click starts the VIP page instead of the details screen.
        assertEquals(VipActivity::class.java.name, PlanDriver.nextStarted().component!!.className)
    }
}
