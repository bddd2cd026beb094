/*
 * Checks the workout history for free training against the loopback server. A seeded free workout
 * must show as the only record in the second tab and open its details with the record's id and a
 * total of 20 reps. Its share button must open a web page whose URL names the record and the user.
 */
package com.telnono.action

import com.chad.library.adapter.base.BaseQuickAdapter
import com.telnono.plan.PlanDriver
import com.uni.top.common.util.UserUtil2
import com.uni.top.web.nat.XqNativeWebViewActivity
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Workout history (job 41): a free-training record in its tab, its details, and its share page (job 56). */
@RunWith(RobolectricTestRunner::class)
class WorkoutHistoryTest : OnLoopbackServer() {

    @Before
    fun setUp() = PlanDriver.newProcess()

    @Test
    fun aFreeTrainingRecordOpensWithItsTotalsAndItsSharePage() {
        PlanDriver.signUp("history.free@example.com")
        val workout = PlanDriver.seedFreeWorkout(110, 103)
        val act = Robolectric.buildActivity(HistoryItemActivity::class.java).setup().get()
        // Moves to page index 1 without animation, the page that holds the free-training tab.
        act.viewBinding.viewpager2.setCurrentItem(1, false)
        val free = AppDriver.await("the free-training tab") {
            // The free-training fragment is picked by its type argument 5, and it must already
            // have a view.
            act.supportFragmentManager.fragments.filterIsInstance<HistoryItemFragment>().firstOrNull { it.arguments?.getInt("type") == 5 && it.view != null }
        }
        val adapter = free.viewBinding.courseRecycle.adapter as BaseQuickAdapter<*, *>
        AppDriver.await("the records") { adapter.data.takeIf { it.isNotEmpty() } }
        assertEquals(1, adapter.data.size)

        adapter.getOnItemClickListener()!!.onItemClick(adapter, free.viewBinding.courseRecycle, 0)
        val toDetail = PlanDriver.nextStarted()
        assertEquals(HistoryDetailActivity::class.java.name, toDetail.component!!.className)
        // The extra is read as any Number and converted, so the check does not depend on which
        // number type it holds.
        assertEquals(workout, (toDetail.getSerializableExtra("id") as Number).toInt())
        val detail = Robolectric.buildActivity(HistoryDetailActivity::class.java, toDetail).setup().get()
        AppDriver.await("the totals") { detail.viewBinding.tvTotalReps.text.toString().takeIf { it == "20" } }

        detail.viewBinding.btShare.performClick()
        val page = PlanDriver.nextStarted().getStringExtra("pagerUrl")!!
        // The URL is passed as the failure message, so a failing check prints the page it got.
        assertTrue(page, page.contains("actionHistoryType=3&actionHistoryId=$workout&shareType=3"))
        assertTrue(page, page.contains("userId=${UserUtil2.userId}&"))
    }
}
