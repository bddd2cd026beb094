/*
 * Drives VideoPlaySportActivity's progress handling through reflection instead of real playback.
 * The first test puts a dynamic proxy into GSYVideoManager's player manager; the proxy reports
 * playing until pause is called. It then feeds ticks at 179 s and 180 s of a charged course and
 * expects the VIP pay dialog, together with a pause, only at 180 s. The second test switches on
 * isAutoJust and checks when a ScreenCountDialog appears and which stage weight it carries. Every
 * tick is followed by idling the main looper, so posted UI work runs before each check.
 */
package com.telnono.sport.video

import android.content.Intent
import android.os.Looper
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.player.IPlayerManager
import com.telnono.action.R
import com.telnono.action.pop.ScreenCountDialog
import com.telnono.sport.SportSession
import com.uni.top.common.bean.CourseData
import com.uni.top.common.dialog.VipDialogTipPay
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** Job 46: a user without VIP is stopped at 180 s of a paid course video. */
@RunWith(RobolectricTestRunner::class)
class VideoPaywallTest : OnLoopbackServer() {

    @Test
    fun nonVipPlaybackOfAPaidVideoStopsAtThreeMinutes() {
        SportSession.start()
        val stage = CourseData.CourseActionVo(actionName = "Row", courseActionId = 1, endSecond = 600, duration = 600,
            equipmentIconUrl = null, actionCoverSmallUrl = null, bodyPartColorIconUrl = null, groupNum = 1, maxWeight = 20f,
            modeId = 0, sequence = 1, startSecond = 0, weightSet = 0f, workoutActionId = 101, workoutNum = 10, workoutWeight = 20f)
        val course = CourseData(courseId = 1, courseName = "Strength", courseDuration = 600, videoCharge = 1,
            videoStandardUrl = "http://127.0.0.1/v.mp4", courseActionVoList = mutableListOf(stage))
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoPlaySportActivity::class.java).putExtra("test", course)
        val activity = Robolectric.buildActivity(VideoPlaySportActivity::class.java, intent).setup().get()
        // the video engine's stand-in: playing until paused
        var playing = true
        // Answers by method name. isPlaying reads the local flag and pause clears it. Position,
        // duration and speed return 0L, the video size returns 0, and any other call returns null.
        val engine = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IPlayerManager::class.java)) { _, m, _ ->
            when (m.name) {
                "isPlaying" -> playing
                "pause" -> { playing = false; null }
                "getCurrentPosition", "getDuration", "getNetSpeed" -> 0L
                "getVideoWidth", "getVideoHeight" -> 0
                else -> null
            }
        }
        // The proxy goes into the private playerManager field of the shared GSYVideoManager
        // instance. The activity's pause call therefore reaches it and clears playing.
        GSYVideoBaseManager::class.java.getDeclaredField("playerManager").apply { isAccessible = true }
            .set(GSYVideoManager.instance(), engine)
        val video = activity.findViewById<VideoNewPlayView>(R.id.video_view)!!
        // the player's progress tick at [second] (the engine's position callback)
        val tick = VideoNewPlayView::class.java.getDeclaredMethod("setProgressAndTime", Long::class.java, Long::class.java,
            Long::class.java, Long::class.java, Boolean::class.java).apply { isAccessible = true }
        // The third argument is the position, second × 1000 ms, and the fourth is 600 000, the
        // course's 600 s in ms.
        fun progress(second: Long) = tick.invoke(video, 0L, 0L, second * 1000, 600_000L, false)
        fun payDialogShown() = activity.supportFragmentManager.fragments.any { it is VipDialogTipPay }

        progress(179)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(payDialogShown())
        // 180 s is the first tick that must raise the pay dialog, and 179 s just before it must
        // not.
        progress(180)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(payDialogShown())
        assertFalse(playing)
    }

    @Test
    fun autoAdjustCountsDownToTheNextStageOnlyNearTheCurrentStagesEnd() {
        SportSession.start()
        SportSession.connectMachine()
        fun stage(n: Int, from: Int, kg: Float) = CourseData.CourseActionVo(actionName = "Row", courseActionId = n, endSecond = from + 59, duration = 60,
            equipmentIconUrl = null, actionCoverSmallUrl = null, bodyPartColorIconUrl = null, groupNum = 1, maxWeight = 40f,
            modeId = 0, sequence = n, startSecond = from, weightSet = 0f, workoutActionId = 101, workoutNum = 10, workoutWeight = kg)
        val course = CourseData(courseId = 1, courseName = "Strength", courseDuration = 180, videoCharge = 0, videoStandardUrl = "http://127.0.0.1/v.mp4",
            courseActionVoList = mutableListOf(stage(1, 0, 10f), stage(2, 60, 20f), stage(3, 120, 30f)))
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoPlaySportActivity::class.java).putExtra("test", course)
        val activity = Robolectric.buildActivity(VideoPlaySportActivity::class.java, intent).setup().get()
        // isAutoJust is private, so it is switched on by reflection after setup and before the
        // first tick.
        VideoPlaySportActivity::class.java.getDeclaredField("isAutoJust").apply { isAccessible = true }.setBoolean(activity, true)
        val video = activity.findViewById<VideoNewPlayView>(R.id.video_view)!!
        val tick = VideoNewPlayView::class.java.getDeclaredMethod("setProgressAndTime", Long::class.java, Long::class.java,
            Long::class.java, Long::class.java, Boolean::class.java).apply { isAccessible = true }
        fun countdownKg(second: Long): Float? {
            tick.invoke(video, 0L, 0L, second * 1000, 180_000L, false)
            shadowOf(Looper.getMainLooper()).idle()
            return activity.supportFragmentManager.fragments.filterIsInstance<ScreenCountDialog>().firstOrNull()?.arguments?.getFloat("kg")
        }

        // Stages run 0–59, 60–119 and 120–179 s at 10, 20 and 30 kg. At 30 s stage 1 is only half
        // done, so no countdown may appear.
        assertNull(countdownKg(30))
        assertNull(countdownKg(60)) // stage 2 has just begun
        // 118 s is one second before stage 2's endSecond of 119. The countdown appears here and
        // carries stage 3's 30 kg under the argument key "kg".
        assertEquals(30f, countdownKg(118)!!)
        SportSession.disconnectMachine()
    }
}
