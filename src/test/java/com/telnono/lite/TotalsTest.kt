/*
 * Seeds two free workouts, shows the totals fragment and checks its workout count and volume. It
 * then checks that its more button starts the workout history activity.
 */
package com.telnono.lite

import com.telnono.action.HistoryItemActivity
import com.telnono.plan.PlanDriver
import com.uni.top.common.util.StrengthUnitUtils
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Totals on the data tab (job 55): all my workouts added up; "more" opens the workout history. */
@RunWith(RobolectricTestRunner::class)
class TotalsTest : OnLoopbackServer() {

    @Before
    fun setUp() = PlanDriver.newProcess()

    @Test
    fun everyWorkoutCountsInTheTotals() {
        PlanDriver.signUp("totals@example.com")
        PlanDriver.seedFreeWorkout(110, 103)
        PlanDriver.seedFreeWorkout(111, reps = 5, kg = 40f)
        val fragment = PlanDriver.host(SportHistoryDetailsFragment())
        val b = fragment.viewBinding
        AppDriver.await("the totals") { b.tvTotalReps.text.toString().takeIf { it.toIntOrNull() != null } }
        // Two seeded workouts give a count of 2, whatever their number of actions.
        assertEquals("2", b.tvTotalReps.text.toString())
        // Volume is 10 × 20 for each of actions 110 and 103 plus 5 × 40 for action 111: 200 + 200
        // + 200 = 600 kg, shown through the app's unit conversion.
        assertEquals(StrengthUnitUtils.getKgToLbStr(600f), b.tvTotalVolume.text.toString())

        b.tvMore.performClick()
        // nextStarted takes the activity start that the click queued on the application.
        assertEquals(HistoryItemActivity::class.java.name, PlanDriver.nextStarted().component!!.className)
    }
}
