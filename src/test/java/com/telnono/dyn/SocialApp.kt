package com.telnono.dyn

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.common.net.INetListener
import com.common.net.NetInitListener
import com.common.net.NetParams
import com.uni.top.common.BuildConfig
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
 * The process as the app's Application sets it up (net client with the stored token, UI utilities),
 * against the loopback server; accounts are made with the app's own API calls.
 */
object SocialApp {

    fun start() {
        LoopbackServer.start()
        val app = RuntimeEnvironment.getApplication()
        for (f in listOf("apiService", "apiService2")) XQApi::class.java.getDeclaredField(f).apply { isAccessible = true }.set(null, null)
        NetInitListener.registerNetListener(app, NetParams(false, ServerAddress.api(), BuildConfig.BASE_P122),
            object : INetListener {
                override fun getUserToken(): String = UserUtil2.getToken()
                override fun userToken(userToken: String?) { userToken?.let { UserUtil2.saveToken(it) } }
                override fun onSignLogin(message: String?) {}
            })
        // Robolectric gives each test a new Application; ARouter keeps the one it was started with
        ARouter.getInstance().destroy()
        XQUIUtil.init(app, false, XQUIUtil.PROJECT_PHONE_UNI)
        UserUtil2.loginOutClear()
    }

    /** Registers an e-mail account and logs it in, as the sign-up screens do. */
    fun signUp(name: String): User {
        val email = "$name@mail.test"
        XQApi.getDefault().sendEmailCode(LoginInfoPar(email = email)).blockingFirst()
        val user = XQApi.getDefault().emailRegister(LoginInfoPar(email = email, code = LoopbackServer.code(email),
            password = EncryptUtils.encryptMD5ToString("pw123456"), username = name)).blockingFirst().data!!
        UserUtil2.saveUser(user)
        // the sign-up's last step names the account
        user.nickname = name
        XQApi.getDefault().updateUserInfo(user).blockingFirst()
        UserUtil2.saveUser(user)
        return user
    }

    /** Puts a photo in the user's album through the app's upload call; [feedSync] 1 also posts it to the feed. */
    fun uploadPhoto(feedSync: Int) {
        val photo = java.io.File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        var uploaded = false
        com.telnono.dyn.vm.DynRepository(null).postAlbumPhoto(
            com.uni.top.common.bean.AlbumPhotoPar(feedSync = feedSync, width = 4, height = 3).apply { files = listOf(photo) }) { uploaded = it }
        await("the upload") { uploaded.takeIf { it } }
    }

    /** A view model as its screen prepares it. */
    fun <V : com.yj.vm.AbstractViewModel> V.ready(): V = apply { initRequestModel() }

    /** Runs the main looper until [value] gives non-null. */
    fun <T> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out waiting for $what")
    }
}
