/*
 * A video player view built on StandardGSYVideoPlayer that serves both recorded and timed live
 * playback. It reports remaining time, elapsed seconds and network speed to a
 * VideoViewEventListener. setEventListener must run with a non-null listener before
 * setLiveProgress or any live path, because those read the listener with !!. For recorded video,
 * setProgressAndTime reports progress only once playback has reached the last seek target. For
 * live video, a one-second timer computes the values from the listener's begin and end timestamps.
 * Switching URL prepares a temporary manager, which replaces the global manager after its seek
 * completes.
 */
package com.telnono.sport.video

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.telnono.action.R
import com.telnono.action.databinding.ActionVideoLayoutNewViewBinding
import com.telnono.sport.video.view.VideoLiveCountTimeView
import com.telnono.sport.video.view.VideoViewEventListener
import com.uni.top.common.util.FormatUtil
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class VideoNewPlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : StandardGSYVideoPlayer(context, attrs) {
    private var mCountDownView: VideoLiveCountTimeView? = null
    /**
     * Bound in init to the first child view, which holds the layout returned by getLayoutId.
     */
    lateinit var vb: ActionVideoLayoutNewViewBinding
    private var mCall: VideoViewEventListener? = null
    private var mLiveDisposable: Disposable? = null
    /**
     * Set to true on the first switch to playing, and nothing in this class sets it back, so
     * onPlaySuccess fires once per view.
     */
    var isPlaySuccess = false
    /**
     * Assigning a button shows the start icon and attaches a delayed-click toggle. The toggle
     * checks the global manager's playing state, not this view's state.
     */
    var playStatusButton: View? = null
        set(value) {
            field = value
            field?.setBackgroundResource(R.drawable.ic_min_v_start)
            field?.onClickDelay {
                if(GSYVideoManager.instance().isPlaying){
                    pause()
                    playStatusButton?.setBackgroundResource(R.drawable.ic_min_v_start)
                }else{
                    start()
                    playStatusButton?.setBackgroundResource(R.drawable.ic_min_v_pause)
                }
            }
        }

    /**
     * Kept so that setResetPlay and resolveChangedResult can reapply the last URL.
     */
    private var playUrl:String?=null
    fun setPlayUrl(url:String?) {
        playUrl = url
        // Sets up without cache-while-playing and with an empty title.
        setUp(url, false,"")
    }

    override fun init(context: Context?) {
        // These are global static settings made before super.init: the Exo2 core, show type 4 and
        // MediaCodec decoding on a texture.
        Debuger.enable()
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        GSYVideoType.setShowType(4)
        GSYVideoType.enableMediaCodec()
        GSYVideoType.enableMediaCodecTexture()
        super.init(context)
        // Replaces the manager's whole option list with this single accurate-seek option.
        val option = VideoOptionModel(4, "enable-accurate-seek", 1)
        val list = mutableListOf<VideoOptionModel>()
        list.add(option)
        GSYVideoManager.instance().optionModelList = list

        vb = ActionVideoLayoutNewViewBinding.bind(getChildAt(0))
    }

    override fun getLayoutId(): Int {
        return R.layout.action_video_layout_new_view
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false
        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false
        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false
    }

    /**
     * 设置直播倒计时
     */
    fun setLiveProgress() {
        // The elvis keeps a single subscription. Calling again does nothing, even after the timer
        // was disposed, because the reference is never cleared. The first tick fires at once, then
        // one fires every second, and each is handled on the main thread.
        mLiveDisposable = mLiveDisposable ?: Observable.interval(0, 1000, TimeUnit.MILLISECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val currTime = System.currentTimeMillis()
                // Example: end 10,000,000 ms and now 9,990,000 give timeLeft 10,000; begin
                // 9,900,000 gives useTime 90,000, so secondDuration is 90.
                val timeLeft = mCall!!.liveEndTime() - currTime
                val useTime = currTime - mCall!!.liveBeginTime()

                // When the end is reached, the tick shows the end text and stops the timer. It
                // still goes on to report onInterval, with a zero or negative timeLeft.
                if (timeLeft <= 0) {
                    vb.errorView.visibility = View.VISIBLE
                    vb.errorView.text = XQUIUtil.getString(R.string.pay_end)
                    mLiveDisposable?.dispose()
                    mCall?.onPlayOver()
                }
                val times = FormatUtil.timeToSecond(timeLeft)
                secondDuration = (useTime / 1000).toInt()
                val size = FormatUtil.formatSizeWithKMG(netSpeed)+"/s"

                mCall!!.onInterval(times,secondDuration,size)

            }

    }

    var secondDuration = 0
    var seekValue = 0L//单位是毫秒
    /**
     * 进度回调
     * @param progress
     * @param secProgress
     * @param currentTime
     * @param totalTime
     */
    override fun setProgressAndTime(
        progress: Long,
        secProgress: Long,
        currentTime: Long,
        totalTime: Long,
        forceChange: Boolean
    ) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange)
        // Live playback is reported by the interval timer instead, so this returns early for live
        // and when no listener is set.
        if (mCall == null || mCall!!.isLivePlay()) {
            return
        }
        // Example: totalTime 120,000 and currentTime 45,500 pass 74,500 ms to timeToSecond and set
        // secondDuration to 45.
        val times = FormatUtil.timeToSecond(totalTime - currentTime)
        secondDuration = (currentTime / 1000).toInt()

        val size = FormatUtil.formatSizeWithKMG(netSpeed)+"/s"
        //回调剩余时间，当前秒，网速

        if(isPositionAsync()){
            mCall!!.onInterval(times,secondDuration,size)
        }

    }



    /**
     * Super is not called, so double taps go only to the listener.
     */
    override fun touchDoubleUp(e: MotionEvent?) {
        if (mCall != null) {
            mCall!!.onDoubleTap()
        }
    }

    /**
     * Super is not called, so the default control toggle is replaced by the listener callback.
     */
    override fun onClickUiToggle(e: MotionEvent?) {
        if (mCall != null) {
            mCall!!.onSingleTapConfirmed()
        }
    }

    override fun onAutoCompletion() {
        // Super is not called; completion reports onPlayOver, shows the end text and stops any
        // live timer.
        if (mCall != null) mCall!!.onPlayOver()//播放结束
        vb.errorView.visibility = View.VISIBLE
        vb.errorView.text = XQUIUtil.getString(R.string.pay_end)
        mLiveDisposable?.dispose()
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        vb.errorView.visibility = View.GONE
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        vb.errorView.visibility = View.GONE
        if (!isPlaySuccess) {
            //第一次播放才执行
            isPlaySuccess = true
            mCall?.onPlaySuccess()
            playStatusButton?.setBackgroundResource(R.drawable.ic_min_v_pause)

        }

    }

    override fun changeUiToError() {
        super.changeUiToError()
        vb.errorView.visibility = View.VISIBLE
    }


    /**
     * The listener must be non-null, since addLiveCountDownView reads it right away.
     */
    fun setEventListener(call: VideoViewEventListener?) {
        mCall = call
        addLiveCountDownView()
    }

    /**
     * 设置直播倒计时
     */
    private fun addLiveCountDownView() {
        // Example: a begin time 60,000 ms ahead on a live stream adds a countdown view. A begin
        // time in the past, or recorded video, tells the listener false at once.
        val timeLeft = mCall!!.liveBeginTime() - System.currentTimeMillis()
        if (mCall!!.isLivePlay() && timeLeft > 0) {
            var countDownView = mCountDownView
            // An existing countdown view is reused, so repeated calls don't add a second one.
            if (countDownView == null) {
                countDownView = VideoLiveCountTimeView(mContext, mCall!!.liveBeginTime(),
                    {
                        removeView(mCountDownView!!.view)
                        //倒计时结束的时候，直播开始
                        mCall!!.onLiveSurplusTimeOver(true)
                    })
                addView(countDownView.view)
            }
            mCountDownView = countDownView
        } else {
            mCall!!.onLiveSurplusTimeOver(false)
        }
    }


    /**
     * 倒计时是否结束
     */
    fun getIsLiveSurplusTimeOver(): Boolean {
        // With no countdown view this reports true, so the countdown counts as finished.
        return mCountDownView?.getIsLiveSurplusTimeOver() ?: true
    }

    /**
     * 播放&暂停
     * @return boolean 播放 ? true :false
     */
    fun switchPlayStatus(): Boolean {
        // This acts on the global manager directly and does not update playStatusButton's icon,
        // unlike start and pause. It returns the state read just after the call.
        val manager = GSYVideoManager.instance()
        if (manager.isPlaying) {
            manager.pause()
        } else {
            manager.start()
        }
        return manager.isPlaying
    }

    override fun seekTo(time: Long) {
        super.seekTo(time)
        // The value is stored in milliseconds; isPositionAsync compares it in whole seconds.
        seekValue = time
    }

    /**
     * Integer division drops the remainder: a seekValue of 30,999 compares as 30.
     */
    fun isPositionAsync():Boolean{
        //当前播放秒数是否已到达拖动的位置
        return secondDuration >= seekValue/1000
    }

    fun start() {
        GSYVideoManager.instance().start()
        playStatusButton?.setBackgroundResource(R.drawable.ic_min_v_pause)
    }
    fun pause() {
        GSYVideoManager.instance().pause()
        playStatusButton?.setBackgroundResource(R.drawable.ic_min_v_start)
    }
    fun stop() {
        GSYVideoManager.instance().stop()
    }
    fun enterFullScreen(){
        startWindowFullscreen(mContext, true, true)
    }

    /**
     * 生命周期事件释放对象
     */
    fun onDestroy() {
        // This releases the shared global player, then stops the live timer and the countdown.
        GSYVideoManager.releaseAllVideos()
        mLiveDisposable?.dispose()
        mCountDownView?.onDestroy()
    }
    /**
     * Goes through the switching path, so it acts only while playing or paused.
     */
    fun setResetPlay(){
        //重新设置播放uri
        resolveStartChange(playUrl ?: "")
    }
    override fun touchSurfaceMove(deltaX: Float, deltaY: Float, y: Float) {
        //屏蔽滑动手势
    }
    private var mTmpManager: GSYVideoManager? = null//切换清晰度时候的临时manager： 切换时候的播放内核还是用的以前的manager，因为用了onPrepared的回调，切换完毕才改变的
    /**
     * 切换播放uri
     */
    fun resolveStartChange(uri: String) {
        // The URL is stored even when the state check fails, so a later setResetPlay uses it.
        playUrl = uri
        //仅在播放中(2)或暂停(5)时切换
        if (mCurrentState == 2 || mCurrentState == 5) {
            vb.loading.visibility = View.VISIBLE
            cancelProgressTimer()
            hideAllWidget()
            mTmpManager = GSYVideoManager.tmpInstance(gsyMediaPlayerListener)
            mTmpManager?.initContext(context.applicationContext)
            // Runs after mTmpManager is assigned, so it copies uri into mUrl, which prepare then
            // opens.
            resolveChangeUrl(mCache, mCachePath, uri)
            mTmpManager?.prepare(mUrl, mMapHeadData, mLooping, mSpeed, mCache, mCachePath, null)
            changeUiToPlayingBufferingShow()
        }
    }

    private val gsyMediaPlayerListener: GSYMediaPlayerListener = object : GSYMediaPlayerListener {

        override fun onAutoCompletion() {}
        override fun onCompletion() {}
        override fun onBufferingUpdate(percent: Int) {}
        // The handover waits until the new player has seeked to the old position. The temporary
        // manager becomes the global one and takes both listeners and the surface. The old player
        // is released last.
        override fun onSeekComplete() {
            if (mTmpManager != null) {
                val originGSYVideoManager: GSYVideoBaseManager = GSYVideoManager.instance()
                GSYVideoManager.changeManager(mTmpManager)
                mTmpManager?.setLastListener(originGSYVideoManager.lastListener())
                mTmpManager?.setListener(originGSYVideoManager.listener())
                originGSYVideoManager.setDisplay(null)
                mTmpManager?.setDisplay(mSurface)
                changeUiToPlayingClear()
                resolveChangedResult()

                originGSYVideoManager.releaseMediaPlayer()
            }
        }

        // On failure the temporary player is released and the switch state is cleared on the UI
        // thread. The old manager stays global.
        override fun onError(what: Int, extra: Int) {
            if (mTmpManager != null) {
                mTmpManager?.releaseMediaPlayer()
            }
            post { resolveChangedResult() }
        }

        override fun onInfo(what: Int, extra: Int) {}
        // Starts the new player and seeks it to the old player's position; onSeekComplete then
        // finishes the handover.
        override fun onPrepared() {
            if (mTmpManager != null) {
                mTmpManager?.start()
            }
            if (mTmpManager != null) {
                mTmpManager?.seekTo(getCurrentPositionWhenPlaying())
            }
        }


        override fun onBackFullscreen() {}
        override fun onVideoSizeChanged() {}
        override fun onVideoPause() {}
        override fun onVideoResume() {}
        override fun onVideoResume(seek: Boolean) {}



    }

    /**
     * Ends a switch by clearing mTmpManager and hiding the loading indicator.
     */
    private fun resolveChangedResult() {
        mTmpManager = null
        resolveChangeUrl(mCache, mCachePath, playUrl ?: "")
        vb.loading.visibility = View.GONE
    }

    /**
     * Updates the URL and cache fields only while a switch is in progress, that is, while
     * mTmpManager is set.
     */
    private fun resolveChangeUrl(cache: Boolean, cachePath: File?, url: String) {
        if (mTmpManager != null) {
            mCache = cache
            mCachePath = cachePath
            mOriginUrl = url
            mUrl = url
        }
    }


}
