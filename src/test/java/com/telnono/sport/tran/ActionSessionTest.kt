package com.telnono.sport.tran

import com.common.ble2.BlePeripheral
import com.telnono.sport.SportSession
import com.uni.top.common.bean.ActionListDataBean
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 43: a single-action session on the connected machine: start opens the record on the server,
 * the machine's status frames count the reps, and the finished group is uploaded.
 */
@RunWith(RobolectricTestRunner::class)
class ActionSessionTest : OnLoopbackServer() {

    @After
    fun tearDown() = SportSession.disconnectMachine()

    @Test
    fun repsFromTheMachineAreUploadedWhenTheActionEnds() {
        SportSession.start()
        val machine = SportSession.connectMachine()

        val row = ActionListDataBean(workoutActionId = 101, actionName = "Standing shoulder press", workoutWeight = 20f,
            groupNum = 1, workoutNum = 2, restTime = 0)
        val activity = SportSession.startSession(1, row)
        val id = activity.viewModel.addSportData.value!!
        BlePeripheral.idle(500)
        // the single-sided machine is started with status 2 at its lowest gear
        val frames = machine.writes.map { f -> f.joinToString(" ") { "%02X".format(it) } }
        assertTrue(frames.toString(), frames.any { it.startsWith("FE 05 02 01 01") })
        (0..2).forEach { SportSession.reps(machine, it) }

        // the upload lands on the record the start opened
        val history = AppDriver.await("the upload") { SportSession.historyList("action").takeIf { it.contains("\"actionHistoryId\":$id") } }
        assertTrue(history, history.contains("\"totalWorkoutNum\":2") && history.contains("Standing shoulder press"))
    }
}
