/*
 * Seeds one free workout of two actions at 12 reps and shows the data tab's home fragment. It
 * reads the summary card's text views, first for the default range and then after the 30-day
 * button.
 */
package com.telnono.lite

import com.telnono.plan.PlanDriver
import com.telnono.sport.CenterHomeFragment
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data tab's summary (job 52): days, actions, groups and reps of the last 7 days; 30 days on its button. */
@RunWith(RobolectricTestRunner::class)
class SummaryTest : OnLoopbackServer() {

    @Before
    fun setUp() = PlanDriver.newProcess()

    @Test
    fun theLastSevenDaysAreSummedUp() {
        PlanDriver.signUp("summary@example.com")
        PlanDriver.seedFreeWorkout(110, 103, reps = 12)
        val top = PlanDriver.host(CenterHomeFragment()).viewBinding.top
        // Group reps of 24 is 2 actions × 12 reps; awaiting that exact text waits past any earlier
        // placeholder.
        AppDriver.await("the summary") { top.tvGroupReps.text.toString().takeIf { it == "24" } }
        assertEquals(listOf("1", "2"), listOf(top.tvDays.text.toString(), top.tvReps.text.toString()))

        // Blanking the text makes the next await wait for the 30-day reply instead of passing on
        // the value already shown.
        top.tvGroupReps.text = ""
        top.bt30.performClick()
        AppDriver.await("the 30-day summary") { top.tvGroupReps.text.toString().takeIf { it == "24" } }
    }
}
