/*
 * Plays a course as a recorded video or, when playType is 1, as a live stream, while mirroring a
 * connected strength device's readings and posting a workout record on exit. Player ticks in
 * onInterval map the current second to a stage, which drives the stage list, the progress bar, the
 * auto-weight countdown, the shared StrengthSportData.instant.actionPull flag and the pay gate for
 * non-VIP users. Device readings arrive through observeStrengthData and are shown directly; once
 * onLiveSurplusTimeOver has created a VideoSportDataHelper, they are also fed into it for
 * per-stage totals. Exiting goes through setPostHistory, and the view model's sportStatusData
 * result then finishes the activity, opens a share page or offers a retry.
 */
package com.telnono.sport.video

import android.content.res.Configuration
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import com.common.ble2.connect2.BleBusinessConnectionStatus
import com.common.ble2.connect2.big.BleBigLiveDataManager
import com.common.ble2.data.ConfigSport
import com.common.ble2.data.min.StrengthSportData
import com.common.ble2.utils.BleControllerHelper
import com.common.yj.device.YjDeviceManger
import com.common.yj.utils.CommonDialogUtils
import com.common.yj.utils.LogUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.telnono.action.R
import com.telnono.action.databinding.ActionActivityPlaySportBinding
import com.telnono.action.pop.ScreenCountDialog
import com.telnono.action.util.SportEndShowDialog
import com.telnono.course.vm.CourseDetailViewModel
import com.telnono.sport.video.adapter.VideoStageAdapter
import com.telnono.sport.video.view.VideoViewEventListener
import com.uni.top.common.bean.CourseData
import com.uni.top.common.dialog.VipDialogTipPay
import com.uni.top.common.listener.OnUnitListener
import com.uni.top.common.util.DateHelper
import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.StrengthUnitUtils
import com.uni.top.common.util.UserUtil2
import com.uni.top.common.util.WebConstants
import com.uni.top.common.util.layoutParamsFragment
import com.uni.top.common.util.rotation
import com.uni.top.common.util.setConnectIcon
import com.yj.ui.base.activity.land.BaseLandScapeMVVMActivity
import com.yj.util.ToastUtils
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils
import com.yj.util.onClickDelay
import com.yj.util.onItemClickDelay

class VideoPlaySportActivity : BaseLandScapeMVVMActivity<CourseDetailViewModel>() {

    /**
     * Read from the "test" intent extra and force-cast, so a missing or differently typed extra
     * throws on first access, which happens in initView.
     */
    private val courseData by lazy { intent.getParcelableExtra<Parcelable>("test")!! as CourseData }
    /**
     * Defaults to 0 when the extra is absent; it keys the heart view, the data helper, the ranking
     * fragment and the share URL.
     */
    private val watchRecodeId by lazy { intent.getIntExtra("watchRecodeId", 0) }
    lateinit var vb: ActionActivityPlaySportBinding
    /**
     * Each dialog field is non-null only while its dialog is showing and is cleared in that
     * dialog's dismiss listener, so the null checks prevent a second copy from stacking.
     */
    private var mCountDialog: ScreenCountDialog? = null
    private var mControllerKgDialog: ControllerKgDialog? = null
    private var mSportEndShowDialog: SportEndShowDialog? = null
    /**
     * Creates the end dialog once and reuses it, so the isClickShare flag set in
     * setSharePostHistory is still present when sportStatusData reports back.
     */
    private fun getMSportEndShowDialog():SportEndShowDialog?{
        mSportEndShowDialog = mSportEndShowDialog ?: SportEndShowDialog()
        return mSportEndShowDialog
    }
    private val mStageAdapter = VideoStageAdapter()
    /**
     * Assigned only in onLiveSurplusTimeOver; while it is null, device data is shown raw and
     * exiting posts no history.
     */
    private var videoSportDataHelper: VideoSportDataHelper? = null
    /**
     * Copied from ControllerKgDialog.isAuto on dismiss; when true, the countdown and the start
     * button take the weight from the stage's workoutWeight.
     */
    private var isAutoJust = false
    /**
     * Holds the last widthKg reported while workState was 2, and is used as the start weight when
     * auto mode is off.
     */
    private var weightSet: Float = 0f
    private var mPayDialog: VipDialogTipPay? = null
    private var mConnectWeb: LiveConnectSocket? = null
    private var rankingItemFragment: RankingItemFragment? = null

