/*
 * Lists the workout actions for one equipment item and opens an action's detail screen when a row
 * is tapped. getInstant stores the equipment id in the arguments. initData reads it back to
 * request data from HomeViewModel, and the observer in initViewModelBindUi hands each result to
 * the adapter.
 */
package com.eldedex.home.action

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.telnono.home.databinding.HomeRecycleBinding
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.util.CommonUtils
import com.eldedex.adapter.ActionAdapter
import com.eldedex.vm.HomeViewModel
import com.yj.ui.base.fragment2.binding.BaseMVVMBindingListFragment2
import com.yj.util.XQUIUtil
import com.yj.util.onItemClickDelay

class EldeDexActionChildFragment :
    BaseMVVMBindingListFragment2<HomeViewModel, HomeRecycleBinding>(HomeRecycleBinding::inflate) {

    private val mAdapter = ActionAdapter()
    override fun initFirstVisible() {
        viewBinding.recycleView.adapter = mAdapter
        // Adds spacing at the start and end of the list, 10 dp converted to pixels.
        viewBinding.recycleView.addItemDecoration(
            CommonUtils.getDecorationStartAndEnd(
                XQUIUtil.dip2px(
                    10
                )
            )
        )

        mAdapter.onItemClickDelay { _, _, i ->
            val bean = mAdapter.data[i] as ActionListDataBean
            ARouter.getInstance().build("/action/details/act")
                .withInt("id", bean.workoutActionId)
                .navigation()
        }
    }

    override fun initViewModelBindUi() {
        viewModel.equipmentActionData.observe(this) {
            mAdapter.setList(it)
        }
    }

    override fun initData() {
        // Uses id 0 when the fragment was created without arguments instead of through getInstant.
        viewModel.getHomeEquipmentActionData(arguments?.getInt("id") ?: 0)

    }

    companion object {
        fun getInstant(id: Int): EldeDexActionChildFragment {
            val fragment = EldeDexActionChildFragment()
            val bundle = Bundle()
            bundle.putInt("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

}
