package com.telnono.sport

import android.os.Looper
import com.common.net.api.ApiHttpClient
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.LoginInfoPar
import com.uni.top.common.util.User
import com.uni.top.common.util.UserUtil2
import loopback.server.LoopbackServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's REST client pointed at the loopback server (MainApplication reads the server URL
 * setting before a test can start the server), and a signed-up user, for the workout and device tests.
 */
object SportSession {

    fun start(email: String = "ann${System.nanoTime()}@example.com"): User {
        ApiHttpClient.initBaseUrl(LoopbackServer.start())
        listOf("apiService", "apiService2").forEach {
            XQApi::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        XQApi.default.sendEmailCode(LoginInfoPar(email = email)).blockingFirst()
        val user = XQApi.default.emailRegister(LoginInfoPar(email = email, code = LoopbackServer.code(email),
            password = "pw", username = email.substringBefore('@'))).blockingFirst().data!!
        UserUtil2.saveUser(user)
        return user
    }

    /** Runs the main looper until [value] gives non-null. */
    fun <T> await(what: String, seconds: Long = 15, value: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out waiting for $what")
    }
}
