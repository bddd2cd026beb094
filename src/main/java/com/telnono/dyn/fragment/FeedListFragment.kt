/*
 * Lists feed posts for one search tag, paging through DynViewModel and showing them in DynAdapter.
 * initFirstVisible reads the tag from the arguments into mSearchTag, builds the loading helper and
 * wires item taps. Every write to mSearchTag resets the helper's page and calls initData, which
 * requests the helper's current page for that tag. Results come back through observers: new pages
 * to the helper, and deletions, like and follow changes to the adapter.
 */
package com.telnono.dyn.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.common.aop.CommonAnnotation
import com.common.yj.utils.CommonDialogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telnono.dyn.DynDetailsActivity
import com.telnono.dyn.adapter.DynAdapter
import com.telnono.dyn.vm.DynViewModel
import com.telnono.my.R
import com.telnono.my.databinding.MyRecycleBinding
import com.uni.top.common.bean.AlbumPhotoData
import com.uni.top.common.bean.FeedDataBean
import com.uni.top.common.bean.FollowRequest
import com.uni.top.common.bean.LikePar
import com.uni.top.common.util.UserUtil2
import com.yj.ui.base.fragment2.binding.BaseMVVMBindingListFragment2
import com.yj.ui.base.item.LoadItemDataClass
import com.yj.util.onItemChildClickDelay
import com.yj.util.onItemClickDelay

/**
 * 搜索话题帖子
 */
@CommonAnnotation(fistDefaultInitData = false)
class FeedListFragment :
    BaseMVVMBindingListFragment2<DynViewModel, MyRecycleBinding>(MyRecycleBinding::inflate) {

    private val mAdapter = DynAdapter()

    /**
     * Setting this restarts the list, so a new tag never continues from the old tag's page number.
     */
    var mSearchTag: String? = null
        set(value) {
            field = value
            mLoadingHelper?.resetCurrentPagerNo()
            initData()
        }

    private var mLoadingHelper: LoadItemDataClass<FeedDataBean>? = null

    companion object {
        fun getInstant(searchTag: String): FeedListFragment {
            return FeedListFragment().apply {
                arguments = Bundle().apply {
                    putString("searchTag", searchTag)
                }
            }
        }
    }

    override fun initViewModelBindUi() {
        viewModel.feedListData.observe(this) {
            mLoadingHelper?.setLoadSuccessData(it)
        }
        viewModel.deleteFeedData.observe(this) {
            mAdapter.deleteFeed(it)
        }
        viewModel.followStatusData.observe(this) {
            mAdapter.setFollowStatus(it)
        }

        // Keeps like and follow state in step with changes posted from this list's own taps and from
        // other screens, such as the details page; a like is applied here only, once.
        LiveEventBus.get<LikePar>("like_event").observe(this) {
            mAdapter.setLikeStatus(it)
        }

        LiveEventBus.get<FollowRequest>("follow_event").observe(this) {
            mAdapter.setFollowStatus(it)
        }
    }

    override fun initFirstVisible() {
        // This runs before mLoadingHelper exists, so the setter skips the reset and initData falls
        // back to page 1, making getFeedList(1, tag) the first request.
        mSearchTag = arguments?.getString("searchTag")
        viewBinding.rvRecycle.layoutParams.apply {
            // The cast requires rvRecycle's parent to be a FrameLayout; assigning the params back
            // applies the full-width change.
            this as FrameLayout.LayoutParams
            width = FrameLayout.LayoutParams.MATCH_PARENT
            viewBinding.rvRecycle.layoutParams = this
        }

        mLoadingHelper =
            LoadItemDataClass(mContext, mAdapter, viewBinding.rvRecycle, viewBinding.refresh) {
                // The helper calls back here to load whatever page it has set in mCurrentPager.
                initData()
            }

        viewBinding.rvRecycle.adapter = mAdapter

        mAdapter.onItemClickDelay { _, _, position ->
            jumpDetails(mAdapter.data[position] as FeedDataBean)
        }

        mAdapter.onItemChildClickDelay { _, view, position ->
            val bean = mAdapter.data[position] as FeedDataBean
            when (view.id) {
                R.id.tv_like -> {
                    // The current liked flag goes with the request so the view model can choose
                    // between like and cancel; this tap does not touch the row, which changes only
                    // through the like observer.
                    viewModel.setLikeAndCancel(
                        LikePar(
                            bean.feedId,
                            UserUtil2.getUserId(),
                            bean.feedLiked
                        )
                    )
                }

                R.id.iv_delete -> {
                    // Deletion runs only after the user confirms; the row is removed when
                    // deleteFeedData reports back.
                    CommonDialogUtils.getTipCommDialog(
                        mContext,
                        R.string.is_delete
                    ) {
                        viewModel.deleteFeed(bean.feedId)
                    }
                }

                R.id.tv_comment -> {
                    jumpDetails(bean)
                }
                R.id.bt_follow -> {
                    // Sends the author id with the current follow status; the row updates from
                    // followStatusData or the follow event.
                    viewModel.setFollowStatus(bean.userId, true, bean.followStatus)

                }
            }
        }
    }

    /**
     *  跳转到详情页
     */
    private fun jumpDetails(data: FeedDataBean) {
        // The detail screen gets the full bean plus a photo holder carrying the large cover URL.
        val albumDta = AlbumPhotoData()
        albumDta.photoUrl = data.getCoverUrlBig()
        startActivity(
            Intent(mContext, DynDetailsActivity::class.java).apply {
                putExtra("key_feed_data", data)
                putExtra("key_album_data", albumDta)
            }
        )
    }

    override fun initData() {
        // The tag may be null when the arguments lacked it, and it is passed on as it stands.
        viewModel.getFeedList(mLoadingHelper?.mCurrentPager ?: 1, mSearchTag)
    }
}