    companion object {
        // Seconds of playback allowed before a non-VIP user is shown the pay dialog
        const val MAX_TIME = 3 * 60
    }

    /**
     * The view is inflated with no parent and kept in the lateinit vb, so any method that touches
     * vb before this runs throws.
     */
    override fun childView(): View {
        vb = ActionActivityPlaySportBinding.bind(
            LayoutInflater.from(mContext).inflate(R.layout.action_activity_play_sport, null)
        )
        return vb.root
    }

    override fun initView() {
        viewModel.mCourseDetailData.value = courseData
        // Runs before initPlayView, so live courses already have liveStandardUrl copied into
        // videoStandardUrl before the player is configured.
        setCourseType()
        setAdapterNotchScreenHeight()
        vb.top.topTitle.text = String.format(
            XQUIUtil.getString(R.string.min_course_name),
            courseData.durationMin,
            courseData.courseName
        )
        initDeviceEvent()
        initPlayView()
        initClick()
        initStageAdapter()
        initUnitTextView()
    }

    override fun initData() {

    }

    private fun setCourseType() {
        vb.top.rankingIv.visibility = View.GONE
        // For a live course, this shows the ranking icon, opens a LiveConnectSocket for the
        // course, replaces the standard URL with the live one and adds the hidden ranking
        // fragment.
        if (courseData.playType == 1) {
            vb.top.rankingIv.visibility = View.VISIBLE
            mConnectWeb = LiveConnectSocket(this, courseData.courseId)
            courseData.videoStandardUrl = courseData.liveStandardUrl
            addRankingView()
        }
    }

    private fun setAdapterNotchScreenHeight() {
        vb.left.minLeftCo.layoutParamsFragment()
        vb.videoBottomIv.layoutParamsFragment()
        vb.leftCenter.layoutParamsFragment(4)
    }

    private fun initDeviceEvent() {
        // Both observers are bound to this activity's lifecycle, so they stop delivering once it
        // is destroyed.
        BleBigLiveDataManager.getInstance().connectionState.observe(this) {
            setConnectImageView(it.status == BleBusinessConnectionStatus.CONNECTED)
        }
        YjDeviceManger.getInstance().observeStrengthData(this) {
            try {
                // The weight is captured before setKgAndGearData runs, and only while workState is
                // 2, so readings in other states leave weightSet unchanged.
                if (it.workState == 2) {
                    weightSet = it.widthKg
                }
                setKgAndGearData(it)
                if (it.workState == 2) {
                    vb.center.minStartPause.setImageResource(R.drawable.ic_min_pause)
                } else {
                    vb.center.minStartPause.setImageResource(R.drawable.ic_min_start)
                }
                vb.right.rightTv2.text = "${it.totalActionNum}"
                vb.center.kcalTv2.text = XQUnitUtils.formatPoint1(it.totalCalorie)
                vb.center.speedCmTv2.text = StrengthUnitUtils.getCmToIn(it.avgPwSpeed)
                vb.left.leftKg2.text = StrengthUnitUtils.getKgToLbStr(it.totalCapacity)
                // Until the helper exists, the device's running total goes into minCountTv and the
                // stage statistics are skipped; afterwards setStageSportData overwrites that field
                // with per-stage counts.
                if (videoSportDataHelper == null) {
                    vb.center.minCountTv.text = "${it.totalActionNum}"
                    return@observeStrengthData
                }
                // The helper reads the shared StrengthSportData.instant singleton rather than the
                // observed value it.
                videoSportDataHelper?.setData(StrengthSportData.instant)
                vb.right.rightTv3.text = videoSportDataHelper?.totalNum.toString()
                setStageSportData()
            } catch (ex: Exception) {
                LogUtil.e("VideoSportDataHelper", "ex=$ex")
            }

        }
    }

