/*
 * Checks that live class progress is kept once per course and user: inserting the same
 * TLiveHistory object twice with new totals leaves the later values stored, and a lookup for
 * another user of the same course finds nothing.
 */
package com.common.db.dao

import com.common.db.dao.helper.DaoHelper
import com.common.db.dao.table.TLiveHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live class progress cache (TLiveHistory) kept per course and user in the app's database (opened at app start). */
@RunWith(RobolectricTestRunner::class)
class LiveHistoryDaoTest {

    @Test
    fun progressIsFoundForItsCourseAndUserAndReplacedInPlace() {
        val progress = TLiveHistory().apply { userId = 7; courseId = 12L; totalDistance = 1.5f; totalSecond = 300 }
        LiveHistoryDao.insertHistoryData(progress)
        // The second insert passes the same object with new totals, and the test expects it to
        // replace the stored row rather than add one.
        LiveHistoryDao.insertHistoryData(progress.apply { totalDistance = 2.0f; totalSecond = 420 })
        DaoHelper.daoInstant.clear()

        val kept = LiveHistoryDao.findHistoryData(12, 7)!!
        assertEquals(2.0f, kept.totalDistance, 0f)
        assertEquals(420, kept.totalSecond)
        assertNull(LiveHistoryDao.findHistoryData(12, 8))
    }
}
