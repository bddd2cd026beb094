package com.xq.phone.main

import android.view.View
import android.widget.EditText
import com.uni.top.common.util.UserUtil2
import com.xq.phone.login.R
import com.xq.phone.main.splash.SplashActivity
import loopback.server.LoopbackServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app against the loopback server: launcher, login with a new account, main screen.
 * Prints what the main screen shows and saves target/main-screen.png.
 * Run: mvn -q test -Dtest=AppStartLauncher
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStartLauncher {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = println("[start] loopback server: ${LoopbackServer.start()}")
        @AfterClass @JvmStatic fun stopServer() = LoopbackServer.stop()
    }

    @Test
    fun start() {
        AppDriver.newProcess()
        UserUtil2.loginOutClear()
        AppDriver.signUp("demo@example.com", "secret123")

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        println("[start] SplashActivity: the launch ad, then no user logged in")
        val login = AppDriver.nextActivity()
        println("[start] ${login.javaClass.simpleName}: log in with demo@example.com")
        AppDriver.await("the login start screen") { login.findViewById<View>(R.id.login_bt) }.performClick()
        AppDriver.await("the password login screen") { login.findViewById<EditText>(R.id.edit_text) }.setText("demo@example.com")
        login.findViewById<EditText>(R.id.includePassword)!!.setText("secret123")
        login.findViewById<View>(R.id.checkClick)!!.performClick()
        login.findViewById<View>(R.id.tvPswLogin)!!.performClick()

        val main = AppDriver.nextActivity() as MainActivity
        val tabs = main.viewBinding.tabMainBottom
        println("[start] ${main.javaClass.simpleName}, tabs: " +
            AppDriver.views(tabs).filterIsInstance<android.widget.TextView>().joinToString(" | ") { it.text })
        main.supportFragmentManager.fragments.filter { it.tag?.startsWith("android:switcher:") == true }
            .sortedBy { it.tag }.forEachIndexed { i, fragment ->
            main.viewBinding.pagerMain.currentItem = i
            val lists = runCatching { AppDriver.await("tab $i's lists", 10) { AppDriver.firstItems(fragment).takeIf { it.isNotEmpty() } } }
                .getOrDefault(emptyList())
            println("[start] tab $i ${fragment.javaClass.simpleName}:" + if (lists.isEmpty()) " (no list items)" else "")
            lists.forEach { items -> items.forEach { println("    $it") } }
        }
        main.viewBinding.pagerMain.currentItem = 0
        AppDriver.await("the screen") { true }
        println("[start] screenshot: ${AppDriver.screenshot(main, "main-screen").absolutePath}")
    }
}