    /**
     * The fragment is built once with its toggle and share callbacks, then added to ranking_fl and
     * hidden in the same transaction. setShowAndGonRankingView makes it visible later.
     */
    private fun addRankingView() {
        var item = rankingItemFragment
        if (item == null) {
            item = RankingItemFragment.getInstant(watchRecodeId)
            item.setMCall {
                setShowAndGonRankingView()
            }
            item.setMShareCall {
                setSharePostHistory()
            }
        }
        rankingItemFragment = item
        supportFragmentManager.beginTransaction().add(R.id.ranking_fl, rankingItemFragment!!)
            .hide(rankingItemFragment!!).commit()

    }

    /**
     * Remembers whether the last post came from a back press, so the retry action in the failure
     * dialog repeats the post with the same flag.
     */
    private var isSubType = false

    private fun initPlayView() {
        if (courseData.playType != 1) {
            vb.top.liveRefreshIv.visibility = View.GONE
        }
        // The starting URL comes from switchPlay, and picking another source later restarts
        // playback through resolveStartChange.
        vb.videoView.setPlayUrl(vb.top.switchPlay.getDefaultPlayUrl())
        vb.top.switchPlay.mRestPlaCall = {
            vb.videoView.resolveStartChange(it)
        }
        vb.videoView.setEventListener(object : VideoViewEventListener {
            override fun onPlaySuccess() {
                // A live stream hides videoIv. A recorded video instead uses it as the play-status
                // button and sizes the stage bar from the video's own duration.
                if (isLivePlay()) {
                    vb.videoIv.visibility = View.GONE
                } else {
                    vb.videoView.playStatusButton = vb.videoIv
                    setStageProgressAndAdapter(false)
                }
            }

            override fun onPlayOver() {
                // A video that plays to the end is posted as a normal finish, not a back press.
                setPostHistory(false)
            }

            override fun onInterval(time: String?, currentDuration: Int, tcpSpeed: String?) {
                // Updates are skipped while the user holds the bar, so ticks do not pull the thumb
                // away during a drag.
                if (!vb.top.stageProgress.isDown) {
                    // currentDuration is in seconds and the bar is in milliseconds; for example,
                    // 125 becomes 125000, matching the duration set in setStageProgressAndAdapter.
                    vb.top.stageProgress.progress = (currentDuration * 1000L).toFloat()
                }
                vb.top.stageTime.text = DateHelper.millFormatMinute(currentDuration * 1000L)

                val stageInt = courseData.getStageInt(currentDuration)
                // vo is the stage playing at this second, so on the tick a stage changes, the
                // time-left check and the pull flag below follow the new stage.
                val vo = (mStageAdapter.data[stageInt] as CourseData.CourseActionVo)
                if (mStageAdapter.position != stageInt) {
                    mStageAdapter.position = stageInt
                }
                // Auto mode shows the countdown for the next stage near the end of the current
                // one. For example, with endSecond 60 at second 58, 60 - 58 = 2 is below 3, so it
                // fires. The last stage is excluded because there is no position + 1. The
                // mCountDialog check stops ticks from stacking dialogs while one is showing.
                if (isAutoJust
                    && mStageAdapter.position < mStageAdapter.data.size - 1
                    && YjDeviceManger.getInstance().isConnected()
                    && (vo.endSecond - currentDuration) < 3
                ) {
                    if (mCountDialog == null) {
                        // This inner vo shadows the outer one and holds the next stage's
                        // workoutWeight, which is applied to the device when the countdown is
                        // dismissed.
                        val vo = (mStageAdapter.data[mStageAdapter.position + 1] as CourseData.CourseActionVo).workoutWeight
                        setStartDialog(vo)
                    }
                }
                // Recomputed on every tick. It is true only when the stage's actionPull is 2 and
                // the connected device's sport type is 31 or 33.
                StrengthSportData.instant.actionPull =
                    vo.actionPull == 2 && (YjDeviceManger.getInstance()
                        .getConnectedDeviceSportType() == 31 || YjDeviceManger.getInstance()
                        .getConnectedDeviceSportType() == 33)
                // Keeps the helper's stage index following playback, so per-stage tallies switch
                // when the stage changes.
                if (videoSportDataHelper != null) {
                    videoSportDataHelper?.stageInt = stageInt
                }
                // Past MAX_TIME, a non-VIP user on a charged course is paused while the player is
                // running. mPayDialog blocks repeats until it is dismissed, and onResume restarts
                // playback if the user has become VIP.
                if ((currentDuration >= MAX_TIME) && !UserUtil2.vipStatus && courseData.videoCharge != 0 && GSYVideoManager.instance().isPlaying && mPayDialog == null) {
                    vb.videoView.pause()
                    val instant = VipDialogTipPay.getInstant(isVideo = true)
                    instant.setOnDismissListener {
                        mPayDialog = null
                    }
                    instant.show(supportFragmentManager, "")
                    mPayDialog = instant
                }
            }

            override fun isLivePlay(): Boolean {
                return courseData.playType == 1
            }

            override fun liveEndTime(): Long {
                return courseData.endTime
            }

            override fun liveBeginTime(): Long {
                return courseData.beginTime
            }
            // Starts the tracked session: it clears shared sport data, binds the heart view,
            // creates the data helper, broadcasts the cleared data on the strength bus key and
            // starts playback. For live courses it also sets live progress and a non-seekable
            // stage bar.
            override fun onLiveSurplusTimeOver(isDownEnd: Boolean) {
                StrengthSportData.instant.setCleaData()
                vb.heartView.setHeartZone(watchRecodeId)
                videoSportDataHelper = VideoSportDataHelper(watchRecodeId)
                videoSportDataHelper?.initRecode(courseData)
                LiveEventBus.get<StrengthSportData>("device_call_data_strength")
                    .post(StrengthSportData.instant)
                vb.videoView.startPlayLogic()
                if (courseData.playType == 1) {
                    vb.videoView.setLiveProgress()
                    setStageProgressAndAdapter(true)
                }
            }

            override fun onDoubleTap() {

            }

            override fun onSingleTapConfirmed() {

            }

            override fun onMoveFling() {


            }
        })
    }

