/*
 * Connects the app socket to the loopback server as a newly signed-up user and checks that a chat
 * message sent through DanMuUtils comes back to the room. Results arrive on LiveEventBus channels,
 * so the test stores the latest value of each channel in a local variable and polls it with
 * AppDriver.await.
 */
package com.common.sokect

import com.jeremyliao.liveeventbus.LiveEventBus
import com.uni.top.common.ServerAddress
import com.uni.top.common.util.UserUtil2
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app socket (YjWebSocket + DanMuUtils) against the loopback server's socket. */
@RunWith(RobolectricTestRunner::class)
class YjWebSocketTest : OnLoopbackServer() {

    @Before
    fun setUp() {
        AppDriver.newProcess()
        UserUtil2.saveUser(AppDriver.signUp("chat@example.com", "secret123"))
    }

    @After
    fun tearDown() {
        // Closes the socket after each test, so the next test does not start with a connection
        // still open.
        YjWebSocket.getInstant().close()
    }

    @Test
    fun chatMessageComesBackToTheRoom() {
        var status: Any? = null
        var room: Any? = null
        // The observers are registered before connect, so the status and room events that follow
        // reach them.
        LiveEventBus.get<Any>("main_web_socket_connect_status").observeForever { status = it }
        LiveEventBus.get<Any>("main_web_socket_chat_current").observeForever { room = it }
        YjWebSocket.getInstant().connect(ServerAddress.webSocket() + "core/ws/course/live/${UserUtil2.getUserId()}/${UserUtil2.getToken()}")
        AppDriver.await("the socket to open") { status.takeIf { it == YjWebSocket.OPEN } }

        DanMuUtils.sendChatRoomMsg(DanMuEntity(courseId = 9, message = "hello room"))
        // The room event carries a list, and single() asserts that it holds only this message.
        val line = (AppDriver.await("the room message") { room } as List<*>).single() as DanMuEntity
        assertEquals("hello room", line.message)
        assertEquals(UserUtil2.getUserId(), line.userId)
    }
}
