/*
 * Opens the splash screen from a fresh process and checks where it leads. With a saved user, it
 * reaches the main screen with five pager pages and five bottom tabs, and the Home list shows the
 * catalogue's courses. With no saved user, it reaches the login screen.
 */
package com.xq.phone.main

import androidx.recyclerview.widget.RecyclerView
import com.eldedex.adapter.CourseHomeAdapter
import com.eldedex.home.HomeFragment
import com.google.gson.JsonParser
import com.uni.top.common.util.UserUtil2
import com.uni.top.login.LoginActivity
import com.xq.phone.main.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The app's start: from the launcher to the main screen with its five tabs, or to the login screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : OnLoopbackServer() {

    @Before
    fun setUp() = AppDriver.newProcess()

    @Test
    fun loggedInUserReachesMainWithFiveTabsAndHomeShowsTheServersCourses() {
        UserUtil2.saveUser(AppDriver.signUp("start.test@example.com", "secret123"))
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        val main = AppDriver.nextActivity() as MainActivity
        assertEquals(5, main.viewBinding.pagerMain.adapter?.count)
        assertEquals(5, main.viewBinding.tabMainBottom.childCount)

        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // firstNotNullOfOrNull returns the data of the first RecyclerView in the Home view whose
        // CourseHomeAdapter holds courses; null keeps await polling.
        val courses = AppDriver.await("the Home tab's courses") {
            AppDriver.views(home.view).firstNotNullOfOrNull { ((it as? RecyclerView)?.adapter as? CourseHomeAdapter)?.data?.takeIf { d -> d.isNotEmpty() } }
        }
        val served = JsonParser.parseString(File("stubs/loopback/server/catalogue.json").readText()).asJsonObject
            .getAsJsonArray("courses").map { it.asJsonObject }.filter { !it.has("startsInMinutes") }.map { it["courseName"].asString }
        assertEquals(served, courses.map { it.courseName })
    }

    @Test
    fun userNotLoggedInReachesTheLoginScreen() {
        UserUtil2.loginOutClear()
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        assertTrue(AppDriver.nextActivity() is LoginActivity)
    }
}
