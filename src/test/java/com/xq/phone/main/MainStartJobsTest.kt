package com.xq.phone.main

import android.content.Intent
import android.view.View
import com.xq.phone.main.dialog.DialogAdvTips
import android.widget.TextView
import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.UserUtil2
import com.uni.top.login.LoginActivity
import loopback.server.LoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the main screen does as it opens: a deep link it was started with (job 5), the popup ad (job 6), an expired login (job 9). */
@RunWith(RobolectricTestRunner::class)
class MainStartJobsTest : OnLoopbackServer() {

    private var main: ActivityController<MainActivity>? = null

    @Before
    fun setUp() = AppDriver.newProcess()

    /** The main screen's device events are watched by one shared observer, so each test's main screen goes away. */
    @After
    fun tearDown() { main?.pause()?.stop()?.destroy() }

    /** The page the app opened, passing by the system screens it asks for (such as turning Bluetooth on). */
    private fun nextPage() = AppDriver.await("a page start") {
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component != null }
    }

    private fun openMain(email: String, expired: Boolean = false, intent: Intent = Intent()) {
        val user = AppDriver.signUp(email, "secret123")
        UserUtil2.saveUser(user)
        if (expired) LoopbackServer.expireLogin(user.userId)
        main = Robolectric.buildActivity(MainActivity::class.java, intent.setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup()
    }

    @Test
    fun deepLinkInTheStartIntentOpensItsPageWithTheId() {
        openMain("deep.link@example.com", intent = Intent().putExtra("h5Url", "yjsport://app/action/course/act?id=2"))

        val page = nextPage()
        assertEquals("com.telnono.course.CourseDetailActivity", page.component!!.className)
        assertEquals(2, page.getIntExtra("id", 0))
    }

    @Test
    fun popupAdShowsOnTheMainScreenAndItsTapOpensTheAdsPage() {
        openMain("popup.ad@example.com")

        val ad = AppDriver.await("the popup ad") {
            main!!.get().supportFragmentManager.fragments.filterIsInstance<DialogAdvTips>().firstOrNull()?.view
        }
        ad.findViewById<View>(R.id.advImage)!!.performClick()
        assertEquals("com.telnono.my.vip.ui.VipActivity", nextPage().component!!.className)
    }

    @Test
    fun expiredLoginShowsTheDialogThenTheLoginScreenClearsTheUser() {
        openMain("expired@example.com", expired = true)

        val dialog = AppDriver.await("the login expired dialog") { JumpUtils.mLoginDialog?.takeIf { it.isShowing } }
        val done = RuntimeEnvironment.getApplication().getString(com.uni.top.common.R.string.aop_done)
        AppDriver.views(dialog.window!!.decorView).filterIsInstance<TextView>().first { it.text == done }.performClick()

        val login = nextPage()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(login.getBooleanExtra("isExit", false))
        Robolectric.buildActivity(LoginActivity::class.java, login).setup()
        assertFalse(UserUtil2.hasLogin())
    }
}
