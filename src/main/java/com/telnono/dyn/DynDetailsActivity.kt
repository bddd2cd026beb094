/*
 * Shows one feed taken from the intent extras: a header with poster, cover, like and follow, the
 * training actions, a FeedDetailsFragment in the centre and a comment thread. Like and follow taps
 * call the view model, and its observers write each result back into the same feed object and the
 * header. initView creates the comment helper and initData loads it, so initView has to run first
 * or no comments are fetched. A missing feed extra makes initView return early, leaving the screen
 * unfilled and the comments unloaded.
 */
package com.telnono.dyn

import android.view.View
import com.bumptech.glide.Glide
import com.telnono.dyn.fragment.FeedDetailsFragment
import com.telnono.dyn.utils.DynCommentHelper
import com.telnono.dyn.vm.DynViewModel
import com.telnono.my.R
import com.telnono.my.databinding.MyActivityDynDetailsBinding
import com.uni.top.common.bean.AlbumPhotoData
import com.uni.top.common.bean.FeedDataBean
import com.uni.top.common.bean.LikePar
import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.UserUtil2
import com.yj.glide.GlideUtils
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.yj.util.ToastUtils
import com.yj.util.onClickDelay

/**
 * One feed (extras "key_feed_data", the feed, and "key_album_data", its cover): the poster with
 * follow, the cover, the shared training figures, like, and the comments. A shared training mode
 * can be copied into my modes or trained at once.
 */
class DynDetailsActivity :
    BaseMVVMTitleBindingActivity<DynViewModel, MyActivityDynDetailsBinding>(MyActivityDynDetailsBinding::inflate) {

    /**
     * Lazy, so the extra is read once, and the observers and click handlers all share and update
     * this one object.
     */
    private val feed by lazy { intent.getParcelableExtra<FeedDataBean>("key_feed_data") }
    private var comments: DynCommentHelper? = null

    override fun getTitleText(): Int = R.string.dyn_details

    override fun initViewModelBindUi() {
        viewModel.likeData.observe(this) {
            val data = feed ?: return@observe
            // With 12 likes, status 1 gives 13; any other status then takes it back to 12.
            data.feedLikeNum += if (it.likeStatus == 1) 1 else -1
            data.feedLiked = it.likeStatus
            viewBinding.top.tvLike.setLikeStatus(data.feedLiked, data.feedLikeNum)
        }
        viewModel.followStatusData.observe(this) {
            // Stored back into feed so the next follow tap sends the current status.
            feed?.followStatus = it.followStatus
            viewBinding.top.btFollow.setFollowStatus(it.followStatus)
        }
        // Only a toast; the copy result itself is not inspected.
        viewModel.copyModelData.observe(this) { ToastUtils.showShortToast(R.string.success) }
    }

    override fun initView() {
        val data = feed ?: return
        val album = intent.getParcelableExtra<AlbumPhotoData>("key_album_data")
        viewBinding.top.apply {
            tvNickName.text = data.nickname
            GlideUtils.loadAvatar(mContext, data.photo, ivAvatar)
            Glide.with(mContext).load(album?.photoUrl).into(ivCover)
            tvLike.setLikeStatus(data.feedLiked, data.feedLikeNum)
            tvComment.setCommentStatus(data.commentNum)
            btFollow.setFollowStatus(data.followStatus)
            // No follow button on my own feed.
            btFollow.visibility = if (data.userId == UserUtil2.userId) View.GONE else View.VISIBLE
            // data is the same object the followStatusData observer updates, so each tap reads the
            // latest status.
            btFollow.onClickDelay { viewModel.setFollowStatus(data.userId, true, data.followStatus) }
            // feedLiked is read at tap time, after the likeData observer has updated it.
            tvLike.onClickDelay { viewModel.setLikeAndCancel(LikePar(data.feedId, UserUtil2.userId, data.feedLiked)) }
            btModel.visibility = View.GONE
        }
        // Photo feeds (feedType 1) carry no training.
        if (data.feedType == 1) {
            viewBinding.llBottom.visibility = View.GONE
        } else {
            // Both copying and starting use workoutModeId; training opens the route
            // "/action/template/act" with it as "id".
            viewBinding.btCopy.onClickDelay { viewModel.copyModel(data.workoutModeId) }
            viewBinding.btStart.onClickDelay {
                JumpUtils.jumpARouter("/action/template/act", "id", data.workoutModeId)
            }
        }
        // replace removes any fragment already in fl_center_view before adding the feed body.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_center_view, FeedDetailsFragment.getInstant(data))
            .commit()
        // Only the first input bar and the main list are used; the second and third inputs and the
        // extra comment area stay hidden.
        viewBinding.input2.root.visibility = View.GONE
        viewBinding.input3.root.visibility = View.GONE
        viewBinding.llComment2.visibility = View.GONE
        viewBinding.rvRecycleSpace.visibility = View.GONE
        // true marks feed comments, and myFeed becomes the helper's myRelease, which the comment
        // menu receives.
        comments = DynCommentHelper(
            this, viewModel, viewBinding.rvRecycle, viewBinding.refresh, viewBinding.input,
            viewBinding.tvAllComment, data.feedId, true, data.myFeed
        )
    }

    override fun initData() {
        // Null when the feed extra was missing, so nothing is loaded.
        comments?.load()
    }
}
