/*
 * Checks the live class ranking in both directions over the course socket. In the first test,
 * another signed-up user pushes a workoutDetailUpload for course 7 through a raw OkHttp socket,
 * and then the class is opened; exactly that user must appear in the ranking. In the second test,
 * course 8 is opened and the test waits for the app's own socket to reach OPEN. It then feeds one
 * rep to VideoSportDataHelper, and the user's own row must carry the pushed centrifugal and
 * centripetal averages. openLiveClass builds VideoPlaySportActivity from a CourseData extra and
 * returns the RankingItemFragment's recycler.
 */
package com.telnono.sport.video

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telnono.sport.SportSession
import com.common.ble2.data.min.StrengthSportData
import com.common.sokect.YjWebSocket
import com.uni.top.common.bean.CourseData
import com.uni.top.common.bean.RankingItemData
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** Job 47: a live class asks the socket for its ranking; another participant's progress shows in it. */
@RunWith(RobolectricTestRunner::class)
class LiveRankingTest : OnLoopbackServer() {

    /**
     * Builds a course with playType 1, a live stream URL and an empty action list; both tests open
     * their class from it.
     */
    private fun liveCourse(courseId: Int) = CourseData(courseId = courseId, courseName = "Live", courseDuration = 600, playType = 1,
        liveStandardUrl = "http://127.0.0.1/live.m3u8", courseActionVoList = mutableListOf())

    /** Opens the live class [course] and returns its activity controller and ranking list. */
    private fun openLiveClass(course: CourseData): Pair<ActivityController<VideoPlaySportActivity>, androidx.recyclerview.widget.RecyclerView> {
        // The course travels under the extra key "test". The ranking fragment must already be
        // attached once setup() returns, because first() throws on an empty list.
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoPlaySportActivity::class.java).putExtra("test", course)
        val controller = Robolectric.buildActivity(VideoPlaySportActivity::class.java, intent).setup()
        val ranking = controller.get().supportFragmentManager.fragments.filterIsInstance<RankingItemFragment>().first()
        return controller to ranking.requireView().findViewById(com.telnono.action.R.id.ranking_recycle)!!
    }

    @Test
    fun otherParticipantAppearsInTheLiveRanking() {
        SportSession.start()
        // The address carries the current nano time, so each run signs up an account that does not
        // exist on the server yet.
        val other = AppDriver.signUp("bob${System.nanoTime()}@example.com", "pw")
        // the other participant's app reports its progress in class 7
        val ws = OkHttpClient().newWebSocket(Request.Builder()
            .url(System.getProperty("app.ws.url") + "core/ws/course/live/${other.userId}/${other.token}").build(), object : WebSocketListener() {})
        // This message is sent before the class is opened. The ranking that the activity then
        // shows must already include this participant.
        ws.send("""{"dataType":"workoutDetailUpload","data":{"courseId":7,"totalCapacity":500}}""")

        val (controller, list) = openLiveClass(liveCourse(7))
        val rows = AppDriver.await("the ranking") { (list.adapter as BaseQuickAdapter<*, *>).data.takeIf { it.isNotEmpty() } }
        // Exactly one row is expected: the user signed in by SportSession.start() pushes nothing
        // for course 7.
        assertEquals(listOf(other.userId), rows.map { (it as com.uni.top.common.bean.RankingItemData).userId })
        controller.destroy()
        ws.close(1000, null)
    }

    @Test
    fun ownLiveProgressSendsTheAverageOfItsPushes() {
        val me = SportSession.start()
        val course = liveCourse(8)
        val (controller, list) = openLiveClass(course)
        fun myRow() = (list.adapter as BaseQuickAdapter<*, *>).data.map { it as RankingItemData }.firstOrNull { it.userId == me.userId }
        // setData is called only after the app's socket reports OPEN, because the helper's push
        // goes out over that socket.
        AppDriver.await("the live socket") { YjWebSocket.getInstant().socketState.takeIf { it == YjWebSocket.OPEN } }
        // one rep of a 30 kg pull is pushed to the class's live progress
        val action = CourseData.CourseActionVo("Squat", 1, 1, 60, 60, null, null, null, 1, 0f, 0, 1, 0, 0f, 110, 10, 0f)
        // initRecode gets a copy with playType 0 and the single action, while the activity keeps
        // the original live course. setData's 30 and 20 averages are then expected unchanged in
        // the user's row.
        val helper = VideoSportDataHelper(0).apply { initRecode(course.copy(playType = 0, courseActionVoList = mutableListOf(action))) }
        helper.setData(StrengthSportData().apply { totalActionNum = 1; avgCentrifugalWeight = 30f; avgCentripetalWeight = 20f })
        val row = AppDriver.await("my progress in the ranking") { myRow() }
        assertEquals(30f, row.avgCentrifugalWeight)
        assertEquals(20f, row.avgCentripetalWeight)
        helper.onClean()
        controller.destroy()
    }
}
