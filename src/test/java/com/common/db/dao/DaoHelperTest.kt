/*
 * Exercises the app database on Robolectric's SQLite: each test opens it through DaoHelper, writes
 * rows through a DAO object and reads them back. Google order rows are written and read in the
 * calling thread. The track-point calls queue their work on ExecutorsUtils.executor, so those
 * tests drain that executor with awaitDaoThread before each read or count. The track-point tests
 * check that a main row gathers its exception and device-info rows, and that deleting it empties
 * all three tables, even for an exception stored after the row was read.
 */
package com.common.db.dao

import com.blankj.utilcode.util.Utils
import com.common.db.dao.helper.DaoHelper
import com.common.db.dao.point.DaoYjPointEvent
import com.common.db.dao.point.table.YjException
import com.common.db.dao.point.table.YjTrackPoint
import com.common.db.dao.table.TGooglePayRecode
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's database (DaoHelper → MySQLiteOpenHelper → greenDAO) on real SQLite. */
@RunWith(RobolectricTestRunner::class)
class DaoHelperTest {

    @Before
    fun open() {
        Utils.init(RuntimeEnvironment.getApplication()) // as the app does at start; the event code logs through it
        // Opens the database before each test; the tests reach it afterwards through
        // DaoHelper.daoInstant.
        DaoHelper.getInstant(RuntimeEnvironment.getApplication())
    }

    /** Waits until the tasks queued so far on the DAO thread have run. */
    private fun awaitDaoThread() {
        // The latch task joins the back of the queue, so when it counts down, the tasks queued
        // before it have run; this relies on the executor running tasks one at a time in order.
        val done = CountDownLatch(1)
        ExecutorsUtils.executor.execute { done.countDown() }
        // await returns false after ten seconds instead of hanging, and the assert turns that into
        // a test failure.
        assertTrue(done.await(10, TimeUnit.SECONDS))
    }

    @Test
    fun googleOrderIsKeptUntilDeleted() {
        // Orders of two users are stored, so getOrderList(7) must filter by user and return only
        // GPA.1.
        GoogleOrderDao.insert(TGooglePayRecode().apply { userId = 7; googleOrderId = "GPA.1"; purchaseToken = "token-1"; vipPriceId = 3 })
        GoogleOrderDao.insert(TGooglePayRecode().apply { userId = 8; googleOrderId = "GPA.2" })
        DaoHelper.daoInstant.clear() // read the rows back from SQLite, not from the session cache

        // The !! fails the test at once if no row is found for the order id.
        val order = GoogleOrderDao.getOrderData("GPA.1")!!
        assertEquals("token-1", order.purchaseToken)
        assertEquals(3, order.vipPriceId)
        assertEquals(listOf("GPA.1"), GoogleOrderDao.getOrderList(7).map { it.googleOrderId })

        // After delete, the lookup by order id must give null rather than the old row.
        GoogleOrderDao.delete(order)
        assertNull(GoogleOrderDao.getOrderData("GPA.1"))
    }

    @Test
    fun trackPointCarriesItsEventsAndIsDeletedWithThem() {
        // The first wait runs the main row's task, which queues one more; the second wait drains
        // that one.
        DaoYjPointEvent.addTrackPointEvent(7, 1000L)
        awaitDaoThread()
        awaitDaoThread() // the device-info event the main row queued
        // The exception event is queued behind the stored main row, and the read queued next runs
        // after it on the same thread.
        DaoYjPointEvent.addTrackPointEvent(YjException().apply { type = "serverError"; error = "timeout"; uri = "/user/info" })
        var points: List<YjTrackPoint> = emptyList()
        // The callback assigns points on the DAO thread; the wait on the next line makes sure it
        // has run before points is used.
        DaoYjPointEvent.getAllTrackPointEventList { points = it }
        awaitDaoThread()

        // single() asserts there is exactly one main row, so the exception event did not add a
        // second one.
        val point = points.single()
        assertEquals(7L, point.userId)
        assertEquals(listOf("timeout"), point.exception.map { it.error })
        assertEquals(1, point.deviceInfo.size)

        DaoYjPointEvent.deleteTrackPointEvent(point)
        awaitDaoThread()
        DaoHelper.daoInstant.apply {
            // Summing the three counts checks every table at once: a row left in any of them makes
            // the total non-zero.
            assertEquals(0L, yjTrackPointDao.count() + yjExceptionDao.count() + yjDeviceInfoDao.count())
        }
    }

    @Test
    fun eventsStoredAfterTheRowWasReadAreDeletedWithIt() {
        DaoYjPointEvent.addTrackPointEvent(7, 1000L)
        awaitDaoThread()
        awaitDaoThread() // the device-info event the main row queued
        var points: List<YjTrackPoint> = emptyList()
        DaoYjPointEvent.getAllTrackPointEventList { points = it }
        awaitDaoThread()
        // This exception is stored only after points was read, yet deleting that earlier-read row
        // must still remove it.
        DaoYjPointEvent.addTrackPointEvent(YjException().apply { type = "serverError"; error = "timeout"; uri = "/user/info" })
        awaitDaoThread()

        DaoYjPointEvent.deleteTrackPointEvent(points.single())
        awaitDaoThread()
        DaoHelper.daoInstant.apply {
            assertEquals(0L, yjTrackPointDao.count() + yjExceptionDao.count() + yjDeviceInfoDao.count())
        }
    }
}
