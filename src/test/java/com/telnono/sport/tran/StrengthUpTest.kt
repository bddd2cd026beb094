/*
 * Runs a mode session of action 107 at 20 kg with three reps: startSession is called with 2 and a
 * row that carries workoutModeId 1. The test waits for the level-up dialog to be attached with its
 * view, taps Done, and then polls the server's strength test list. The poll ends once the entry
 * with strengthExamId 4 holds a positive maxWeight.
 */
package com.telnono.sport.tran

import android.view.View
import com.eldedex.dialog.StrengthUpTipDialog
import com.telnono.action.R
import com.telnono.sport.SportSession
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.util.UserUtil2
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 45: a mode session that beats the stored strength of its action prompts a level-up; Done
 * stores the new value as the strength test's result.
 */
@RunWith(RobolectricTestRunner::class)
class StrengthUpTest : OnLoopbackServer() {

    @After
    fun tearDown() = SportSession.disconnectMachine()

    @Test
    fun levelUpFromAModeSessionBecomesTheTestResult() {
        SportSession.start()
        val machine = SportSession.connectMachine()
        val row = ActionListDataBean(workoutActionId = 107, actionName = "Row", workoutWeight = 20f, groupNum = 1, workoutNum = 3,
            restTime = 0, workoutModeId = 1)
        val activity = SportSession.startSession(2, row)
        (0..3).forEach { SportSession.reps(machine, it) }

        val prompt = AppDriver.await("the level-up prompt") {
            // The dialog counts only once its view exists, because the Done button is looked up
            // inside that view below.
            activity.supportFragmentManager.fragments.filterIsInstance<StrengthUpTipDialog>().firstOrNull()?.takeIf { it.view != null }
        }
        Thread.sleep(600) // the click throttle
        prompt.requireView().findViewById<View>(R.id.bt_done)!!.performClick()
        // The call blocks on each pass. A maxWeight of 0 means Done's result has not been stored
        // yet, so takeIf returns null and await polls again.
        val stored = AppDriver.await("the new result") {
            XQApi.default.getPowerTestList(UserUtil2.userId).blockingFirst().data!!.first { it.strengthExamId == 4 }.takeIf { it.maxWeight > 0f }
        }
        assertEquals(22f, stored.maxWeight) // 20 kg x (1 + 3/30)
    }
}
