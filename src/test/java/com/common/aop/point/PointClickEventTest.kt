package com.common.aop.point

import com.common.db.dao.point.DaoYjPointEvent
import com.uni.top.common.util.User
import com.uni.top.common.util.UserUtil2
import com.uni.top.common.util.WXApiHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Buried points: a process started with a user logged in opens the session's track point, and a method woven for
 * @PointClickEvent stores its click event under it.
 */
@RunWith(RobolectricTestRunner::class)
class PointClickEventTest {

    @Test
    fun startWithALoggedInUserRecordsTheWechatLoginClick() {
        UserUtil2.saveUser(User(userId = 7, token = "t7"))
        RuntimeEnvironment.getApplication().onCreate() // the process starts again, the user still logged in

        WXApiHelper.login()

        val stored = LinkedBlockingQueue<Pair<Long, List<String>>>()
        DaoYjPointEvent.getAllTrackPointEvent { point ->
            stored.put(point!!.userId to point.clickEvent.map { "${it.name}|${it.type}|${it.action}|${it.elementPath}" })
        }
        assertEquals(7L to listOf("login-wechat|btn|confirm|login"), stored.poll(20, TimeUnit.SECONDS))
    }
}
