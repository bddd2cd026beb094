/*
 * The page uses the shared DynViewModel. getMyData fills the header for the given id, and
 * getOtherFeed pages that user's posts into a LoadItemDataClass helper. Like and follow taps on a
 * post go to the view model, whose answers update the matching rows through the adapter. initData
 * runs both requests, and the helper calls it again for refresh and for more pages.
 */
package com.telnono.my.ui

import android.view.View
import com.telnono.dyn.adapter.DynAdapter
import com.telnono.dyn.vm.DynViewModel
import com.telnono.my.R
import com.telnono.my.databinding.MyActivityUserHome2Binding
import com.uni.top.common.bean.FeedDataBean
import com.uni.top.common.bean.LikePar
import com.uni.top.common.util.UserUtil2
import com.yj.glide.GlideUtils
import com.yj.ui.base.activity.binding.BaseMVVMBindingActivity
import com.yj.ui.base.item.LoadItemDataClass
import com.yj.util.XQUIUtil
import com.yj.util.onItemChildClickDelay

/**
 * Another user's page ("/my/other/fragment", extra "id"): their avatar, name and counts, and their
 * posts, which can be liked and whose author can be followed.
 */
class OtherUserActivity :
    BaseMVVMBindingActivity<DynViewModel, MyActivityUserHome2Binding>(MyActivityUserHome2Binding::inflate) {

    /**
     * 0 when the extra is missing; the value is passed on unchanged.
     */
    private val otherId by lazy { intent.getIntExtra("id", 0) }
    private val mAdapter = DynAdapter()
    private var loadHelper: LoadItemDataClass<FeedDataBean>? = null

    override fun initViewModelBindUi() {
        viewModel.myData.observe(this) {
            // A null profile leaves the header as it was.
            if (it == null) return@observe
            val top = viewBinding.top
            GlideUtils.loadAvatar(mContext, it.photo, top.civAvatar)
            top.tvName.text = it.nickname
            top.follow.tvFollow.text = it.followingCount.toString()
            top.follow.tvFans.text = it.followedCount.toString()
            top.follow.tvPoint.text = XQUIUtil.getKStr2(it.points.toFloat())
        }
        viewModel.feedListData.observe(this) { loadHelper?.setLoadSuccessData(it) }
        viewModel.likeData.observe(this) { mAdapter.setLikeStatus(it) }
        viewModel.followStatusData.observe(this) { mAdapter.setFollowStatus(it) }
    }

    override fun initView() {
        // the Me page's own controls are not part of another user's page
        viewBinding.top.run { listOf(payVip, ivMsg, dslTab, homeSelectDevice, homeSelectIv).forEach { it.visibility = View.GONE } }
        viewBinding.myRecycle.adapter = mAdapter
        // Created after the adapter is set; its lambda reloads using the helper's current page.
        loadHelper = LoadItemDataClass(mContext, mAdapter, viewBinding.myRecycle, viewBinding.refresh) { initData() }
        mAdapter.onItemChildClickDelay { _, view, position ->
            val bean = mAdapter.data[position]
            when (view.id) {
                // Sends the post's current liked state; the result comes back through likeData.
                R.id.tv_like -> viewModel.setLikeAndCancel(LikePar(bean.feedId, UserUtil2.getUserId(), bean.feedLiked))
                R.id.bt_follow -> viewModel.setFollowStatus(bean.userId, true, bean.followStatus)
            }
        }
    }

    override fun initData() {
        viewModel.getMyData(otherId)
        // The page comes from the helper, or 1 before the helper exists. A refresh therefore also
        // reloads the header.
        viewModel.getOtherFeed(UserUtil2.userId, otherId, loadHelper?.mCurrentPager ?: 1)
    }
}
