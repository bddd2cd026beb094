/*
 * Lists, page by page, the users who trained one workout mode, and lets the viewer follow them.
 * Paging runs in a loop: LoadItemDataClass calls initData for each page, initData asks the view
 * model for the helper's current page, and the joinUserData observer hands the result back to the
 * helper. A follow tap goes to the view model, and its result updates every row for that user in
 * place.
 */
package com.telnono.dyn

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.dyn.view.AvatarPhotoImageView
import com.telnono.dyn.vm.DynViewModel
import com.telnono.my.R
import com.telnono.my.databinding.MyActivityJoinBinding
import com.uni.top.common.bean.JoinUserData
import com.uni.top.common.util.UserUtil2
import com.uni.top.common.wiget.FollowStatusButton
import com.yj.glide.GlideUtils
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.yj.ui.base.item.LoadItemDataClass
import com.yj.util.XQUIUtil

/**
 * The users who trained a shared mode (extra "id", its workoutModeId): how often and how long,
 * with a follow button.
 */
class JoinUserActivity :
    BaseMVVMTitleBindingActivity<DynViewModel, MyActivityJoinBinding>(MyActivityJoinBinding::inflate) {

    /**
     * Defaults to 0 when the extra is missing.
     */
    private val workoutModeId by lazy { intent.getIntExtra("id", 0) }
    private val mAdapter = JoinUserAdapter()
    private var loadHelper: LoadItemDataClass<JoinUserData>? = null

    override fun getTitleText(): Int = R.string.join_user

    override fun initViewModelBindUi() {
        // Results that arrive before initView creates the helper are dropped.
        viewModel.joinUserData.observe(this) { loadHelper?.setLoadSuccessData(it) }
        viewModel.followStatusData.observe(this) { request ->
            mAdapter.data.forEachIndexed { i, user ->
                if (user.userId == request.followedUserId) {
                    user.followStatus = request.followStatus
                    mAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    override fun initView() {
        viewBinding.recycle.adapter = mAdapter
        // Refresh and load-more re-enter initData.
        loadHelper = LoadItemDataClass(mContext, mAdapter, viewBinding.recycle, viewBinding.refresh) { initData() }
        mAdapter.addChildClickViewIds(R.id.bt_follow)
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val user = mAdapter.data[position]
            viewModel.setFollowStatus(user.userId, true, user.followStatus)
        }
    }

    override fun initData() {
        // Falls back to page 1 while the helper does not exist yet.
        viewModel.getJoinUserList(workoutModeId, loadHelper?.mCurrentPager ?: 1)
    }

    private class JoinUserAdapter :
        BaseQuickAdapter<JoinUserData, BaseViewHolder>(R.layout.my_item_recycle_join_user), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: JoinUserData) {
            // (duration + 59) / 60 is a division by 60 rounded up: 61 gives 2, 120 gives 2, 0
            // gives 0.
            holder.setText(R.id.tv_name, item.nickname)
                .setText(R.id.tv_dsc, String.format(XQUIUtil.getString(R.string.join_user_dsc),
                    item.workoutModeTimes, (item.workoutModeDuration + 59) / 60))
                .setGone(R.id.bt_follow, item.userId == UserUtil2.userId)
            val avatar = holder.getView<AvatarPhotoImageView>(R.id.iv_avatar)
            // The avatar view carries the row's userId along with its image.
            avatar.userId = item.userId
            GlideUtils.loadAvatar(context, item.photo, avatar)
            // Set on every bind because view holders are reused for other users.
            holder.getView<FollowStatusButton>(R.id.bt_follow).setFollowStatus(item.followStatus)
        }
    }
}
