/*
 * Checks the course fragment against the loopback server: the course list, the live-class header
 * above it, and the screens that clicks on them start. Each test first gets a new process from
 * PlanDriver.newProcess, signs up a user and hosts a CourseFragment. It then polls with
 * AppDriver.await until the adapter holds data, because the data loads asynchronously. The first
 * test follows each click through the intent that PlanDriver.nextStarted returns. The second test
 * calls the fragment's private paging helper to request a page the server has empty.
 */
package com.telnono.course

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telnono.plan.PlanDriver
import com.telnono.sport.video.VideoPlaySportActivity
import com.uni.top.common.R
import com.uni.top.common.bean.CourseData
import com.yj.ui.base.item.LoadItemDataClass
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Courses (job 27) with today's live classes above them (job 28): a course opens its details and starts; a live class is joined. */
@RunWith(RobolectricTestRunner::class)
class CourseListTest : OnLoopbackServer() {

    @Before
    fun setUp() = PlanDriver.newProcess()

    @Test
    fun aCourseOpensAndStartsAndALiveClassIsJoined() {
        PlanDriver.signUp("courses@example.com")
        val fragment = PlanDriver.host(CourseFragment())
        val courses = fragment.viewBinding.courseRecycle.adapter as BaseQuickAdapter<*, *>
        // AppDriver.await polls until the block returns a non-null value. takeIf turns an empty
        // list into null, so the wait lasts until the first page has arrived.
        AppDriver.await("the courses") { courses.data.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Full body in 20", "Strong back", "Arms and shoulders"), courses.data.map { (it as CourseData).courseName })
        // each card's exercises and sets are its stages', which its details list
        courses.data.map { it as CourseData }.forEach { c ->
            assertEquals(c.courseName, c.totalActionNum to c.totalGroupNum, c.courseActionVoList!!.size to c.courseActionVoList.sumOf { it.groupNum })
        }

        // the live header: the class on now is joined and played
        val live = AppDriver.await("today's live classes") {
            // The live classes are in a RecyclerView inside the course adapter's header. The
            // header's views are searched for one whose adapter is a CourseLiveAdapter that has
            // rows.
            AppDriver.views(courses.headerLayout).mapNotNull { (it as? androidx.recyclerview.widget.RecyclerView)?.adapter as? com.uni.top.common.adapter.CourseLiveAdapter }
                .firstOrNull { it.data.isNotEmpty() }
        }
        // The test takes liveStatus 0 to mean the class that is on now. If no row has that status,
        // indexOfFirst gives -1 and the next line throws.
        val now = live.data.indexOfFirst { it.liveStatus == 0 }
        assertEquals("Live: morning strength", live.data[now].courseName)
        // The join is simulated by passing the listener a fresh View that carries the live_join
        // id, instead of tapping a rendered row.
        live.getOnItemChildClickListener()!!.onItemChildClick(live, View(fragment.requireContext()).apply { id = R.id.live_join }, now)
        val player = PlanDriver.nextStarted()
        assertEquals(VideoPlaySportActivity::class.java.name, player.component!!.className)
        // getIntExtra returns 0 when the extra is absent, so this requires a positive
        // watchRecodeId to have been put on the intent.
        assertTrue(player.getIntExtra("watchRecodeId", 0) > 0)

        // Position 0 is "Full body in 20", the title the detail screen is awaited for below.
        courses.getOnItemClickListener()!!.onItemClick(courses, fragment.viewBinding.courseRecycle, 0)
        val toDetail = PlanDriver.nextStarted()
        assertEquals(CourseDetailActivity::class.java.name, toDetail.component!!.className)
        // Building the activity from the captured intent gives the detail screen the same extras
        // the list sent.
        val detail = Robolectric.buildActivity(CourseDetailActivity::class.java, toDetail).setup().get()
        AppDriver.await("the course") { detail.viewBinding.course.detailTitle.text.toString().takeIf { it == "Full body in 20" } }
        detail.viewBinding.startTran.performClick()
        // The start button's intent carries the course as a parcelable under "test", and 301 is
        // the id expected for the first course.
        assertEquals(301, PlanDriver.nextStarted().getParcelableExtra<CourseData>("test")!!.courseId)
    }

    @Test
    fun anEmptyNextPageEndsPagingAndKeepsTheCourses() {
        PlanDriver.signUp("more@example.com")
        val fragment = PlanDriver.host(CourseFragment())
        val courses = fragment.viewBinding.courseRecycle.adapter as BaseQuickAdapter<*, *>
        AppDriver.await("the courses") { courses.data.takeIf { it.isNotEmpty() } }
        // the list's end asks for page 2, which the server has empty
        (CourseFragment::class.java.getDeclaredField("mLoadItemHelper").apply { isAccessible = true }.get(fragment) as LoadItemDataClass<*>).onLoadMore()
        // The wait ends only on a non-null empty list, which is page 2's answer, not page 1's.
        AppDriver.await("page 2") { fragment.viewModel.courseItemData.value?.takeIf { it.isEmpty() } }
        // The three courses from page 1 stay in the adapter after the empty page.
        assertEquals(3, courses.data.size)
        assertEquals(View.VISIBLE, courses.headerLayout!!.findViewById<View>(com.telnono.action.R.id.course_tv)!!.visibility)
        assertTrue(fragment.viewBinding.smartRefresh.autoRefresh()) // paging has ended, so the list can be pulled again
    }
}
