package com.telnono.sport.tran

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.telnono.action.R
import com.telnono.sport.SportSession
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.util.MmKvUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 44: after a group the machine pauses and the rest overlay counts the action's rest down;
 * at zero it closes and the machine starts the next group.
 */
@RunWith(RobolectricTestRunner::class)
class RestOverlayTest {

    @After
    fun tearDown() = SportSession.disconnectMachine()

    @Test
    fun restCountsDownThenTheNextGroupStarts() {
        SportSession.start()
        val machine = SportSession.connectMachine()
        val row = ActionListDataBean(workoutActionId = 105, actionName = "Curl", workoutWeight = 20f, groupNum = 2, workoutNum = 2, restTime = 2)
        MmKvUtils.setStartSportData(GsonUtils.toJson(ModelDataBean(list = listOf(row))))
        val intent = Intent(RuntimeEnvironment.getApplication(), OtherStartSportActivity::class.java).putExtra("key_sport_type", 1)
        val activity = Robolectric.buildActivity(OtherStartSportActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.data2)!!.findViewById<View>(R.id.click_start)!!.performClick()
        SportSession.await("the opened record") { activity.viewModel.addSportData.value }
        (0..2).forEach { SportSession.reps(machine, it) }

        val rest = activity.findViewById<View>(R.id.rest)!! // the overlay (its include)
        assertEquals(View.VISIBLE, rest.visibility)
        assertEquals("2s", rest.findViewById<TextView>(R.id.rest_tv)!!.text.toString())
        val starts = machine.writes.size
        SportSession.await("the rest's end") { rest.takeIf { it.visibility != View.VISIBLE } }
        SportSession.await("the next group") { activity.buildSport.groupMoveNum.takeIf { it == 2 } }
        val after = machine.writes.drop(starts).map { f -> f.joinToString(" ") { "%02X".format(it) } }
        assertTrue(after.toString(), after.any { it.startsWith("FE 05 02") })
    }
}
