package com.telnono.plan.ui

import android.content.Intent
import android.view.View
import com.telnono.plan.PlanDriver
import com.telnono.plan.R
import com.telnono.plan.adapter.PlanDetailsActionAdapter
import com.telnono.plan.ui.dialog.PlanTip1Dialog
import com.telnono.plan.ui.dialog.PlanTip2Dialog
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.CreateMyPlanRequest
import com.uni.top.common.util.UserUtil2
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import com.yj.util.XQUIUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Plan details (job 29) and its tip dialogs (job 32): adopt an official plan, replace it, give it up. */
@RunWith(RobolectricTestRunner::class)
class PlanDetailsTest : OnLoopbackServer() {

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
        AppDriver.await("the official plan") { act.viewBinding.top.tvInd.text.takeIf { it.isNotEmpty() } }
        assertEquals(XQUIUtil.getString(R.string.join_plan), join.text.toString())
        // today is the plan's first day: its two actions are listed
        assertEquals(listOf(110, 103), (act.viewBinding.rvPlan.adapter as PlanDetailsActionAdapter).data.map { it.workoutActionId })

        PlanDriver.tap(join)
        AppDriver.await("my copy of the plan") { join.text.toString().takeIf { it == XQUIUtil.getString(R.string.replace_plan) } }
        val mine = currentPlan()
        assertEquals(601, mine.workoutPlanOfficialId)
        assertTrue(mine.workoutPlanId > 0)

        // my plan now: the button offers to give it up (PlanTip1Dialog)
        PlanDriver.tap(join)
        val tip = AppDriver.await("the give-up dialog") { act.supportFragmentManager.fragments.filterIsInstance<PlanTip1Dialog>().firstOrNull()?.takeIf { it.view != null } }
        PlanDriver.tap(tip.viewBinding.rbGive)
        AppDriver.await("the screen to close") { act.isFinishing.takeIf { it } }
        assertEquals(0, currentPlan().workoutPlanId)
    }

    @Test
    fun anotherOfficialPlanReplacesTheOneInProgressOnlyAfterConfirming() {
        PlanDriver.signUp("plan.replace@example.com")
        val first = XQApi.default.postAddOfficialPlan(CreateMyPlanRequest(userId = UserUtil2.userId, workoutPlanOfficialId = 601))
            .blockingFirst().data!!.workoutPlanId
        val act = open("workoutPlanOfficialId", 601)
        AppDriver.await("the official plan") { act.viewBinding.rbJoinPlan.text.toString().takeIf { it == XQUIUtil.getString(R.string.replace_plan) } }

        PlanDriver.tap(act.viewBinding.rbJoinPlan)
        val tip = AppDriver.await("the replace dialog") { act.supportFragmentManager.fragments.filterIsInstance<PlanTip2Dialog>().firstOrNull()?.takeIf { it.view != null } }
        PlanDriver.tap(tip.viewBinding.rbCancel)
        AppDriver.await("the dialog to close") { act.supportFragmentManager.fragments.none { it is PlanTip2Dialog }.takeIf { it } }
        assertEquals(first, currentPlan().workoutPlanId)

        PlanDriver.tap(act.viewBinding.rbJoinPlan)
        AppDriver.await("the replace dialog") { act.supportFragmentManager.fragments.filterIsInstance<PlanTip2Dialog>().firstOrNull()?.takeIf { it.view != null } }
            .viewBinding.rbOk.let { PlanDriver.tap(it) }
        AppDriver.await("the new plan") { currentPlan().workoutPlanId.takeIf { it != first } }
    }

    @Test
    fun aPlanNotInProgressOffersNoJoinButtonAndOpensOnItsSecondDay() {
        PlanDriver.signUp("plan.done@example.com")
        val mine = XQApi.default.postAddOfficialPlan(CreateMyPlanRequest(userId = UserUtil2.userId, workoutPlanOfficialId = 601))
            .blockingFirst().data!!.workoutPlanId
        val act = Robolectric.buildActivity(PlanDetailsActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            PlanDetailsActivity::class.java).putExtra("id", mine).putExtra("planStatus", 1)).setup().get()
        AppDriver.await("the plan") { act.viewBinding.top.tvInd.text.takeIf { it.isNotEmpty() } }
        assertEquals(View.GONE, act.viewBinding.rbJoinPlan.visibility)
        // day 2 of the plan is a rest day (today, day 1, has two actions)
        assertEquals(0, (act.viewBinding.rvPlan.adapter as PlanDetailsActionAdapter).data.size)
    }
}