    /**
     * With an empty or null stage list the bar stays unconfigured. For live playback the length is
     * the last stage's endSecond in milliseconds (for example, 1800 gives 1800000) and dragging is
     * disabled. Otherwise the player's duration is used.
     */
    private fun setStageProgressAndAdapter(isLive: Boolean) {
        if (courseData.courseActionVoList.isNullOrEmpty()) {
            return
        }
        vb.top.stageProgress.let {
            val duration = if (isLive) {
                it.isEnabled = false
                val courseActionVoList = courseData.courseActionVoList
                courseData.courseActionVoList!![(courseActionVoList?.size ?: 1) - 1].endSecond * 1000L
            } else {
                vb.videoView.getDuration()
            }
            it.duration = duration
            it.stageList = courseData.courseActionVoList
            it.seekCall = { position ->
                vb.videoView.seekTo(position.toLong())
            }
        }
    }

    private fun initStageAdapter() {
        vb.stageRecycle.adapter = mStageAdapter
        mStageAdapter.setList(courseData.courseActionVoList)
        if (courseData.playType != 1) {
            // Seeking by stage is offered only for non-live courses. A tap on the stage already
            // playing, or before playback has succeeded, is ignored.
            mStageAdapter.onItemClickDelay { adapter, view, position ->
                if (position != courseData.getStageInt(vb.videoView.secondDuration)) {
                    if (vb.videoView.isPlaySuccess) {
                        val vo =
                            (mStageAdapter.data[position] as CourseData.CourseActionVo)
                        vb.videoView.seekTo(vo.startSecond * 1000L)
                        // The stage index and statistics are updated at once, rather than waiting
                        // for the next onInterval tick.
                        videoSportDataHelper?.stageInt = position
                        setStageSportData()
                        LogUtil.d("seekPosition", "播放进度：${vo.startSecond * 1000L}")
                    }
                }
            }
        }
    }

