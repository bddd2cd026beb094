package com.telnono.sport.tran

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.common.ble2.BlePeripheral
import com.telnono.action.R
import com.telnono.sport.SportSession
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.UserUtil2
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import loopback.server.LoopbackServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 43: a single-action session on the connected machine: start opens the record on the server,
 * the machine's status frames count the reps, and the finished group is uploaded.
 */
@RunWith(RobolectricTestRunner::class)
class ActionSessionTest : OnLoopbackServer() {

    @After
    fun tearDown() = SportSession.disconnectMachine()

    private fun actionHistory(): String = OkHttpClient().newCall(
        Request.Builder().url(LoopbackServer.url + "history/action/list?userId=${UserUtil2.userId}")
            .header("yj-token", UserUtil2.getToken()).build()
    ).execute().body!!.string()

    @Test
    fun repsFromTheMachineAreUploadedWhenTheActionEnds() {
        SportSession.start()
        val machine = SportSession.connectMachine()

        val row = ActionListDataBean(workoutActionId = 101, actionName = "Standing shoulder press", workoutWeight = 20f,
            groupNum = 1, workoutNum = 2, restTime = 0)
        MmKvUtils.setStartSportData(GsonUtils.toJson(ModelDataBean(list = listOf(row))))
        val intent = Intent(RuntimeEnvironment.getApplication(), OtherStartSportActivity::class.java).putExtra("key_sport_type", 1)
        val activity = Robolectric.buildActivity(OtherStartSportActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.data2)!!.findViewById<View>(R.id.click_start)!!.performClick()
        val id = AppDriver.await("the opened record") { activity.viewModel.addSportData.value }
        BlePeripheral.idle(500)
        // the single-sided machine is started with status 2 at its lowest gear
        val frames = machine.writes.map { f -> f.joinToString(" ") { "%02X".format(it) } }
        assertTrue(frames.toString(), frames.any { it.startsWith("FE 05 02 01 01") })
        (0..2).forEach { SportSession.reps(machine, it) }

        // the upload lands on the record the start opened
        val history = AppDriver.await("the upload") { actionHistory().takeIf { it.contains("\"actionHistoryId\":$id") } }
        assertTrue(history, history.contains("\"totalWorkoutNum\":2") && history.contains("Standing shoulder press"))
    }
}
