package com.common.aop.point

import com.common.db.dao.helper.DaoHelper
import com.common.db.dao.point.DaoYjPointEvent
import com.uni.top.common.util.WXApiHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Buried points: a method woven for @PointClickEvent stores its click event under the session's track point. */
@RunWith(RobolectricTestRunner::class)
class PointClickEventTest {

    @Test
    fun wechatLoginRecordsItsClickEvent() {
        DaoHelper.getInstant(RuntimeEnvironment.getApplication())
        DaoYjPointEvent.addTrackPointEvent(7, 0L)

        WXApiHelper.login()

        val stored = LinkedBlockingQueue<List<String>>()
        DaoYjPointEvent.getAllTrackPointEvent { point ->
            stored.put(point!!.clickEvent.map { "${it.name}|${it.type}|${it.action}|${it.elementPath}" })
        }
        assertEquals(listOf("login-wechat|btn|confirm|login"), stored.poll(20, TimeUnit.SECONDS))
    }
}
