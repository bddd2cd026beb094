/*
 * Builds the live-course panel of CourseFragment: a horizontal strip of 14 days above a list of
 * the live courses for the chosen day. The fragment's view model, cast to CourseDetailViewModel,
 * drives it through three LiveData streams: subscription status goes to the list adapter, the
 * date-keyed course map rebuilds the strip and shows the first day, and the join result opens the
 * player or the VIP page. A day tap re-reads the map's latest value, and a course tap sends a join
 * or subscribe request chosen by the course's liveStatus.
 */
package com.telnono.course.live

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.telnono.action.R
import com.telnono.action.databinding.ActionViewLiveBinding
import com.telnono.course.CourseFragment
import com.telnono.course.vm.CourseDetailViewModel
import com.telnono.sport.video.VideoPlaySportActivity
import com.uni.top.common.adapter.CourseLiveAdapter
import com.uni.top.common.bean.CourseData
import com.uni.top.common.bean.JoinCourseRequest
import com.uni.top.common.bean.LiveTopTitleData
import com.uni.top.common.util.CommonUtils
import com.uni.top.common.util.UserUtil2
import com.yj.ui.base.item.EmptyAndErrorViewHelper
import com.yj.util.XQUIUtil
import com.yj.util.onItemChildClickDelay
import java.util.HashMap

class LiveItemView(private val mContext: CourseFragment) {
    private var clickPosition = 0
    private var clickCourse: CourseData? = null
    var vb = ActionViewLiveBinding.bind(
        LayoutInflater.from(mContext.context).inflate(
            R.layout.action_view_live,
            LinearLayout(mContext.context)
        )
    )
    private var mTimeAdapter = LiveTimeAdapter()
    var courseLiveAdapter = CourseLiveAdapter()

    /**
     * Each observer uses the fragment as lifecycle owner, so updates arrive only while it is
     * active.
     */
    init {
        (mContext.viewModel as CourseDetailViewModel).subscribeStatusData.observe(mContext) {
            courseLiveAdapter.setSubscribe(it)
        }
        (mContext.viewModel as CourseDetailViewModel).liveCourseData.observe(mContext) {
            // The strip must be rebuilt first, because setLiveData indexes mTimeAdapter.data; its
            // default position 0 moves the selection back to today on every reload.
            setTopLiveTimeData(it)
            setLiveData()
        }
        (mContext.viewModel as CourseDetailViewModel).addCourseSport.observe(mContext) {
            val intent = Intent(mContext.context, VideoPlaySportActivity::class.java)
            // clickCourse is set by the row click that sent the join request. It is kept when the
            // list is reloaded.
            val data1 = clickCourse ?: return@observe
            // Paid live courses require VIP status
            if (data1.liveCharge != 0 && !UserUtil2.getVipStatus()) {
                ARouter.getInstance().build("/vip/myVipPay/activity")
                    .navigation()
            } else {
                // data1 is the same object held in the list adapter, so these changes also apply
                // to the listed item.
                data1.playType = 1
                data1.videoCharge = data1.liveCharge
                intent.putExtra("test", data1)
                // The value emitted by addCourseSport goes to the player as watchRecodeId.
                intent.putExtra("watchRecodeId", it)
                mContext.startActivity(intent)
                // The requestId cleared here is the one read when the next join request is built;
                // the VIP branch leaves it set.
                mContext.viewModel.setRequestId(null)
            }
        }
        addTopTimeAdapter()
        setCourseLiveAdapter()
    }

    private fun addTopTimeAdapter() {
        vb.liveTimeRecycle.apply {
            adapter = mTimeAdapter
            addItemDecoration(
                CommonUtils.getDecorationStartAndEnd(XQUIUtil.dip2px(5f))
            )
        }
        mTimeAdapter.setOnItemClickListener { _, _, i -> setLiveData(i) }
    }

    private fun setTopLiveTimeData(it: HashMap<String, List<CourseData>>) {
        val list = arrayListOf<LiveTopTitleData>()
        // Counting starts from the current moment, not midnight; only the date part is kept when
        // formatting.
        var toDay = System.currentTimeMillis()
        // Today followed by the next 13 days
        list.add(getTopTimeData(toDay, it))
        for (i in 0 until 13) {
            // One day is 86,400,000 ms, so the last of the 14 entries is 13 days ahead.
            toDay += 24 * 60 * 60 * 1000
            list.add(getTopTimeData(toDay, it))
        }
        mTimeAdapter.setList(list)
    }

    private fun getTopTimeData(
        toDay: Long,
        it: HashMap<String, List<CourseData>>?
    ): LiveTopTitleData {
        // This formatted date is the key looked up in the course map, both here and in
        // setLiveData.
        var day = TimeUtils.millis2String(toDay, XQUIUtil.getString(R.string.yyyy_MM_dd))
        var time2 = TimeUtils.millis2String(toDay, "dd")
        // Only the "周" is removed; LiveTimeAdapter turns the remaining text into a label through
        // weekMap.
        var week = TimeUtils.getChineseWeek(toDay).replace("周", "")
        // isUse is false when the map is null, lacks the date or holds an empty list for it.
        val isUse = !it?.get(day).isNullOrEmpty()
        return LiveTopTitleData(day, time2, week, isUse)
    }

    private fun setCourseLiveAdapter() {
        vb.liveCourseRecycle.apply {
            adapter = courseLiveAdapter
            addItemDecoration(
                CommonUtils.getDecorationStartAndEnd(XQUIUtil.dip2px(8f))
            )
        }
        courseLiveAdapter.onItemChildClickDelay { _, _, position ->
            clickPosition = position
            val courseData = courseLiveAdapter.data[position]
            // A status of -1 does nothing. Status 0 sends a join request and stores the course for
            // the addCourseSport observer. Any other status asks the view model to subscribe.
            when (courseData.liveStatus) {
                -1 -> {
                }

                0 -> {
                    var joinCourseRequest = JoinCourseRequest()
                    joinCourseRequest.requestId = mContext.viewModel.requestId
                    joinCourseRequest.courseId = courseData.courseId
                    clickCourse = courseData
                    joinCourseRequest.userId = UserUtil2.getUserId()
                    mContext.viewModel.setPostAddCourse(joinCourseRequest, 1)
                }

                else -> {
                    mContext.viewModel.setSubscribe(courseData)
                }
            }
        }
    }

    fun getLiveView(): View {
        return vb.root
    }

    private fun setLiveData(position: Int = 0) {
        // Setting mTimeAdapter.position rebinds the strip, so the highlight follows the chosen
        // day.
        clickPosition =0
        mTimeAdapter.position = position
        var liveCourseData = (mContext.viewModel as CourseDetailViewModel).liveCourseData.value
        // With no map loaded, the error empty view is set and the current list is left as it is.
        if (liveCourseData == null) {
            courseLiveAdapter.setEmptyView(
                EmptyAndErrorViewHelper.getEmptyViewNoImage(
                    mContext.requireContext(),
                    R.string.xq_common_error_data
                )
            )
            return
        }
        val data1: List<CourseData>? =
            liveCourseData[mTimeAdapter.data[mTimeAdapter.position].key]
        if (data1.isNullOrEmpty()) {
            // The list is cleared first so that the empty layout is shown for a day without
            // courses.
            courseLiveAdapter.setList(null)
            courseLiveAdapter.setEmptyView(R.layout.common_live_empty_view)
        } else {
            courseLiveAdapter.setList(data1)
        }
    }
}
