package com.telnono.plan.ui

import android.content.Intent
import com.telnono.plan.PlanDriver
import com.telnono.plan.R
import com.telnono.plan.ui.dialog.PlanTip1Dialog
import com.telnono.plan.ui.dialog.PlanTip2Dialog
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.CreateMyPlanRequest
import com.uni.top.common.util.UserUtil2
import com.yj.util.XQUIUtil
import loopback.server.LoopbackServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Plan details (job 29) and its tip dialogs (job 32): adopt an official plan, replace it, give it up. */
@RunWith(RobolectricTestRunner::class)
class PlanDetailsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { LoopbackServer.start() }
        @AfterClass @JvmStatic fun stopServer() = LoopbackServer.stop()
    }

    @Before
    fun setUp() = PlanDriver.newProcess()

    private fun open(extra: String, id: Int) = Robolectric.buildActivity(PlanDetailsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PlanDetailsActivity::class.java).putExtra(extra, id)).setup().get()

    private fun currentPlan() = XQApi.default.getMyPlanData(UserUtil2.userId).blockingFirst().data!!

    @Test
    fun adoptingAnOfficialPlanMakesItMineAndGivingItUpClosesIt() {
        PlanDriver.signUp("plan.adopt@example.com")
        val act = open("workoutPlanOfficialId", 601)
        val join = act.viewBinding.rbJoinPlan
        PlanDriver.await("the official plan") { act.viewBinding.top.tvInd.text.takeIf { it.isNotEmpty() } }
        assertEquals(XQUIUtil.getString(R.string.join_plan), join.text.toString())

        PlanDriver.tap(join)
        PlanDriver.await("my copy of the plan") { join.text.toString().takeIf { it == XQUIUtil.getString(R.string.replace_plan) } }
        val mine = currentPlan()
        assertEquals(601, mine.workoutPlanOfficialId)
        assertTrue(mine.workoutPlanId > 0)

        // my plan now: the button offers to give it up (PlanTip1Dialog)
        PlanDriver.tap(join)
        val tip = PlanDriver.await("the give-up dialog") { act.supportFragmentManager.fragments.filterIsInstance<PlanTip1Dialog>().firstOrNull()?.takeIf { it.view != null } }
        PlanDriver.tap(tip.viewBinding.rbGive)
        PlanDriver.await("the screen to close") { act.isFinishing.takeIf { it } }
        assertEquals(0, currentPlan().workoutPlanId)
    }

    @Test
    fun anotherOfficialPlanReplacesTheOneInProgressOnlyAfterConfirming() {
        PlanDriver.signUp("plan.replace@example.com")
        val first = XQApi.default.postAddOfficialPlan(CreateMyPlanRequest(userId = UserUtil2.userId, workoutPlanOfficialId = 601))
            .blockingFirst().data!!.workoutPlanId
        val act = open("workoutPlanOfficialId", 601)
        PlanDriver.await("the official plan") { act.viewBinding.rbJoinPlan.text.toString().takeIf { it == XQUIUtil.getString(R.string.replace_plan) } }

        PlanDriver.tap(act.viewBinding.rbJoinPlan)
        val tip = PlanDriver.await("the replace dialog") { act.supportFragmentManager.fragments.filterIsInstance<PlanTip2Dialog>().firstOrNull()?.takeIf { it.view != null } }
        PlanDriver.tap(tip.viewBinding.rbCancel)
        assertEquals(first, currentPlan().workoutPlanId)

        PlanDriver.tap(act.viewBinding.rbJoinPlan)
        PlanDriver.await("the replace dialog") { act.supportFragmentManager.fragments.filterIsInstance<PlanTip2Dialog>().firstOrNull()?.takeIf { it.view != null } }
            .viewBinding.rbOk.let { PlanDriver.tap(it) }
        PlanDriver.await("the new plan") { currentPlan().workoutPlanId.takeIf { it != first } }
    }
}
