/*
 * Runs the whole start as a person would and prints each step. It signs up an account and clears
 * any saved user, then opens the splash screen and walks the login screens by tapping. Finally it
 * lists each main tab's first list items and saves a screenshot. screen() waits until the nav
 * host's current destination is the one asked for and its fragment is resumed. tap() spaces taps
 * 550 ms apart. Tabs are found by the "android:switcher:" tags a ViewPager's fragment adapter
 * gives its pages.
 */
package com.xq.phone.main

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import com.uni.top.common.util.UserUtil2
import com.xq.phone.login.R
import com.xq.phone.main.splash.SplashActivity
import loopback.server.LoopbackServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app against the loopback server: launcher, login with a new account, main screen.
 * Prints what the main screen shows and saves target/main-screen.png.
 * Run: mvn -q -o test -Dtest=AppStartLauncher
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStartLauncher : OnLoopbackServer() {

    @Test
    fun start() {
        println("[start] loopback server: ${LoopbackServer.url}")
        AppDriver.newProcess()
        // With no saved user, the splash screen goes on to the login screen instead of the main
        // one.
        UserUtil2.loginOutClear()
        // The account is only created, not saved as the logged-in user; the login happens through
        // the screens below.
        AppDriver.signUp("demo@example.com", "secret123")

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        println("[start] SplashActivity: the launch ad, then no user logged in")
        val login = AppDriver.nextActivity()
        println("[start] ${login.javaClass.simpleName}: log in with demo@example.com")
        login.screen(R.id.loginStartFragment).tap(R.id.login_bt)
        login.screen(R.id.passwordLoginFragment).apply {
            findViewById<EditText>(R.id.edit_text)!!.setText("demo@example.com")
            findViewById<EditText>(R.id.includePassword)!!.setText("secret123")
            tap(R.id.checkClick)
            tap(R.id.tvPswLogin)
        }

        val main = AppDriver.nextActivity() as MainActivity
        val tabs = main.viewBinding.tabMainBottom
        println("[start] ${main.javaClass.simpleName}, tabs: " +
            AppDriver.views(tabs).filterIsInstance<android.widget.TextView>().joinToString(" | ") { it.text })
        // The tags end in the page position, and sorting them gives pager order while there are
        // fewer than ten pages.
        main.supportFragmentManager.fragments.filter { it.tag?.startsWith("android:switcher:") == true }
            .sortedBy { it.tag }.forEachIndexed { i, fragment ->
            main.viewBinding.pagerMain.currentItem = i
            // runCatching turns a timeout into an empty list, so a tab without lists prints "(no
            // list items)" instead of ending the run.
            val lists = runCatching { AppDriver.await("tab $i's lists", 10) { AppDriver.firstItems(fragment).takeIf { it.isNotEmpty() } } }
                .getOrDefault(emptyList())
            println("[start] tab $i ${fragment.javaClass.simpleName}:" + if (lists.isEmpty()) " (no list items)" else "")
            lists.forEach { items -> items.forEach { println("    $it") } }
        }
        main.viewBinding.pagerMain.currentItem = 0
        // A value of true makes await return after one 20 ms idle, which lets the pager settle on
        // tab 0 before drawing.
        AppDriver.await("the screen") { true }
        println("[start] screenshot: ${AppDriver.screenshot(main, "main-screen").absolutePath}")
    }

    /** The view of the login graph's destination [dest] once it is the resumed screen. */
    private fun Activity.screen(dest: Int): View = AppDriver.await("login screen ${resources.getResourceEntryName(dest)}") {
        (this as FragmentActivity).supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment?.takeIf {
                // While navigation runs, the primary fragment can still be the previous
                // destination, so the destination id must match and the fragment must be resumed.
                it.isResumed && Navigation.findNavController(this, R.id.my_nav_host_fragment).currentDestination?.id == dest
            }?.view
    }

    /** A tap as a user makes it: the app drops taps less than 500 ms after the last one. */
    private fun View.tap(id: Int) { Thread.sleep(550); findViewById<View>(id)!!.performClick() }
}