    private fun initUnitTextView() {
        StrengthUnitUtils.setInOrMStrUnit(vb.center.tvSpeedCmUnit)
        var cayUnit = 0
        // The returned label and cayUnit are both chosen inside the same callback, and cayUnit is
        // read afterwards, so it relies on the listener being called before setOnUnitListener
        // returns.
        val intValue = StrengthUnitUtils.setOnUnitListener(MmKvUtils.getUnits(), object :
            OnUnitListener<Int> {
            override fun onImperial(): Int {
                cayUnit = R.string.cay_lb
                return R.string.lbs
            }

            override fun onMetric(): Int {
                cayUnit = R.string.cay_kg
                return R.string.kg
            }

        })
        vb.left.powerKg.text = XQUIUtil.getString(intValue)
        vb.right.powerKg.text = XQUIUtil.getString(intValue)
        vb.left.leftKg1.text = XQUIUtil.getString(cayUnit)
    }

    private fun setStageSportData() {
        // Shows the helper's per-stage counts and does nothing while no helper exists.
        videoSportDataHelper?.let {
            it.getStageSportData().run {
                vb.center.minKcalTv.text = groupMoveNum.toString()
                vb.center.minCountTv2.text = stageTotalWorkoutNum.toString()
                vb.center.minCountTv.text = groupWorkoutNum.toString()
            }
        }
    }

