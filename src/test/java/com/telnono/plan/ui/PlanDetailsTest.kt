/*
 * Checks the plan details screen and its tip dialogs against the loopback server. The screen is
 * opened either with an official plan id or with the id of one of the user's plans. Each test
 * waits for non-empty header text as the sign that the plan has loaded. The join button's text
 * shows the state: join for a plan that is not the user's, replace once a plan is in progress.
 * Server state is set up and checked with XQApi calls under the signed-up user's id, so signUp
 * must run before those calls and before the screen opens.
 */
package com.telnono.plan.ui

import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.telnono.plan.adapter.PlanDetails1Adapter
import com.telnono.plan.PlanDriver
import com.telnono.plan.R
import com.telnono.plan.adapter.PlanDetailsActionAdapter
import com.telnono.plan.ui.dialog.PlanTip1Dialog
import com.telnono.plan.ui.dialog.PlanTip2Dialog
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.CreateMyPlanRequest
import com.uni.top.common.bean.PlanDetailBean
import com.uni.top.common.util.UserUtil2
import com.yj.util.ScreenAdapterSize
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
import org.robolectric.annotation.Config

/** Plan details (job 29) and its tip dialogs (job 32): adopt an official plan, replace it, give it up; move a day of it. */
@RunWith(RobolectricTestRunner::class)
class PlanDetailsTest : OnLoopbackServer() {

    @Before
    fun setUp() = PlanDriver.newProcess()

