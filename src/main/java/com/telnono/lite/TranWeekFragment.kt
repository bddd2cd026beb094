/*
 * Shows a paged list of weekly reports and opens TranWeekActivity for a tapped report.
 * initFirstVisible builds the load helper, which calls initData for each page, and the weeklyData
 * observer passes each loaded page back to that helper.
 */
package com.telnono.lite

import android.content.Intent
import com.telnono.action.databinding.ActionFragmentTranRecoderBinding
import com.telnono.lite.adapter.TranWeekAdapter
import com.telnono.lite.vm.SportDataViewModel
import com.uni.top.common.bean.WeeklyData
import com.yj.ui.base.fragment2.binding.BaseMVVMBindingListFragment2
import com.yj.ui.base.item.LoadItemDataClass
import com.yj.util.dp
import com.yj.util.onItemClickDelay
import com.yj.util.setDecorationTopOrBottom

class TranWeekFragment :
    BaseMVVMBindingListFragment2<SportDataViewModel, ActionFragmentTranRecoderBinding>(
        ActionFragmentTranRecoderBinding::inflate
    ) {

    private val mAdapter:TranWeekAdapter = TranWeekAdapter()

    private var mLoadHelper: LoadItemDataClass<WeeklyData>? = null
    override fun initViewModelBindUi() {
        viewModel.weeklyData.observe(this) {
            mLoadHelper?.setLoadSuccessData(it)
        }
    }

    override fun initFirstVisible() {
        mLoadHelper = LoadItemDataClass(mContext ,mAdapter, viewBinding.recycleView, viewBinding.refresh, ::initData)
        viewBinding.recycleView.adapter = mAdapter
        viewBinding.recycleView.setDecorationTopOrBottom(dp(17))
        mAdapter.onItemClickDelay { adapter, view, position ->
            val intent = Intent(mContext, TranWeekActivity::class.java)
            // The activity receives the tapped report's workoutWeekReportId under the
            // "weekReportId" key.
            intent.putExtra("weekReportId",(mAdapter.data[position]).workoutWeekReportId)
            startActivity(intent)
        }
    }

    override fun initData() {
        // Falls back to page 1 if the helper has not been created yet.
        viewModel.getWeeklyListData(mLoadHelper?.mCurrentPager?:1)
    }
}
