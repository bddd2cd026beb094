/*
 * Seeds one free workout and waits for the weekly report list to hold its single entry. It clicks
 * that entry through the adapter's item listener and captures the started intent. It then builds
 * the report activity from that intent to read the week's figures. The intent's weekReportId extra
 * must match the listed report's id.
 */
package com.telnono.lite

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telnono.plan.PlanDriver
import com.uni.top.common.bean.WeeklyData
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Weekly reports on the data tab (job 54): one report per trained week; a report opens with the week's figures. */
@RunWith(RobolectricTestRunner::class)
class WeeklyReportTest : OnLoopbackServer() {

    @Before
    fun setUp() = PlanDriver.newProcess()

    @Test
    fun thisWeeksReportOpensWithItsFigures() {
        PlanDriver.signUp("weekly.report@example.com")
        PlanDriver.seedFreeWorkout(110, 103, reps = 12, kg = 25f)
        val fragment = PlanDriver.host(TranWeekFragment())
        val adapter = fragment.viewBinding.recycleView.originAdapter as BaseQuickAdapter<*, *>
        // single() fails if the seeded workout produced more than one weekly report.
        val week = AppDriver.await("the weekly reports") { adapter.data.takeIf { it.isNotEmpty() } }.single() as WeeklyData

        adapter.getOnItemClickListener()!!.onItemClick(adapter, fragment.viewBinding.recycleView, 0)
        val started = PlanDriver.nextStarted()
        assertEquals(TranWeekActivity::class.java.name, started.component!!.className)
        // Building the activity from a copy of the started intent hands it the same extras the
        // click put there.
        val report = Robolectric.buildActivity(TranWeekActivity::class.java, Intent(started)).setup().get()
        // Waiting for the title means the report's data has loaded before its figures are read.
        AppDriver.await("the report") { report.viewBinding.tvWeekTitle.text.takeIf { it.isNotEmpty() } }
        assertEquals(week.workoutWeekReportId, started.getIntExtra("weekReportId", 0))
        assertEquals("2", report.viewBinding.tv1.text.toString())
        assertEquals("1", report.viewBinding.tv3.text.toString()) // workouts
        assertEquals("1", report.viewBinding.tvTime.text.toString()) // active days
    }
}
