/*
 * Drives the debug paths under Robolectric. It checks the crash aspect counting taps and the crash
 * list reading and deleting files from filesDir/tombstones. It also checks the BLE log shared
 * after five taps and the login test screen's fragment. The tests use the real application, its
 * files directory and its started-activity queue.
 */
package com.common.aop.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.common.aop.XqClickShowCrashItem
import com.common.aop.XqClickShowCrashItemAspect
import com.common.ble.util.BLELog
import com.flyjingfish.android_aop_annotation.AopMethod
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.uni.top.login.TestLoginAct
import com.uni.top.login.fragment.HeightWeightFragment2
import com.xq.phone.main.AppDriver
import com.yj.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The hidden debug screens: crash list (5th tap), BLE/Wi-Fi log export (5 taps), the login test screen. */
@RunWith(RobolectricTestRunner::class)
class DebugScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun fifthTapOpensTheCrashListInsteadOfTheMethod() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        var ran = 0
        // A hand-made join point whose only argument is a View of the screen, so the aspect can
        // start an activity from that view; proceed counts how often the wrapped method runs.
        val tap = object : ProceedJoinPoint {
            override fun getArgs(): Array<Any?> = arrayOf(View(screen))
            override fun proceed(): Any? { ran++; return null }
            override fun getTarget(): Any? = null
            override fun getTargetMethod(): AopMethod? = null
        }
        // Each tap uses a new aspect object, yet the fifth still behaves differently, so the tap
        // count lives outside the aspect instance. Taps one to four proceed; the fifth starts
        // CrashListActivity instead.
        repeat(5) { XqClickShowCrashItemAspect().invoke(tap, XqClickShowCrashItem()) }
        assertEquals(4, ran)
        assertEquals(CrashListActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun crashListShowsTheCrashFilesAndDeletesThem() {
        val dir = File(app.filesDir, "tombstones").apply { mkdirs() }
        File(dir, "tombstone_01").writeText("java.lang.IllegalStateException")
        val list = Robolectric.buildActivity(CrashListActivity::class.java).setup().get()
        val recycle = list.findViewById<RecyclerView>(R.id.crashRecycle)!!
        // The block gives null until the adapter holds rows. The row's file carries a .txt name,
        // though the stored file has none.
        val rows = AppDriver.await("the crash rows") { (recycle.adapter as? CrashItemAdapter)?.data?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("tombstone_01.txt"), rows.map { it.crashFile.name })
        list.findViewById<View>(R.id.deleteAll)!!.performClick()
        // Checked right after the click, so deleteAll has emptied the directory by the time
        // performClick returns.
        assertTrue(dir.listFiles()!!.isEmpty())
    }

    @Test
    fun fiveTapsShareTheStoredBleLog() {
        BLELog.e("scan", "found treadmill FS-01")
        repeat(5) { BLELog.shareLogFileOnFiveClicks() }
        val chooser = AppDriver.await("the share sheet") { shadowOf(app).nextStartedActivity }
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        val text = app.contentResolver.openInputStream(uri)!!.bufferedReader().readText()
        assertTrue(text, text.contains("found treadmill FS-01"))
    }

    @Test
    fun loginTestScreenHostsTheHeightAndWeightStep() {
        val screen = Robolectric.buildActivity(TestLoginAct::class.java).setup().get()
        val fragment = screen.supportFragmentManager.findFragmentById(com.xq.phone.login.R.id.test_fr)
        assertTrue(fragment is HeightWeightFragment2 && fragment.isResumed)
    }
}
