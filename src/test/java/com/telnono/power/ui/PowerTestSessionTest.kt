/*
 * Runs a strength test end to end. A machine is connected and the first test in the list is
 * clicked. The session activity is then built from the recorded intent and its start is tapped.
 * Status frames are sent and the session is ended, which brings up the result dialog. Writing from
 * that dialog must store the test's maximum on the server. tearDown drops the machine link after
 * every test so that it does not carry into the next one.
 */
package com.telnono.power.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telnono.action.R
import com.telnono.sport.SportSession
import com.telnono.sport.tran.OtherStartSportActivity
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.PowerTestItemBean
import com.uni.top.common.util.UserUtil2
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 48: a strength test picked from the list runs as a session on the machine; its best weight,
 * written from the result dialog, becomes the test's maximum.
 */
@RunWith(RobolectricTestRunner::class)
class PowerTestSessionTest : OnLoopbackServer() {

    @After
    fun tearDown() = SportSession.disconnectMachine()

    @Test
    fun bestWeightOfTheTestSessionBecomesTheMaximum() {
        SportSession.start()
        val machine = SportSession.connectMachine()
        val list = Robolectric.buildActivity(PowerTest1Activity::class.java).setup().get()
            .findViewById<RecyclerView>(R.id.power_recycle)!!
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<PowerTestItemBean, *>
        val test = AppDriver.await("the tests") { adapter.data.firstOrNull() }
        // Under Robolectric, the click only records the started intent, so the session activity is
        // built from it by hand.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 0)

        val started = AppDriver.await("the session") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val session = Robolectric.buildActivity(OtherStartSportActivity::class.java, started).setup().get()
        session.findViewById<View>(R.id.data2)!!.findViewById<View>(R.id.click_start)!!.performClick()
        AppDriver.await("the opened record") { session.viewModel.addSportData.value }
        (0..3).forEach { SportSession.reps(machine, it) }
        // Calls the end step directly with true, as the end dialog's end button would.
        session.setPostSportData(true) // the end dialog's "end"

        val result = AppDriver.await("the result dialog") {
            (session as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PowerTestResetDialog>().firstOrNull()
        }
        result.requireView().findViewById<View>(R.id.bt_write)!!.performClick()
        // Polls until the stored maximum is above 0. It then expects 20, the weight carried by the
        // frames that reps sends.
        val stored = AppDriver.await("the new maximum") {
            XQApi.default.getPowerTestList(UserUtil2.userId).blockingFirst().data!!
                .first { it.strengthExamId == test.strengthExamId }.takeIf { it.maxWeight > 0f }
        }
        assertEquals(20f, stored.maxWeight)
    }
}
