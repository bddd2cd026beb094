package com.telnono.sport.tran

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.eldedex.dialog.StrengthUpTipDialog
import com.telnono.action.R
import com.telnono.sport.SportSession
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.UserUtil2
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
        MmKvUtils.setStartSportData(GsonUtils.toJson(ModelDataBean(list = listOf(row))))
        val intent = Intent(RuntimeEnvironment.getApplication(), OtherStartSportActivity::class.java).putExtra("key_sport_type", 2)
        val activity = Robolectric.buildActivity(OtherStartSportActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.data2)!!.findViewById<View>(R.id.click_start)!!.performClick()
        AppDriver.await("the opened record") { activity.viewModel.addSportData.value }
        (0..3).forEach { SportSession.reps(machine, it) }

        val prompt = AppDriver.await("the level-up prompt") {
            activity.supportFragmentManager.fragments.filterIsInstance<StrengthUpTipDialog>().firstOrNull()?.takeIf { it.view != null }
        }
        Thread.sleep(600) // the click throttle
        prompt.requireView().findViewById<View>(R.id.bt_done)!!.performClick()
        val stored = AppDriver.await("the new result") {
            XQApi.default.getPowerTestList(UserUtil2.userId).blockingFirst().data!!.first { it.strengthExamId == 4 }.takeIf { it.maxWeight > 0f }
        }
        assertEquals(22f, stored.maxWeight) // 20 kg x (1 + 3/30)
    }
}
