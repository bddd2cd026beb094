package com.telnono.lite

import com.telnono.plan.PlanDriver
import com.telnono.sport.CenterHomeFragment
import loopback.server.LoopbackServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data tab's summary (job 52): days, actions, groups and reps of the last 7 days; 30 days on its button. */
@RunWith(RobolectricTestRunner::class)
class SummaryTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { LoopbackServer.start() }
        @AfterClass @JvmStatic fun stopServer() = LoopbackServer.stop()
    }

    @Before
    fun setUp() = PlanDriver.newProcess()

    @Test
    fun theLastSevenDaysAreSummedUp() {
        PlanDriver.signUp("summary@example.com")
        PlanDriver.seedFreeWorkout(110, 103, reps = 12)
        val top = PlanDriver.host(CenterHomeFragment()).viewBinding.top
        PlanDriver.await("the summary") { top.tvGroupReps.text.toString().takeIf { it == "24" } }
        assertEquals(listOf("1", "2"), listOf(top.tvDays.text.toString(), top.tvReps.text.toString()))

        top.tvGroupReps.text = ""
        top.bt30.performClick()
        PlanDriver.await("the 30-day summary") { top.tvGroupReps.text.toString().takeIf { it == "24" } }
    }
}
