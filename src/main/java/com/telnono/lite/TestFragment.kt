/*
 * Shows a paged list of recent records in which each row can offer swipe actions to rename an
 * unnamed record or delete a record with source type 5, plus a share button that saves a day image
 * to the album. initFirstVisible builds the load helper, which calls initData to request a page;
 * the view model returns pages through latestRecodeData, and the observer hands them back to the
 * helper. Renames and deletes go through the view model, whose latestNameData and
 * deleteLatestRecodeData then update the adapter. The share flow stores the tapped row's timeTitle
 * in dateTime before it requests share data, because the dayShareData observer reads that field
 * when it builds the image.
 */
package com.telnono.lite

import com.common.yj.utils.CommonDialogUtils.Companion.getTipCommDialog
import com.telnono.action.R
import com.telnono.action.databinding.ActionFragmentTranRecoderBinding
import com.telnono.lite.adapter.LatestRecodeAdapter2
import com.telnono.lite.view.DayShareView
import com.telnono.lite.vm.SportDataViewModel
import com.uni.top.common.bean.LatestRecodeData
import com.uni.top.common.util.CommonUtils
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yj.ui.base.fragment2.binding.BaseMVVMBindingListFragment2
import com.yj.ui.base.item.LoadItemDataClass
import com.yj.util.XQUIUtil
import com.yj.util.onItemChildClickDelay

class TestFragment :
    BaseMVVMBindingListFragment2<SportDataViewModel, ActionFragmentTranRecoderBinding>(
        ActionFragmentTranRecoderBinding::inflate
    ) {
    private val mLatestRecodeAdapter2:LatestRecodeAdapter2 = LatestRecodeAdapter2()
    private var dayShareView:DayShareView? = null
    private var dateTime:Long = 0

    /**
     * Stays null until initFirstVisible runs, so the observers and initData reach it only through
     * safe calls.
     */
    private var mLoadHelper:LoadItemDataClass<LatestRecodeData>? = null
    override fun initViewModelBindUi() {
        viewModel.latestRecodeData.observe(this) {
            mLoadHelper?.setLoadSuccessData(it)
            // Closes any open swipe menu after a page loads so that no menu stays open on a row
            // that has been replaced.
            viewBinding.recycleView.smoothCloseMenu()
            mLoadHelper?.mCurrentPager
        }

        viewModel.deleteLatestRecodeData.observe(this){
            mLatestRecodeAdapter2.delete(it)
        }

        viewModel.latestNameData.observe(this){
            mLatestRecodeAdapter2.setName(it)
        }
        viewModel.dayShareData.observe(this){
            showSupperLoading()
            // Reuses one DayShareView for repeated shares and creates it only on the first share.
            dayShareView = dayShareView?:DayShareView(mContext)
            // Set before initView, so the callback that saves the rendered image and hides the
            // loading overlay is in place when rendering finishes; a null result is passed to the
            // save call as an empty path.
            dayShareView?.mCall = {
                CommonUtils.saveImageInAlbum(mContext, it ?: "")
                dismissSupperLoading()
            }
            dayShareView?.initView(it,dateTime)
        }
    }

    override fun initFirstVisible() {
        mLoadHelper =
            LoadItemDataClass(mContext ,mLatestRecodeAdapter2, viewBinding.recycleView, viewBinding.refresh, ::initData)
        viewBinding.recycleView.setSwipeMenuCreator { closeableHolder1, rightMenu, position ->
            if (mLatestRecodeAdapter2.data.isNotEmpty() && position < mLatestRecodeAdapter2.data.size) {
                val item = mLatestRecodeAdapter2.data[position] as LatestRecodeData
                if (!item.isHeader) {
                    if (item.actionName.isNullOrEmpty()) {
                        rightMenu?.addMenuItem(
                            SwipeMenuItem(mContext)
                                .setBackground(R.drawable.action_selector_modify3)
                                .setImage(R.drawable.ic_edit2)
                                .setText(XQUIUtil.getString(R.string.edit_text))
                                .setWidth(XQUIUtil.dip2px(35))
                                .setHeight(XQUIUtil.dip2px(47))
                                .setTextColor(XQUIUtil.getColor(R.color.white_theme))
                                .setTextSize(10)
                        )
                    }
                    if (item.sourceType == 5) {
                        rightMenu?.addMenuItem(
                            SwipeMenuItem(mContext)
                                .setBackground(R.drawable.action_selector_modify)
                                .setImage(R.drawable.ic_delete)
                                .setText(XQUIUtil.getString(R.string.delete))
                                .setWidth(XQUIUtil.dip2px(35))
                                .setHeight(XQUIUtil.dip2px(62))
                                .setTextColor(XQUIUtil.getColor(R.color.white_fixed))
                                .setTextSize(10)
                        )
                    }
                    // Adds a 15dp spacer after the action buttons whenever at least one button was
                    // added.
                    if (item.actionName.isNullOrEmpty() || item.sourceType == 5) {
                        rightMenu?.addMenuItem(
                            SwipeMenuItem(mContext)
                                .setWidth(XQUIUtil.dip2px(15))
                        )
                    }
                }
            }
        }
        viewBinding.recycleView.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            val item = mLatestRecodeAdapter2.data[adapterPosition] as LatestRecodeData
            var isNoName = item.actionName.isNullOrEmpty()
            // Menu indexes depend on which items were built: for an unnamed record, index 0 is
            // edit; for a named record, edit is absent, so delete moves to index 0.
            if (menuBridge.position == 0 && isNoName) {
                CommonUtils.setShowInputEditDialog(mContext, getString(R.string.no_name_action)) {
                    item.actionName = it
                    viewModel.setLatestRecodeName(item)
                }
                return@setOnItemMenuClickListener
            }
            // Matches delete at its shifted index, so an unnamed record with source type 5 has
            // delete at index 1. Taps on the trailing spacer match neither case and do nothing.
            if (menuBridge.position == 0 && !isNoName && item.sourceType == 5 || menuBridge.position == 1 && isNoName && item.sourceType == 5) {
                getTipCommDialog(mContext, XQUIUtil.getString(R.string.is_delete), {
                    viewModel.deleteLatestRecode(item.sourceId)
                })
            }
        }
        viewBinding.recycleView.adapter = mLatestRecodeAdapter2
        mLatestRecodeAdapter2.onItemChildClickDelay { adapter, view, position ->
            val item = mLatestRecodeAdapter2.data[position] as LatestRecodeData
            if (view.id == R.id.bt_share){
                // Saved for the dayShareData observer, which passes the same time to initView.
                dateTime = item.timeTitle
                viewModel.getDayShareData(dateTime)
            }
        }
    }

    /**
     * 请求数据
     */
    override fun initData() {
        // Requests page 1 when the load helper does not exist yet.
        viewModel.getLatestRecodeData(mLoadHelper?.mCurrentPager?:1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the share view's pending work together with the fragment's view.
        dayShareView?.disposable()
    }
}
