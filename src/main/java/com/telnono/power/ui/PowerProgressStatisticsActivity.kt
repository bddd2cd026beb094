/*
 * Screen showing progress statistics month records in a paged, pull-to-refresh list. initView
 * wires the RecyclerView to a LoadItemDataClass helper whose reload callback calls initData.
 * initData asks the view model for the helper's current page, and the records come back through
 * progressStatisticsData into the same helper.
 */
package com.telnono.power.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.telnono.action.R
import com.telnono.action.databinding.ActionActivityPowerProgressStatisticsBinding
import com.telnono.power.adapter.PowerProgressStatisticsAdapter
import com.telnono.power.vm.PowerProgressStatisticsViewModel
import com.uni.top.common.bean.PowerProgressStatisticsMonthBean
import com.uni.top.common.util.CommonUtils
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.yj.ui.base.item.LoadItemDataClass
import com.yj.util.XQUIUtil

class PowerProgressStatisticsActivity :
    BaseMVVMTitleBindingActivity<PowerProgressStatisticsViewModel, ActionActivityPowerProgressStatisticsBinding>(
        ActionActivityPowerProgressStatisticsBinding::inflate
    ) {

    private val mAdapter = PowerProgressStatisticsAdapter()
    private var mItemHelper: LoadItemDataClass<PowerProgressStatisticsMonthBean>? = null
    override fun getTitleText() = R.string.progress_statistic

    override fun initViewModelBindUi() {
        viewModel.progressStatisticsData.observe(this) {
            // If data arrives before initView has created the helper, the safe call drops it.
            mItemHelper?.setLoadSuccessData(it.records)
        }
    }

    override fun initView() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerView.adapter = mAdapter
        // Adds a 16 dp gap below each item.
        viewBinding.recyclerView.addItemDecoration(CommonUtils.getItemDecorationBottom(XQUIUtil.dip2px(16)))
        mItemHelper = LoadItemDataClass(
            mContext,
            mAdapter,
            viewBinding.recyclerView,
            viewBinding.smartRefresh
        ) {
            initData()
        }
    }

    override fun initData() {
        // Requests page 1 while the helper does not exist yet.
        viewModel.getProgressStatistics(mItemHelper?.mCurrentPager ?: 1)
    }
}
