/*
 * Tests that the launcher shows the server's launch ad in splashFl with a countdown badge, then
 * opens the login screen once the user is logged out. The ad and its badge are found by walking
 * the frame's views.
 */
package com.xq.phone.main.splash

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.uni.top.common.util.UserUtil2
import com.uni.top.login.LoginActivity
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import com.xq.phone.main.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 2: the launcher shows the server's launch ad with a counting skip badge, then the login screen for a user not logged in. */
@RunWith(RobolectricTestRunner::class)
class SplashAdTest : OnLoopbackServer() {

    @Test
    fun launchAdCountsDownThenOpensTheLoginScreen() {
        AppDriver.newProcess()
        // With no saved user, the splash screen has to end on the login screen.
        UserUtil2.loginOutClear()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val frame = splash.findViewById<FrameLayout>(R.id.splashFl)

        AppDriver.await("the launch ad") { AppDriver.views(frame).filterIsInstance<ImageView>().firstOrNull() }
        val badge = AppDriver.views(frame).filterIsInstance<TextView>().first()
        // The badge starts at "3" and no screen has started yet, so the ad is shown before
        // navigation.
        assertEquals("3", badge.text.toString())
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        val login = AppDriver.await("the login screen") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        // By the time the login screen starts, the badge has counted down to "0".
        assertEquals("0", badge.text.toString())
    }
}
