package com.telnono.sport

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.common.net.INetListener
import com.common.net.NetInitListener
import com.common.net.NetParams
import com.uni.top.common.ServerAddress
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.LoginInfoPar
import com.uni.top.common.util.User
import com.uni.top.common.util.UserUtil2
import com.yj.util.XQUIUtil
import loopback.server.LoopbackServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The process start of MainApplication (which waits for other areas) against the loopback server,
 * and a signed-up user, for the workout and device tests.
 */
object SportSession {

    fun start(email: String = "ann${System.nanoTime()}@example.com"): User {
        val app = RuntimeEnvironment.getApplication()
        LoopbackServer.start()
        listOf("apiService", "apiService2").forEach {
            XQApi::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        NetInitListener.registerNetListener(app, NetParams(true, ServerAddress.api(), ""), object : INetListener {
            override fun getUserToken(): String = UserUtil2.getToken()
            override fun userToken(userToken: String?) { userToken?.let { UserUtil2.saveToken(it) } }
            override fun onSignLogin(message: String?) {}
        })
        runCatching { ARouter.getInstance().destroy() }
        XQUIUtil.init(app, true, XQUIUtil.PROJECT_PHONE_UNI)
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
