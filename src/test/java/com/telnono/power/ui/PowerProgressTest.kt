/*
 * Stores two maxima for one strength test, then opens the progress page, whose list mixes item
 * types. It takes the first month entry and checks that it is this month, holding that test at its
 * best weight.
 */
package com.telnono.power.ui

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telnono.action.R
import com.telnono.sport.SportSession
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.PowerProgressStatisticsMonthBean
import com.uni.top.common.util.UserUtil2
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** Job 59: the progress page lists the month's best result of each strength test. */
@RunWith(RobolectricTestRunner::class)
class PowerProgressTest : OnLoopbackServer() {

    @Test
    fun monthShowsTheBestResultOfEachTest() {
        SportSession.start()
        val test = XQApi.default.getPowerTestList(UserUtil2.userId).blockingFirst().data!!.first()
        // 30 is stored, then 25. The month must show 30, the higher value, not the later one.
        listOf(30f, 25f).forEach {
            test.maxWeight = it
            XQApi.default.setPowerTestMax(test).blockingFirst()
        }
        val list = Robolectric.buildActivity(PowerProgressStatisticsActivity::class.java).setup().get()
            .findViewById<RecyclerView>(R.id.recycler_view)!!
        val month = AppDriver.await("the months") {
            (list.adapter as BaseQuickAdapter<*, *>).data.filterIsInstance<PowerProgressStatisticsMonthBean>().firstOrNull()
        }
        // Compared with the current month, since both records are written during the test.
        assertEquals(LocalDate.now().monthValue, month.month)
        assertEquals(listOf(test.strengthExamId to 30f), month.bodyParts!!.map { it!!.strengthExamId to it.weight })
    }
}
