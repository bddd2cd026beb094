package com.telnono.dyn

import com.common.net.INetListener
import com.common.net.NetInitListener
import com.common.net.NetParams
import com.uni.top.common.BuildConfig
import com.uni.top.common.ServerAddress
import com.uni.top.common.api.XQApi
import com.uni.top.common.util.User
import com.uni.top.common.util.UserUtil2
import com.yj.util.XQUIUtil
import com.xq.phone.main.AppDriver
import loopback.server.LoopbackServer
import org.robolectric.RuntimeEnvironment

/**
 * The process as the app's Application sets it up (net client with the stored token, UI utilities),
 * against the loopback server; accounts are made with the app's own API calls.
 */
object SocialApp {

    /** Each test on a server of its own (the same accounts sign up in each), the net client pointed at it. */
    fun start() {
        LoopbackServer.stop()
        LoopbackServer.start()
        val app = RuntimeEnvironment.getApplication()
        AppDriver.newProcess()
        NetInitListener.registerNetListener(app, NetParams(false, ServerAddress.api(), BuildConfig.BASE_P122),
            object : INetListener {
                override fun getUserToken(): String = UserUtil2.getToken()
                override fun userToken(userToken: String?) { userToken?.let { UserUtil2.saveToken(it) } }
                override fun onSignLogin(message: String?) {}
            })
        XQUIUtil.init(app, false, XQUIUtil.PROJECT_PHONE_UNI)
        UserUtil2.loginOutClear()
    }

    /** Registers an e-mail account and logs it in, as the sign-up screens do. */
    fun signUp(name: String): User {
        val user = AppDriver.signUp("$name@mail.test", "pw123456")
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
        AppDriver.await("the upload") { uploaded.takeIf { it } }
    }

    /** A view model as its screen prepares it. */
    fun <V : com.yj.vm.AbstractViewModel> V.ready(): V = apply { initRequestModel() }
}
