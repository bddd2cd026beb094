/*
 * Drives a two-group session of action 105 with a 2 s rest on a connected machine through its
 * rest. It feeds rep reports 0 to 2, then waits for the rest overlay to show "2s" and to hide
 * again. After that the screen's groupMoveNum must reach 2, and the machine must receive a new
 * frame that starts with FE 05 02.
 */
package com.telnono.sport.tran

import android.view.View
import android.widget.TextView
import com.telnono.action.R
import com.telnono.sport.SportSession
import com.uni.top.common.bean.ActionListDataBean
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 44: after a group the machine pauses and the rest overlay counts the action's rest down;
 * at zero it closes and the machine starts the next group.
 */
@RunWith(RobolectricTestRunner::class)
class RestOverlayTest : OnLoopbackServer() {

    @After
    fun tearDown() = SportSession.disconnectMachine()

    @Test
    fun restCountsDownThenTheNextGroupStarts() {
        SportSession.start()
        val machine = SportSession.connectMachine()
        val row = ActionListDataBean(workoutActionId = 105, actionName = "Curl", workoutWeight = 20f, groupNum = 2, workoutNum = 2, restTime = 2)
        val activity = SportSession.startSession(1, row)
        (0..2).forEach { SportSession.reps(machine, it) }

        val rest = activity.findViewById<View>(R.id.rest)!! // the overlay (its include)
        AppDriver.await("the rest's 2s") { rest.takeIf { it.visibility == View.VISIBLE && it.findViewById<TextView>(R.id.rest_tv)!!.text.toString() == "2s" } }
        // The count is taken while the overlay is still visible. The last wait then searches only
        // frames written from here on, so a start frame sent before the rest cannot satisfy it.
        val starts = machine.writes.size
        AppDriver.await("the rest's end") { rest.takeIf { it.visibility != View.VISIBLE } }
        AppDriver.await("the next group") { activity.buildSport.groupMoveNum.takeIf { it == 2 } }
        AppDriver.await("the machine's start") {
            machine.writes.drop(starts).map { f -> f.joinToString(" ") { "%02X".format(it) } }.firstOrNull { it.startsWith("FE 05 02") }
        }
    }
}
