/*
 * Pages through one kind of history record and opens a detail screen when a row is tapped. The
 * kind is an integer "type" argument that getInstant stores. initFirstVisible reads it and builds
 * the load helper, whose reload callback calls initData. initData asks the view model for the
 * helper's current page. The observer hands the records back to the helper and sends the total to
 * the host. The host must be a HistoryItemActivity, because both count updates cast
 * requireActivity() to it.
 */
package com.telnono.action

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.telnono.action.adapter.HistoryItemAdapter
import com.telnono.action.databinding.ActionFragmentCourseBinding
import com.telnono.action.vm.HistoryDataViewModel
import com.uni.top.common.bean.TSportAbHistory1
import com.yj.ui.base.fragment2.scope.BaseMVVMBindingListFragment2
import com.yj.ui.base.item.LoadItemDataClass
import com.yj.util.onItemClickDelay
import java.io.Serializable

/**
 * 历史记录类型
 */
class HistoryItemFragment :
    BaseMVVMBindingListFragment2<HistoryDataViewModel, ActionFragmentCourseBinding>(
        ActionFragmentCourseBinding::inflate
    ) {

    private var mItemHelper: LoadItemDataClass<TSportAbHistory1>? = null

    // 记录类型
    private var mType = 0
    private val mAdapter = HistoryItemAdapter()
    /**
     * -1 means no response has arrived yet, and it keeps the host's count untouched until the
     * first load.
     */
    private var totalCount = -1

    override fun initViewModelBindUi() {
        viewModel.historyData.observe(this, Observer {
            mItemHelper?.setLoadSuccessData(it.records)
            totalCount = it.total
            if (totalCount >= 0) {
                (requireActivity() as HistoryItemActivity).setTotalCount(totalCount)
            }
        })
    }

    override fun initFirstVisible() {
        // A missing argument gives type 0, which picks the actionHistoryId branch below.
        mType = arguments?.getInt("type") ?: 0
        mAdapter.type = mType
        mItemHelper =
            LoadItemDataClass(mContext, mAdapter, viewBinding.courseRecycle, viewBinding.smartRefresh) {
                initData()
            }
        viewBinding.courseRecycle.adapter = mAdapter
        mAdapter.onItemClickDelay { _, _, position ->
            val fbHistory = mAdapter.data[position]
            // Each type uses a different key field: type 2 sends id, type 5 sends
            // workoutFreeHistoryId, and any other type, such as 3, sends actionHistoryId.
            val id = when (mType) {
                2 -> {
                    fbHistory.id
                }

                5 -> {
                    fbHistory.workoutFreeHistoryId
                }

                else -> {
                    fbHistory.actionHistoryId
                }
            }
            startActivity(Intent(mContext, HistoryDetailActivity::class.java).apply {
                // The cast picks the Serializable overload of putExtra.
                putExtra("id", id as Serializable?)
                putExtra("mType", mType)
                // When name is null, the title falls back to actionName.
                putExtra("name", fbHistory.name ?: fbHistory.actionName)
            })
        }
    }

    override fun initData() {
        // Before the helper exists, page 1 is requested.
        viewModel.getHistoryAction(mType, mItemHelper?.mCurrentPager ?: 1)
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
        // Sends the count again each time this fragment becomes visible, so the host shows this
        // fragment's total rather than whichever instance loaded last.
        if (isVisible && totalCount >= 0) {
            (requireActivity() as HistoryItemActivity).setTotalCount(totalCount)
        }
    }

    companion object {
        fun getInstant(type: Int): HistoryItemFragment {
            val fragment = HistoryItemFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
