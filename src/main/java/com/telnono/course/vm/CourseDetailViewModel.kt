package com.telnono.course.vm

import androidx.lifecycle.MutableLiveData
import com.uni.top.common.api.CommonRepository
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.CourseData
import com.uni.top.common.bean.JoinCourseRequest
import com.uni.top.common.bean.SportActionData
import com.uni.top.common.util.UserUtil2
import com.yj.vm.BaseViewModel
import java.util.HashMap
import java.util.UUID

/**
 * Course list, live schedule, course details, joining a course and posting its training record.
 */
class CourseDetailViewModel : BaseViewModel<CommonRepository>() {

    val courseItemData by lazy { MutableLiveData<MutableList<CourseData>?>() }

    /** Live courses by day ("yyyy-MM-dd" in the app's date format). */
    val liveCourseData by lazy { MutableLiveData<HashMap<String, List<CourseData>>>() }

    /** The course whose subscription was just switched (subscribed already updated). */
    val subscribeStatusData by lazy { MutableLiveData<CourseData>() }

    /** Watch record id returned when a course is joined. */
    val addCourseSport by lazy { MutableLiveData<Int>() }

    val mCourseDetailData by lazy { MutableLiveData<CourseData>() }

    /** Whether the training record of a course was posted. */
    val sportStatusData by lazy { MutableLiveData<Boolean>() }

    private var mRequestId: String? = null

    /** Id of a join request still waiting for the player; null once the player has opened. */
    val requestId: String? get() = mRequestId

    fun setRequestId(requestId: String?) {
        mRequestId = requestId
    }

    override fun createModel(): CommonRepository = CommonRepository(destroyLifecycle)

    fun getCourseItem(pageNum: Int) {
        mModel.getCourseItem(pageNum) { courseItemData.value = it?.toMutableList() }
    }

    fun getLiveItemData() {
        mModel.getHttpBuild(XQApi.default.getLiveItemData(UserUtil2.userId))
            .showProgress(false)
            .subscriber<HashMap<String, List<CourseData>>> {
                onLoadSuccess { liveCourseData.value = it }
            }
    }

    fun getCourseDetail(courseId: Int) {
        mModel.getHttpBuild(XQApi.default.getCourseDetail(UserUtil2.userId, courseId))
            .setAutoMangerErrorView(true)
            .subscriber<CourseData> {
                onLoadSuccess { mCourseDetailData.value = it }
            }
    }

    /** Subscribes to a live course, or cancels the subscription when it is already subscribed. */
    fun setSubscribe(courseData: CourseData) {
        if (courseData.subscribed == 1) {
            mModel.setCancelSubscribe(courseData) {
                courseData.subscribed = 0
                subscribeStatusData.value = courseData
            }
        } else {
            mModel.setSubscribe(courseData) {
                courseData.subscribed = 1
                subscribeStatusData.value = courseData
            }
        }
    }

    /**
     * Joins a course (playType 1 = live, else a recorded video). A request without an id gets a
     * random one, kept so a repeated join before the player opens carries the same id.
     */
    fun setPostAddCourse(request: JoinCourseRequest, playType: Int) {
        if (request.requestId == null) request.requestId = UUID.randomUUID().toString()
        mRequestId = request.requestId
        mModel.setPostAddCourse(request, playType) { addCourseSport.value = it }
    }

    fun setPostHistoryData(data: SportActionData, playType: Int) {
        mModel.setPostHistoryData(data, playType) { sportStatusData.value = it }
    }
}
