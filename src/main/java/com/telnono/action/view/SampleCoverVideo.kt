package com.telnono.action.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.telnono.action.R
import com.telnono.action.databinding.VideoLayoutCoverBinding

/**
 * A video with its cover image: the cover and the start button show until the video plays;
 * the start button plays and pauses.
 */
open class SampleCoverVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {

    /** Bound in init, which the base constructor runs before this class's initialisers. */
    private lateinit var cover: VideoLayoutCoverBinding

    override fun getLayoutId(): Int = R.layout.video_layout_cover

    override fun init(context: Context?) {
        super.init(context)
        cover = VideoLayoutCoverBinding.bind(getChildAt(0))
        mStartButton = cover.start
        cover.start.setOnClickListener { clickStartIcon() }
    }

    fun setLooping(looping: Boolean) {
        mLooping = looping
    }

    /** Sets the video and shows coverUrl until it plays. */
    open fun setUrl(url: String?, coverUrl: String?) {
        Glide.with(context.applicationContext).load(coverUrl).into(cover.thumbImage)
        cover.thumb.visibility = View.VISIBLE
        setUp(url, true, "")
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        cover.thumb.visibility = View.VISIBLE
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        cover.thumb.visibility = View.GONE
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        cover.thumb.visibility = View.VISIBLE
    }

    override fun changeUiToError() {
        super.changeUiToError()
        cover.thumb.visibility = View.VISIBLE
    }
}