    /**
     * Starts the activity with one int extra, either workoutPlanOfficialId or id, and returns it
     * after setup.
     */
    private fun open(extra: String, id: Int) = Robolectric.buildActivity(PlanDetailsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PlanDetailsActivity::class.java).putExtra(extra, id)).setup().get()

    /**
     * When no plan is in progress, the tests expect a body with workoutPlanId 0, not a null body.
     */
    private fun currentPlan() = XQApi.default.getMyPlanData(UserUtil2.userId).blockingFirst().data!!

    @Test
    fun adoptingAnOfficialPlanMakesItMineAndGivingItUpClosesIt() {
        PlanDriver.signUp("plan.adopt@example.com")
        val act = open("workoutPlanOfficialId", 601)
        val join = act.viewBinding.rbJoinPlan
        // The header text is empty until the plan has loaded, so the button and lists are read
        // only after this wait.
        AppDriver.await("the official plan") { act.viewBinding.top.tvInd.text.takeIf { it.isNotEmpty() } }
        assertEquals(XQUIUtil.getString(R.string.join_plan), join.text.toString())
        // today is the plan's first day: its two actions are listed
        assertEquals(listOf(110, 103), (act.viewBinding.rvPlan.adapter as PlanDetailsActionAdapter).data.map { it.workoutActionId })

        // Joining copies the official plan into one of the user's plans. The wait holds until the
        // button reads replace. The copy keeps official id 601 and gets its own positive id.
        PlanDriver.tap(join)
        AppDriver.await("my copy of the plan") { join.text.toString().takeIf { it == XQUIUtil.getString(R.string.replace_plan) } }
        val mine = currentPlan()
        assertEquals(601, mine.workoutPlanOfficialId)
        assertTrue(mine.workoutPlanId > 0)

        // my plan now: the button offers to give it up (PlanTip1Dialog)
        PlanDriver.tap(join)
        // Only a dialog whose view exists is returned, since its binding is read next.
        val tip = AppDriver.await("the give-up dialog") { act.supportFragmentManager.fragments.filterIsInstance<PlanTip1Dialog>().firstOrNull()?.takeIf { it.view != null } }
        PlanDriver.tap(tip.viewBinding.rbGive)
        // Giving up finishes the activity, and afterwards the server reports no current plan, id
        // 0.
        AppDriver.await("the screen to close") { act.isFinishing.takeIf { it } }
        assertEquals(0, currentPlan().workoutPlanId)
    }

    @Test
    fun anotherOfficialPlanReplacesTheOneInProgressOnlyAfterConfirming() {
        PlanDriver.signUp("plan.replace@example.com")
        // A plan in progress is created through the API, so the screen for plan 602 opens already
        // offering to replace it.
        val first = XQApi.default.postAddOfficialPlan(CreateMyPlanRequest(userId = UserUtil2.userId, workoutPlanOfficialId = 601))
            .blockingFirst().data!!.workoutPlanId
        // another official plan's page offers to replace the one in progress
        val act = open("workoutPlanOfficialId", 602)
        AppDriver.await("the official plan") { act.viewBinding.rbJoinPlan.text.toString().takeIf { it == XQUIUtil.getString(R.string.replace_plan) } }

        PlanDriver.tap(act.viewBinding.rbJoinPlan)
        val tip = AppDriver.await("the replace dialog") { act.supportFragmentManager.fragments.filterIsInstance<PlanTip2Dialog>().firstOrNull()?.takeIf { it.view != null } }
        // Cancel must close the dialog and leave the first plan current.
        PlanDriver.tap(tip.viewBinding.rbCancel)
        AppDriver.await("the dialog to close") { act.supportFragmentManager.fragments.none { it is PlanTip2Dialog }.takeIf { it } }
        assertEquals(first, currentPlan().workoutPlanId)

        PlanDriver.tap(act.viewBinding.rbJoinPlan)
        AppDriver.await("the replace dialog") { act.supportFragmentManager.fragments.filterIsInstance<PlanTip2Dialog>().firstOrNull()?.takeIf { it.view != null } }
            .viewBinding.rbOk.let { PlanDriver.tap(it) }
        // After OK, the server is polled until the current plan id differs from the first one.
        val second = AppDriver.await("the new plan") { currentPlan().takeIf { it.workoutPlanId != first } }
        assertEquals(602, second.workoutPlanOfficialId)
        // The replaced plan stays on the server with planStatus 1 rather than disappearing.
        assertEquals(1, XQApi.default.getMyPlanDetail(UserUtil2.userId, first).blockingFirst().data!!.planStatus)
    }

    @Test
    fun aPlanNotInProgressOffersNoJoinButtonAndOpensOnItsSecondDay() {
        PlanDriver.signUp("plan.done@example.com")
        val mine = XQApi.default.postAddOfficialPlan(CreateMyPlanRequest(userId = UserUtil2.userId, workoutPlanOfficialId = 601))
            .blockingFirst().data!!.workoutPlanId
        // Opening by id with planStatus 1 marks the plan as not in progress, which hides the join
        // button.
        val act = Robolectric.buildActivity(PlanDetailsActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            PlanDetailsActivity::class.java).putExtra("id", mine).putExtra("planStatus", 1)).setup().get()
        AppDriver.await("the plan") { act.viewBinding.top.tvInd.text.takeIf { it.isNotEmpty() } }
        assertEquals(View.GONE, act.viewBinding.rbJoinPlan.visibility)
        // day 2 of the plan is a rest day (today, day 1, has two actions)
        assertEquals(0, (act.viewBinding.rvPlan.adapter as PlanDetailsActionAdapter).data.size)
    }

    /**
     * Whatever the ratio above the target, getProgress must return no more than 100.
     */
    @Test
    fun progressPastTheTargetShowsAsFull() {
        // 15 of 10 workouts and 1500 of 1000 kg: 150 %
        assertEquals(100, PlanDetailBean.getProgress(15, 1500f, 10, 1000f))
    }

    /**
     * Runs on a 1200dp-high screen. The touch points are taken from each day's visible rect, so
     * both days must be laid out on screen.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    fun aDayMovedRightAfterJoiningShowsInMyPlan() {
        PlanDriver.signUp("plan.move@example.com")
        ScreenAdapterSize.init() // as the app's start does: a dragged day is kept within the screen
        val act = open("workoutPlanOfficialId", 601)
        AppDriver.await("the official plan") { act.viewBinding.top.tvInd.text.takeIf { it.isNotEmpty() } }
        PlanDriver.tap(act.viewBinding.rbJoinPlan)
        AppDriver.await("my copy of the plan") { act.viewBinding.rbJoinPlan.text.toString().takeIf { it == XQUIUtil.getString(R.string.replace_plan) } }

        // today's day (the plan's first, two actions) is long-pressed and dragged onto tomorrow's
        val months = act.viewBinding.top.planDetailsRecycle.adapter as PlanDetails1Adapter
        // The day list of the shown month comes from the move helper's sparseArray at
        // monthPosition. Positions 0 and 1 are today and tomorrow.
        val days = months.planMoveHelper.sparseArray[months.monthPosition]
        val (today, tomorrow) = (0..1).map { Rect().apply { days.findViewHolderForAdapterPosition(it)!!.itemView.getGlobalVisibleRect(this) } }
        // Sends a touch of the given action at the centre of a day's rect through the activity, as
        // a finger would.
        fun touch(action: Int, at: Rect) = act.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0))
        // The down touch gives the drag its start point. The long press then starts the drag, and
        // the wait holds until the helper's isLongOnTouche flag is set.
        touch(MotionEvent.ACTION_DOWN, today)
        days.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        AppDriver.await("the dragged day") { true.takeIf { months.planMoveHelper.isLongOnTouche } }
        // A short sleep and an idle wait, so the dragged view is laid out before the move.
        Thread.sleep(100); AppDriver.await("its layout") { true }
        touch(MotionEvent.ACTION_MOVE, tomorrow)
        touch(MotionEvent.ACTION_UP, tomorrow)

        val mine = currentPlan().workoutPlanId
        // Polls the server until day 0 of the first month has no actions left, meaning the move
        // was stored. The list must then show the actions now on day 1.
        val moved = AppDriver.await("the move") {
            XQApi.default.getMyPlanDetail(UserUtil2.userId, mine).blockingFirst().data!!.monthTargetDataList!![0].workoutPlanDayVoList!!
                .takeIf { it[0].workoutPlanActionVoList.isNullOrEmpty() }
        }
        val shown = AppDriver.await("tomorrow's actions") { (act.viewBinding.rvPlan.adapter as PlanDetailsActionAdapter).data.takeIf { it.isNotEmpty() } }
        assertEquals(moved[1].workoutPlanActionVoList!!.map { it.workoutActionId }, shown.map { (it as PlanDetailBean.WorkoutPlanDayVo.WorkoutPlanActionVo).workoutActionId })
    }
}
