/*
 * Lists fetched through the view model arrive in mFollowAndFansData and are passed to a
 * LoadItemDataClass helper, which owns paging and refresh. The helper, the adapter and the search
 * box are set up on first show. initData chooses the plain request or the name-filtered request
 * from searchName, and a new search restarts at page 1. Tapping the follow button sends the
 * current state to the repository. The answer then updates the row and is posted on the follow
 * event bus.
 */
package com.telnono.my.follow

import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telnono.my.R
import com.telnono.my.databinding.MyFragmentFollowsUserBinding
import com.uni.top.common.api.CommonRepository
import com.uni.top.common.bean.Bean
import com.uni.top.common.bean.FollowRequest
import com.uni.top.common.util.CommonEventValManger
import com.uni.top.common.util.UserUtil2
import com.uni.top.common.util.findFirstEditText
import com.uni.top.common.wiget.FollowStatusButton
import com.yj.glide.GlideUtils
import com.yj.ui.base.fragment2.binding.BaseMVVMBindingListFragment2
import com.yj.ui.base.item.LoadItemDataClass

/**
 * One list of MyFollowsActivity: the users I follow (MODE_FOLLOW) or my fans (MODE_FANS), paged
 * and searchable by name; the button follows or unfollows.
 */
class MyFollowsFragment :
    BaseMVVMBindingListFragment2<MyWorksViewModel, MyFragmentFollowsUserBinding>(MyFragmentFollowsUserBinding::inflate) {

    /**
     * Missing arguments or a missing key fall back to MODE_FOLLOW; getInstant always sets the key.
     */
    private val mode by lazy { arguments?.getInt(KEY_MODE) ?: MODE_FOLLOW }
    private val mAdapter = FansAdapter()
    private var loadHelper: LoadItemDataClass<Bean.MyFollowAndFans>? = null
    private var searchName = ""
    private val repository by lazy { CommonRepository(bindToLifecycle()) }

    override fun initViewModelBindUi() {
        // loadHelper is null until initFirstVisible, so data that arrives before then is not
        // shown.
        viewModel.mFollowAndFansData.observe(this) { loadHelper?.setLoadSuccessData(it) }
    }

    override fun initFirstVisible() {
        loadHelper = LoadItemDataClass(mContext, mAdapter, viewBinding.rvMyFans, viewBinding.srlMyFans) { initData() }
        viewBinding.rvMyFans.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.btn_my_item_follow)
        mAdapter.setOnItemChildClickListener { _, _, position -> switchFollow(mAdapter.data[position]) }
        val box = viewBinding.searchEditBoxUser
        // The search box may be an EditText itself or a layout holding one; if it is neither,
        // search is never wired.
        val edit = box as? EditText ?: (box as? ViewGroup)?.findFirstEditText()
        edit?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                searchName = v.text.toString().trim()
                // Resets to page 1 before loading, so the new search starts from its first page.
                loadHelper?.mCurrentPager = 1
                initData()
                // Returning true marks the search or done action as handled.
                true
            } else false
        }
    }

    override fun initData() {
        val page = loadHelper?.mCurrentPager ?: 1
        if (searchName.isEmpty()) viewModel.findFollowAndFansData(mode, page)
        else viewModel.findFollowAndFansDataSearch(mode, page, searchName)
    }

    private fun switchFollow(item: Bean.MyFollowAndFans) {
        // The request carries the status as it is now. The row then shows whatever status the
        // answer returns, and other screens receive the answer through FOLLOW_EVENT.
        repository.setFollowStatus(FollowRequest(item.userId, UserUtil2.userId, item.followStatus)) { result ->
            item.followStatus = result.followStatus
            mAdapter.notifyItemChanged(mAdapter.data.indexOf(item))
            LiveEventBus.get<FollowRequest>(CommonEventValManger.FOLLOW_EVENT).post(result)
        }
    }

    private class FansAdapter :
        BaseQuickAdapter<Bean.MyFollowAndFans, BaseViewHolder>(R.layout.my_item_recycle_fans), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Bean.MyFollowAndFans) {
            // When nickname is null, userName is shown instead.
            holder.setText(R.id.tv_my_item_title, item.nickname ?: item.userName)
            GlideUtils.loadAvatar(context, item.photo, holder.getView(R.id.civ_my_item_avatar))
            holder.getView<FollowStatusButton>(R.id.btn_my_item_follow).setFollowStatus(item.followStatus)
        }
    }

    companion object {
        const val MODE_FOLLOW = 1
        const val MODE_FANS = 2
        private const val KEY_MODE = "mode"

        fun getInstant(mode: Int): MyFollowsFragment = MyFollowsFragment().apply {
            arguments = Bundle().apply { putInt(KEY_MODE, mode) }
        }
    }
}