    private fun initClick() {
        vb.top.backIv.onClickDelay {
            onBackPressed()
        }
        vb.top.rankingIv.onClickDelay {
            if (rankingItemFragment != null) {
                setShowAndGonRankingView()
            }
        }
        vb.stageClick.onClickDelay {
            if (vb.stageRecycle.visibility == View.VISIBLE) {
                vb.stageRecycle.visibility = View.GONE
            } else {
                vb.stageRecycle.visibility = View.VISIBLE
            }
        }
        vb.top.deviceIv.onClickDelay {
            JumpUtils.jumpARouter("/deviceXQPhone/my/activity")
        }
        // Needs a connected device. If workState is 2, the device is stopped; otherwise a start
        // countdown is shown.
        vb.center.minStartPause.onClickDelay {
            if (!YjDeviceManger.getInstance().isConnected()) {
                ToastUtils.showShortToast(R.string.please_first_connect)
                return@onClickDelay
            }
            if (StrengthSportData.instant.workState == 2) {
                BleControllerHelper.stop()
            } else {
                // Picks the start weight in this order: the current stage's workoutWeight in auto
                // mode, else weightSet if positive, else the first stage's. For example, with auto
                // off and no reading yet, weightSet is 0, so data[0] is used.
                setStartDialog(if (isAutoJust) (mStageAdapter.data[mStageAdapter.position] as CourseData.CourseActionVo).workoutWeight else if (weightSet > 0) weightSet else (mStageAdapter.data[0] as CourseData.CourseActionVo).workoutWeight,true)
            }
        }
        vb.top.switchTv.text = StrengthUnitUtils.getKgOrLbStrUnit()
        vb.top.switchTv.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.action_dot_bg_kg, 0, 0, 0
        )
        vb.right.powerKg.text = StrengthUnitUtils.getKgOrLbStrUnit()
        // These labels are set here, but initView calls initUnitTextView after initClick, so its
        // unit strings replace these powerKg texts.
        vb.left.powerKg.text = StrengthUnitUtils.getKgOrLbStrUnit()
        vb.top.switchTv.onClickDelay {
            // Toggles between gear display and weight-unit display by comparing the button's text
            // with the gear string, then redraws both side readouts.
            if (XQUIUtil.getString(R.string.gear) == vb.top.switchTv.text.toString()) {
                vb.top.switchTv.text = StrengthUnitUtils.getKgOrLbStrUnit()
                vb.top.switchTv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.action_dot_bg_kg, 0, 0, 0
                )
                vb.right.powerKg.text = StrengthUnitUtils.getKgOrLbStrUnit()
                vb.left.powerKg.text = StrengthUnitUtils.getKgOrLbStrUnit()
            } else {
                vb.top.switchTv.text = XQUIUtil.getString(R.string.gear)
                vb.top.switchTv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.action_dot_bg_gear, 0, 0, 0
                )
                vb.right.powerKg.text = XQUIUtil.getString(R.string.gear)
                vb.left.powerKg.text = XQUIUtil.getString(R.string.gear)
            }
            setKgAndGearData(StrengthSportData.instant)
        }
        vb.left.minLeft.onClickDelay {
            setShowSelectKgDialog()
        }
        vb.right.minRight.onClickDelay {
            setShowSelectKgDialog()
        }
        vb.top.liveRefreshIv.onClickDelay {
            // Refreshing a live stream releases the player and starts it again from scratch.
            it.rotation()
            vb.videoView.release()
            vb.videoView.startPlayLogic()
        }
    }

    /**
     * Callers reach this only after the fragment exists: the icon click checks for null, and the
     * fragment's own callback calls it. llEnd is hidden while the ranking is shown.
     */
    private fun setShowAndGonRankingView() {
        supportFragmentManager.beginTransaction().apply {
            if (rankingItemFragment!!.isHidden) {
                show(rankingItemFragment!!)
                vb.llEnd.visibility = View.GONE
            } else {
                hide(rankingItemFragment!!)
                vb.llEnd.visibility = View.VISIBLE
            }
            commit()
        }

    }

    /**
     * Only one countdown exists at a time. The parameter shadows the field, and the weight is sent
     * to the device when the dialog is dismissed, not when it is shown.
     */
    private fun setStartDialog(weightSet: Float,isClick:Boolean = false) {
        if (mCountDialog == null) {
            val instant = ScreenCountDialog.getInstant(
                weightSet,isClick)
            instant.setOnDismissListener {
                BleControllerHelper.setKg(weightSet)
                mCountDialog = null
            }
            instant.show(supportFragmentManager, "")
            mCountDialog = instant
        }
    }

    private fun setKgAndGearData(it: StrengthSportData) {
        // Gear values are shown only when the left label matches the power_kg_gear2 string;
        // otherwise the left and right weights are converted to the current unit.
        if (XQUIUtil.getString(R.string.power_kg_gear2) == vb.left.powerKg.text.toString()) {
            vb.left.minLeftTv.text = "${it.gear}"
            vb.right.minRightTv.text = "${it.gearRight}"
        } else {
            vb.left.minLeftTv.text = StrengthUnitUtils.getKgToLbStr(it.widthKg)
            vb.right.minRightTv.text = StrengthUnitUtils.getKgToLbStr(it.widthKgRight)
        }
    }

    private fun setShowSelectKgDialog() {
        if (!YjDeviceManger.getInstance().isConnected()) {
            ToastUtils.showShortToast(R.string.please_first_connect)
            return
        }
        // On dismiss, the dialog's auto choice becomes isAutoJust, which changes how later
        // countdowns and start presses choose their weight.
        if (mControllerKgDialog == null) {
            mControllerKgDialog = ControllerKgDialog.getInstant(isAutoJust)
            mControllerKgDialog?.setOnDismissListener {
                isAutoJust = mControllerKgDialog?.isAuto ?: false
                mControllerKgDialog = null
            }
            mControllerKgDialog?.show(supportFragmentManager, "")
        }
    }

    override fun initViewModelBindUi() {
        // On success, a pending share request is cleared and opens the share page, leaving the
        // activity open; otherwise the activity finishes. On failure, one dialog action finishes
        // and the other retries setPostHistory with isSubType.
        viewModel.sportStatusData.observe(this) {
            if (it) {
                if (getMSportEndShowDialog()?.isClickShare == true) {
                    getMSportEndShowDialog()?.isClickShare = false
                    JumpUtils.webView(WebConstants.getShareUrlCourse(watchRecodeId))
                } else {
                    finish()
                }
            } else {
                CommonDialogUtils.getTipCommDialog(
                    mContext,
                    R.string.sub_error,
                    R.string.sub_error,
                    R.string.reset_sub,
                    R.string.exit,
                    false,
                    {
                        finish()
                    },
                    {
                        setPostHistory(isSubType)
                    }
                )
            }
        }
    }

    private fun setConnectImageView(status: Boolean) {
        // A disconnect resets the start/pause icon at once, but the device icon is refreshed only
        // in landscape orientation.
        if (!status) {
            vb.center.minStartPause.setImageResource(R.drawable.ic_min_start)
        }
        if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            return
        }
        vb.top.deviceIv.setConnectIcon()
    }

    override fun onBackPressed() {
        // super is not called. Leaving goes through setPostHistory, and the activity finishes
        // later through sportStatusData or the end dialog.
        setPostHistory(true)
    }

    private fun setPostHistory(isClickBack: Boolean) {
        isSubType = isClickBack
        // Without a helper, no session was started, so only the exit dialog is shown and nothing
        // is posted.
        if (videoSportDataHelper == null) {
            getMSportEndShowDialog()?.setExitDialog(this)
            return
        }
        // The record is captured once here, using the current playback second and the ranking
        // fragment's mRank, or 0 without one. Both the exit and end callbacks post this same
        // record.
        val sportHistoryData = videoSportDataHelper!!.getSportHistoryData(
            vb.videoView.secondDuration,
            rankingItemFragment?.mRank ?: 0
        )
        getMSportEndShowDialog()?.let {
            it.isClickBack = isClickBack
            it.exit = {
                viewModel.setPostHistoryData(sportHistoryData, courseData.playType)
            }
            it.setEndShowDialog {
                viewModel.setPostHistoryData(sportHistoryData, courseData.playType)
            }
        }

    }
    /**
     * Marks the end dialog's share flag before posting, so a successful post opens the share page
     * instead of finishing the activity.
     */
    private fun setSharePostHistory(){
        if (videoSportDataHelper == null) {
            return
        }
        getMSportEndShowDialog()?.apply {
            isClickShare = true
        }
        val sportHistoryData = videoSportDataHelper!!.getSportHistoryData(
            vb.videoView.secondDuration,
            rankingItemFragment?.mRank ?: 0
        )
        viewModel.setPostHistoryData(sportHistoryData, courseData.playType)
    }


    /**
     * The heart view and player are stopped, and the helper stores live data from courseData
     * before super runs. After that, the socket is disposed, the sport-page flag is cleared, the
     * shared data is reset and the helper is cleaned last.
     */
    override fun onDestroyApp() {
        vb.heartView.setDisposable()
        vb.videoView.onDestroy()
        videoSportDataHelper?.setLiveSportData(courseData)
        super.onDestroyApp()
        mConnectWeb?.disposable()
        ConfigSport.isSportPage = false
        StrengthSportData.instant.resetSportData()
        videoSportDataHelper?.onClean()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The device is told to stop whenever the activity is destroyed, after the base teardown.
        BleControllerHelper.stop()
    }

    override fun onResume() {
        super.onResume()
        ConfigSport.isSportPage = true
        setConnectImageView(YjDeviceManger.getInstance().isConnected())
        // While the pay dialog is up, playback resumes only if the user is now VIP, and then the
        // dialog is dismissed; otherwise playback simply resumes.
        if (mPayDialog != null) {
            if (UserUtil2.vipStatus) {
                vb.videoView.start()
                mPayDialog?.dismissAll()
            }
        } else {
            vb.videoView.start()
        }
        vb.vipView.setOnResume()
    }

    override fun onPause() {
        super.onPause()
        vb.videoView.pause()
    }

    override val layoutRes: Int
        get() = 0

    override val size667: Float
        get() = 700F
}
