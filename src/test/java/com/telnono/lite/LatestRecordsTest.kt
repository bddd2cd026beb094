/*
 * Seeds two free-training actions for a new user and shows the latest-records fragment in
 * PlanDriver's host activity. It checks the list's header row, action names and volumes, then
 * deletes one record through the swipe menu and the confirm dialog. Finally it checks the deletion
 * on the server as well as in the list.
 */
package com.telnono.lite

import com.telnono.plan.PlanDriver
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.LatestRecodeData
import com.uni.top.common.util.UserUtil2
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Latest records on the data tab (job 53): the day's records under a date header; a free-training record can be deleted. */
@RunWith(RobolectricTestRunner::class)
class LatestRecordsTest : OnLoopbackServer() {

    @Before
    fun setUp() = PlanDriver.newProcess()

    @Test
    fun todaysRecordsAreListedUnderTheirDateAndAFreeRecordIsDeleted() {
        PlanDriver.signUp("latest.records@example.com")
        PlanDriver.seedFreeWorkout(110, 103)
        val fragment = PlanDriver.host(TestFragment())
        val list = fragment.viewBinding.recycleView
        val rows = AppDriver.await("the records") { (list.originAdapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.takeIf { it.isNotEmpty() } }
            .map { it as LatestRecodeData }
        assertTrue(rows[0].isHeader)
        assertEquals(listOf("Chest press", "Squat"), rows.drop(1).map { it.actionName })
        // Each volume is reps times kg from seedFreeWorkout's defaults: 10 × 20f = 200f.
        assertEquals(listOf(200f, 200f), rows.drop(1).map { it.totalCapacity })

        // a named free-training record has one menu button: delete
        PlanDriver.swipeMenuClick(list, 0, 1)
        PlanDriver.confirmDialog()
        // The block gives the old size only once the adapter holds one row fewer, for example 3
        // rows (header plus two records) becoming 2.
        AppDriver.await("the row to go") { rows.size.takeIf { (list.originAdapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size == it - 1 } }
        // The server's remaining records, flattened across the date keys of treeMap, show the
        // record went on the server and not only in the list.
        val left = XQApi.default.getLatestRecode2(UserUtil2.userId, 1, 20).blockingFirst().data!!.treeMap!!.values.flatten()
        assertEquals(listOf("Squat"), left.map { it.actionName })
    }
}
