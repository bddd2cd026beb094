/*
 * Shows a looping video with a cover image inside a fragment, with the play and cover URLs passed
 * through the fragment arguments.
 */
package com.telnono.sport.tran

import android.os.Bundle
import com.telnono.action.databinding.ActionFragmentVideoPlayBinding
import com.yj.ui.base.fragment.binding.BaseBindingFragment

class SportVideoPlayFragment : BaseBindingFragment<ActionFragmentVideoPlayBinding>(
    ActionFragmentVideoPlayBinding::inflate
) {

    override fun initView() {
        // Missing arguments fall back to empty strings, so setPlayUrl always gets non-null values.
        val playUrl = arguments?.getString("url") ?: ""
        val coverUrl = arguments?.getString("coverUrl") ?: ""
        setPlayUrl(playUrl, coverUrl)
    }


    fun setPlayUrl(playUrl: String, coverUrl: String) {
        // Calls made while the fragment is not attached are dropped without effect, so callers
        // must call again after attachment to change the video.
        if (isAdded) {
            viewBinding.videoPlay.apply {
                setLooping(true)
                setUrl(playUrl, coverUrl)
            }
        }
    }

    companion object {
        /**
         * Null URLs are stored as empty strings under the same keys that initView reads back.
         */
        fun getInstant(playUrl: String?, coverUrl: String?): SportVideoPlayFragment {
            val fragment = SportVideoPlayFragment()
            val bundle = Bundle()
            bundle.putString("url", playUrl ?: "")
            bundle.putString("coverUrl", coverUrl ?: "")
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Nothing to load here; playback is configured entirely from initView.
     */
    override fun initData() {

    }
}
