/*
 * Stores two results for one strength test. It opens that test's history page with the test passed
 * as the KEY_POWER_TEST_DATA extra, and waits for the record list to fill.
 */
package com.telnono.power.ui

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telnono.action.R
import com.telnono.sport.SportSession
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.PowerTestRecodeBean
import com.uni.top.common.util.UserUtil2
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 58: a strength test's history lists the stored results, newest first. */
@RunWith(RobolectricTestRunner::class)
class PowerTestHistoryTest : OnLoopbackServer() {

    @Test
    fun historyListsTheStoredResultsNewestFirst() {
        SportSession.start()
        val test = XQApi.default.getPowerTestList(UserUtil2.userId).blockingFirst().data!!.first()
        listOf(20f, 32.5f).forEach {
            test.maxWeight = it
            XQApi.default.setPowerTestMax(test).blockingFirst()
            // The pause keeps the two records' times apart, so the newest-first order is well
            // defined.
            Thread.sleep(5)
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), PowerTestHistoryActivity::class.java)
            .putExtra("KEY_POWER_TEST_DATA", test)
        val activity = Robolectric.buildActivity(PowerTestHistoryActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recode_recycle)!!
        val records = AppDriver.await("the history") {
            (list.adapter as? BaseQuickAdapter<*, *>)?.data?.filterIsInstance<PowerTestRecodeBean>()?.takeIf { it.isNotEmpty() }
        }
        // 20 was stored first and 32.5 last, so newest first reads 32.5, then 20.
        assertEquals(listOf(32.5f, 20f), records.map { it.maxWeight })
    }
}
