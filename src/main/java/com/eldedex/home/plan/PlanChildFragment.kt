/*
 * Shows one tab's list of official workout plans, fetched for the target id in the fragment
 * arguments each time the fragment resumes. Tapping a row stores its position in clickPos and asks
 * the view model to run a strength check on that plan. The check result observer then reads the
 * same position to find the plan again. If every action has a weight, the plan detail screen
 * opens; otherwise a dialog lists the actions that still need a weight.
 */
package com.eldedex.home.plan

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.common.yj.utils.CommonDialogUtils
import com.common.yj.utils.LogUtil
import com.telnono.home.R
import com.telnono.home.databinding.HomeRecycleBinding
import com.uni.top.common.bean.OfficialPlanBean
import com.uni.top.common.util.CommonUtils
import com.eldedex.adapter.PlanAdapter
import com.eldedex.vm.HomeViewModel
import com.yj.ui.base.fragment2.binding.BaseMVVMBindingListFragment2
import com.yj.util.XQUIUtil
import com.yj.util.onItemClickDelay
import com.yj.util.string

class PlanChildFragment :
    BaseMVVMBindingListFragment2<HomeViewModel, HomeRecycleBinding>(HomeRecycleBinding::inflate) {

    private val mAdapter: PlanAdapter = PlanAdapter()
    /**
     * Index of the last tapped row. The click handler writes it and the strength check observer
     * reads it.
     */
    private var clickPos = 0

    companion object {
        /**
         * Stores the target id under the key "id", which onResume reads back; without it the list
         * is fetched for id 0.
         */
        fun getInstant(id: Int): PlanChildFragment {
            val args = Bundle()
            args.putInt("id", id)
            val instance = PlanChildFragment();instance.setArguments(args)
            return instance
        }
    }

    override fun initFirstVisible() {
        viewBinding.recycleView.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recycleView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning the params again makes the view request a new layout, so the width change
        // takes effect.
        viewBinding.recycleView.layoutParams = viewBinding.recycleView.layoutParams
        viewBinding.recycleView.adapter = mAdapter
        viewBinding.recycleView.addItemDecoration(
            CommonUtils.getDecorationStartAndEnd(
                XQUIUtil.dip2px(10)
            )
        )

        mAdapter.onItemClickDelay { _, _, position ->
            clickPos = position
            val bean = mAdapter.data[position] as OfficialPlanBean
            //开始计划
            viewModel.getOfficialPlanStrengthCheck(bean.workoutPlanOfficialId)
        }
    }

    override fun initData() {
    }

    override fun initViewModelBindUi() {
        viewModel.offPlanListData.observe(this) {
            mAdapter.setList(it)
        }

        viewModel.officialPlanStrengthCheckData.observe(this) {
            if (it.allHaveWeight) {
                // Uses the position saved at click time, so the list must not have shifted before
                // the check result arrives.
                val bean = mAdapter.data[clickPos] as OfficialPlanBean
                var key = "id"
                var value = bean.workoutPlanId
                // A planJoinStatus of 0 opens the detail under "workoutPlanOfficialId" with the
                // official plan id; any other status sends workoutPlanId under "id".
                if (bean.planJoinStatus == 0) {
                    key = "workoutPlanOfficialId"
                    value = bean.workoutPlanOfficialId
                }
                ARouter.getInstance()
                    .build("/plan/detail/activity")
                    .withInt(key, value)
                    .navigation()
            } else {
                //提示哪些动作没有weight，要录入
                val list = it.missingWeightActionNames
                CommonDialogUtils.getTipCommDialogDone(
                    mContext,
                    StringUtils.format(
                        string(R.string.this_workout_tip),
                        getMissingActionNamesText(list)
                    )
                )
            }
        }
    }

    /**
     * Joins the names as "A, B <and2> C": for [Squat, Bench, Row] the first part is "Squat, Bench"
     * and the result is "Squat, Bench" + and2 text + "Row". Null or empty input returns a pair of
     * quote characters, and a single name is returned as it is.
     */
    private fun getMissingActionNamesText(names: List<String>?): String {
        if (names.isNullOrEmpty()) {
            return "\"\""
        } else if (names.size == 1) {
            return names[0]
        } else {
            // 获取除了最后一个元素之外的所有元素，并将它们连接起来，用", "分隔
            val firstPart = names.dropLast(1).joinToString(", ") { it }
            LogUtil.d("getSyncBaseDataFetch", "firstPart=$firstPart")
            // 获取最后一个元素
            val lastPart = names.last()
            // 将两部分连接起来，并在中间添加 and2 文案
            return "$firstPart ${string(R.string.and2)} $lastPart"
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume; if the argument is missing, the id falls back to 0.
        viewModel.getOffPlanListData(arguments?.getInt("id") ?: 0)
    }
}
