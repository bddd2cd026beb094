package com.telnono.sport.tran

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.telnono.action.R
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.util.MmKvUtils
import com.telnono.sport.SportSession
import com.telnono.sport.tran.free.FreeSportCameraFragment
import com.telnono.sport.tran.free.dialog.ActionSportOverDialog2
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 42: free training on the machine: start opens a free record, the machine's reps are recorded and
 * plotted on the chart, and ending it in the end dialog uploads them.
 */
@RunWith(RobolectricTestRunner::class)
class FreeSessionTest : OnLoopbackServer() {

    @After
    fun tearDown() = SportSession.disconnectMachine()

    @Test
    fun repsOfAFreeSessionAreUploadedWhenItEnds() {
        SportSession.start()
        val machine = SportSession.connectMachine()
        // the action picked for free training before it starts
        MmKvUtils.setSelectAction(GsonUtils.toJson(listOf(ActionListDataBean(workoutActionId = 103, actionName = "Chest press"))))
        MmKvUtils.selectAcPos = 0
        val activity = Robolectric.buildActivity(FreeStartSportActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.data2)!!.findViewById<View>(R.id.click_start)!!.performClick()
        val id = AppDriver.await("the opened record") { activity.viewModel.addSportData.value }
        (0..3).forEach { SportSession.reps(machine, it) }
        // each rep plots its weight on the chart, left and right
        val chart = (activity.cameraFragment as FreeSportCameraFragment).viewBinding.chart1
        AppDriver.await("the chart's points") { chart.data?.getDataSetByIndex(1)?.takeIf { it.entryCount == 3 } }
        assertEquals(listOf(1f to 20f, 2f to 20f, 3f to 20f),
            chart.data!!.getDataSetByIndex(0).values.map { it.x to it.y })

        Thread.sleep(600) // the click throttle
        activity.findViewById<View>(R.id.data2)!!.findViewById<View>(R.id.bt_next_end)!!.performClick()
        val end = AppDriver.await("the end dialog") {
            (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ActionSportOverDialog2>().firstOrNull()
        }
        Thread.sleep(600)
        end.requireView().findViewById<View>(R.id.bt_exit)!!.performClick()
        val history = AppDriver.await("the upload") { SportSession.historyList("free").takeIf { it.contains("\"workoutFreeHistoryId\":$id") } }
        assertTrue(history, history.contains("\"totalWorkoutNum\":3") && history.contains("Chest press"))
    }
}
