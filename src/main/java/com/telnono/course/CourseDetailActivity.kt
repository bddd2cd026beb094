/*
 * Screen for a recorded course. initData requests the details for courseId, and the
 * mCourseDetailData observer fills the views through setCourse. Start sends a JoinCourseRequest
 * through the ViewModel; the watch-record id it posts to addCourseSport opens the player and
 * clears the pending request id. The star icon toggles the favourite state through a separate
 * CommonRepository and writes the result back into the loaded CourseData.
 */
package com.telnono.course

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.telnono.action.R
import com.telnono.action.databinding.ActionActivityCourseDetailsBinding
import com.telnono.course.vm.CourseDetailViewModel
import com.telnono.sport.video.VideoPlaySportActivity
import com.telnono.sport.video.adapter.CourseDetailStageAdapter
import com.uni.top.common.adapter.EquipmentIconAdapter
import com.uni.top.common.api.CommonRepository
import com.uni.top.common.bean.CourseData
import com.uni.top.common.bean.JoinCourseRequest
import com.uni.top.common.util.StrengthUnitUtils
import com.uni.top.common.util.UserUtil2
import com.uni.top.common.util.avatarListLayout
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils
import com.yj.util.onClickDelay

/**
 * A recorded course (extra "id", its courseId): cover, figures, equipment, who joined and its
 * stages. Start joins the course and opens the player (which holds a paid course to a preview
 * for a non-VIP user).
 */
class CourseDetailActivity :
    BaseMVVMTitleBindingActivity<CourseDetailViewModel, ActionActivityCourseDetailsBinding>(
        ActionActivityCourseDetailsBinding::inflate
    ) {

    /**
     * If the extra is missing, 0 is passed to getCourseDetail.
     */
    private val courseId by lazy { intent.getIntExtra("id", 0) }
    private val stageAdapter = CourseDetailStageAdapter()
    /**
     * A lifecycle-bound repository used only for the favourite toggle; it is created on first use.
     */
    private val repository by lazy { CommonRepository(bindToLifecycle()) }

    override fun getTitleText(): Int = R.string.course_detail

    override fun initViewModelBindUi() {
        viewModel.mCourseDetailData.observe(this) { setCourse(it) }
        // LiveData hands an observer its current value as soon as the observer becomes active. If
        // addCourseSport already holds an id from an earlier join when this screen starts
        // observing, that first delivery is skipped so the player does not open again.
        var skipRetained = viewModel.addCourseSport.value != null
        viewModel.addCourseSport.observe(this) { watchRecodeId ->
            if (skipRetained) {
                skipRetained = false
                return@observe
            }
            // A join result that arrives before the details have loaded is ignored.
            val course = viewModel.mCourseDetailData.value ?: return@observe
            // This changes the CourseData held by mCourseDetailData itself. It matches the
            // playType 0 that startCourse passes when joining.
            course.playType = 0
            startActivity(Intent(mContext, VideoPlaySportActivity::class.java).apply {
                putExtra("test", course)
                putExtra("watchRecodeId", watchRecodeId)
            })
            // Clearing the id means the next Start gets a fresh UUID from setPostAddCourse; until
            // then, repeated taps reuse the same id.
            viewModel.setRequestId(null)
        }
    }

    override fun initView() {
        viewBinding.course.stageRecycle.adapter = stageAdapter
        viewBinding.startTran.onClickDelay { startCourse() }
        viewBinding.course.detailCol.onClickDelay { switchCollection() }
    }

    override fun initData() {
        viewModel.getCourseDetail(courseId)
    }

    private fun setCourse(data: CourseData) {
        // The detail cover is preferred; if it is null, the list cover is used.
        Glide.with(this).load(data.videoDetailCoverUrl ?: data.videoCoverUrl).into(viewBinding.detailIv)
        viewBinding.course.apply {
            detailTitle.text = data.courseName
            minTv.text = data.durationMin.toString()
            kcalTv.text = XQUnitUtils.formatPoint1(data.calorie)
            kgTv.text = StrengthUnitUtils.getKgToLbStr(data.capacity)
            tvUnit.text = StrengthUnitUtils.getKgOrLbStrUnit()
            dscTv1.text = data.introduce
            dscTv2.text = data.coachName
            dscTv3.text = data.workoutRatio
            bodyTv1.text = data.totalActionNum.toString()
            bodyTv2.text = data.totalGroupNum.toString()
            userTv1.text = String.format(XQUIUtil.getString(R.string.add_join_num), data.joinNum)
            // joinUserPhoto is a comma-separated string with blank entries dropped: "a.png,,b.png"
            // gives two avatars. With no photos the row becomes INVISIBLE and keeps its space.
            val photos = data.joinUserPhoto?.split(",")?.filter { it.isNotBlank() }
            dscAvatarList.visibility = if (photos.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            dscAvatarList.avatarListLayout(photos)
            // Equipment icons are split the same way and drawn 19dp in size.
            val icons = data.equipmentIconUrls?.split(",")?.filter { it.isNotBlank() }?.toMutableList()
            equipmentRecycle.adapter = EquipmentIconAdapter(icons, XQUIUtil.dip2px(19))
            setCollectIcon(data.collected)
        }
        stageAdapter.setList(data.courseActionVoList)
    }

    /**
     * Only collected == 1 shows the filled star; any other value shows the empty one.
     */
    private fun setCollectIcon(collected: Int) {
        viewBinding.course.detailCol.setImageResource(
            if (collected == 1) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off
        )
    }

    /**
     * Sends the current state (whether it is collected) to the repository. The value the callback
     * returns is stored in data and drives the icon. Before the details load, tapping does
     * nothing.
     */
    private fun switchCollection() {
        val data = viewModel.mCourseDetailData.value ?: return
        val map = hashMapOf<String, Any>("userId" to UserUtil2.userId, "courseId" to data.courseId)
        repository.setCollectionCourse(data.collected == 1, map) {
            data.collected = it
            setCollectIcon(it)
        }
    }

    /**
     * On the first tap requestId is null, so setPostAddCourse creates one. Taps after that, until
     * the player opens, reuse the same id.
     */
    private fun startCourse() {
        val data = viewModel.mCourseDetailData.value ?: return
        val request = JoinCourseRequest()
        request.requestId = viewModel.requestId
        request.courseId = data.courseId
        request.userId = UserUtil2.userId
        viewModel.setPostAddCourse(request, 0)
    }
}
