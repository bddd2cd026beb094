/*
 * Lists the current user's own feed posts and handles like, delete, follow and comment taps on
 * them. Setup waits for initFirstVisible, which creates the paging helper, attaches the adapter
 * and wires the click handlers. initData asks DynViewModel for a page, and the observers push each
 * result into the helper or adapter. After a delete, the list is reloaded. The feed count on a
 * parent MyFragment2 is also updated, and onRefresh resets paging before reloading.
 */
package com.telnono.my.ui

import android.content.Intent
import com.blankj.utilcode.util.StringUtils
import com.common.yj.utils.CommonDialogUtils
import com.telnono.dyn.DynDetailsActivity
import com.telnono.dyn.adapter.DynAdapter
import com.telnono.dyn.vm.DynViewModel
import com.telnono.my.R
import com.telnono.my.databinding.MyRecycleBinding
import com.uni.top.common.bean.AlbumPhotoData
import com.uni.top.common.bean.FeedDataBean
import com.uni.top.common.bean.LikePar
import com.uni.top.common.util.UserUtil2
import com.yj.ui.base.fragment2.binding.BaseMVVMBindingListFragment2
import com.yj.ui.base.item.LoadItemDataClass
import com.yj.util.onItemChildClickDelay
import com.yj.util.onItemClickDelay

class MyDnyFragment : BaseMVVMBindingListFragment2<DynViewModel,MyRecycleBinding>(MyRecycleBinding::inflate){

    private val mAdapter= DynAdapter(true)
    private var mLoadingHelper: LoadItemDataClass<FeedDataBean>? = null

    override fun initViewModelBindUi() {

        viewModel.feedListData.observe(this){
            mLoadingHelper?.setLoadSuccessData(it)
            if (parentFragment is MyFragment2){
                val fragment= parentFragment as MyFragment2
                // The count is the size of the list just delivered, or 0 when it is null.
                fragment.viewBinding?.tvAllFeed?.text = StringUtils.getString(R.string.all_dyn,it?.size?:0)
            }
        }
        viewModel.likeData.observe(this){
            // A null value posted here throws because of the non-null assertion.
            mAdapter.setLikeStatus(it!!)
        }
        viewModel.deleteFeedData.observe(this){
            // The reload after a delete keeps the helper's current page number instead of starting
            // over.
            initData()
        }
        viewModel.followStatusData.observe(this){
           mAdapter.setFollowStatus(it!!)
        }
    }


    override fun initFirstVisible() {
        // Until this helper exists, initData falls back to page 1.
        mLoadingHelper = LoadItemDataClass(mContext, mAdapter, viewBinding.rvRecycle
        ) {
            initData()
        }
        viewBinding.rvRecycle.adapter=mAdapter
        mAdapter.onItemClickDelay { _, _, position ->
            val data=mAdapter.data[position]
            jumpDetails(data)
        }
        mAdapter.onItemChildClickDelay { _, view, position ->
            val data=mAdapter.data[position]
            when(view.id){
                R.id.tv_like->{
                    //点赞
                    viewModel.setLikeAndCancel(
                        LikePar(
                            data.feedId,
                            UserUtil2.getUserId(),
                            data.feedLiked
                        )
                    )
                }
                R.id.iv_delete->{
                    // The delete request is only sent after the user confirms the tip dialog.
                    CommonDialogUtils.getTipCommDialog(mContext,R.string.is_delete) {
                        viewModel.deleteFeed(data.feedId)
                    }
                }
                R.id.bt_follow->{
                    //关注
                    viewModel.setFollowStatus(data.userId,true,data.followStatus)
                }
                R.id.tv_comment->{
                    //跳转评论
                    jumpDetails(data)
                }
            }
        }
    }
    override fun initData() {
        // The current user id is passed for both ids, so the page holds the user's own posts.
        viewModel.getOtherFeed(UserUtil2.getUserId(), UserUtil2.getUserId(), mLoadingHelper?.mCurrentPager ?: 1)
    }
    private fun jumpDetails(data:FeedDataBean){
        // The detail screen gets the feed plus an AlbumPhotoData that carries only the big cover
        // URL.
        val data1 =AlbumPhotoData()
        data1.photoUrl=data.getCoverUrlBig()
        startActivity(Intent(mContext,DynDetailsActivity::class.java)
            .putExtra("key_feed_data",data)
            .putExtra("key_album_data",data1)
        )
    }
    fun onRefresh(){
        // The page number is reset first so that the reload starts again from the first page.
        mLoadingHelper?.resetCurrentPagerNo()
        initData()
    }
}
