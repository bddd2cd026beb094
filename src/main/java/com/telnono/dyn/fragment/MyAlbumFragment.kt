/*
 * Shows the user's album photos in a three-column grid with paged loading, plus an upload button.
 * On first visibility it creates the adapter and a LoadItemDataClass helper bound to the recycler
 * and refresh layout, whose callback calls initData. initData asks the view model for the helper's
 * current page, and each albumData result goes back to the helper. Tapping a photo opens the
 * preview screen.
 */
package com.telnono.dyn.fragment

import android.content.Intent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.telnono.dyn.PreviewPhotoActivity
import com.telnono.dyn.UploadAlbumActivity
import com.telnono.dyn.adapter.MyAlbumAdapter
import com.telnono.dyn.vm.DynViewModel
import com.telnono.my.databinding.MyRecycleBinding
import com.uni.top.common.bean.AlbumPhotoData
import com.yj.ui.base.fragment2.binding.BaseMVVMBindingListFragment2
import com.yj.ui.base.item.LoadItemDataClass
import com.yj.util.onClickDelay
import com.yj.util.onItemClickDelay

class MyAlbumFragment: BaseMVVMBindingListFragment2<DynViewModel, MyRecycleBinding>(MyRecycleBinding::inflate){
    /**
     * Stays null until initFirstVisible runs, so any albumData delivered before then is ignored by
     * the safe call in the observer.
     */
    private var mLoadingHelper: LoadItemDataClass<AlbumPhotoData>? = null
    override fun initViewModelBindUi() {
        viewModel.albumData.observe(this){
            mLoadingHelper?.setLoadSuccessData(it)
        }
    }

    override fun initFirstVisible() {
        viewBinding.ivUpload.isVisible = true

        val mAdapter = MyAlbumAdapter()
        mLoadingHelper = LoadItemDataClass(mContext,mAdapter,viewBinding.rvRecycle,viewBinding.refresh){
            initData()
        }
        viewBinding.apply{
            rvRecycle.layoutManager = GridLayoutManager(mContext,3,GridLayoutManager.VERTICAL,false)
            rvRecycle.adapter = mAdapter
        }
        mAdapter.onItemClickDelay { _, _, position ->
            val intent = Intent(mContext,PreviewPhotoActivity::class.java)
            // The whole current adapter list is sent as JSON, not just the tapped item, so the
            // index extra points into this list.
            intent.putExtra("key_album_data", GsonUtils.toJson(mAdapter.data))
            intent.putExtra("index",position)
            startActivity(intent)
        }
        viewBinding.ivUpload.onClickDelay {
            startActivity(Intent(mContext, UploadAlbumActivity::class.java))
        }
    }

    override fun initData() {
        // Falls back to page 1 while the helper is still null.
        viewModel.getMyAlbumData(mLoadingHelper?.mCurrentPager ?: 1)
    }
}
