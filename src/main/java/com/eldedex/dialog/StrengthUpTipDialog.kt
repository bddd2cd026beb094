/*
 * Shows the suggested weight increases given to getInstant, lets the user untick any, and uploads
 * the ticked ones through StrengthViewModel on Done. Every row starts ticked, and each tap toggles
 * one row and enables Done only while at least one stays ticked. During the upload the host
 * activity's loading indicator is shown.
 */
package com.eldedex.dialog

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telnono.home.databinding.ActionDialogStrengthUpTipBinding
import com.uni.top.common.bean.PowerTest2
import com.uni.top.common.bean.PowerTest2.PowerDataBean
import com.uni.top.common.bean.StrengthUpTipBean
import com.uni.top.common.util.UserUtil2
import com.eldedex.adapter.StrengthUpTipAdapter
import com.eldedex.vm.StrengthViewModel
import com.yj.ui.base.activity.SuperClassActivity
import com.yj.ui.base.dialog.binding.BaseBindingDialogFragment
import com.yj.util.dp
import com.yj.util.onClickDelay
import com.yj.util.setDecorationTopOrBottom
import com.yj.util.XQUnitUtils

class StrengthUpTipDialog :
    BaseBindingDialogFragment<ActionDialogStrengthUpTipBinding>(ActionDialogStrengthUpTipBinding::inflate) {

    override fun initView() {
        val viewModel = ViewModelProvider(this).get(StrengthViewModel::class.java)
        // The list must be stored under "data", as getInstant does, or the non-null assertion
        // throws.
        val data: ArrayList<StrengthUpTipBean> = arguments?.getParcelableArrayList("data")!!
        // Preselecting every item makes all rows start ticked and Done start enabled.
        for (item in data) {
            item.selectId = item.workoutActionId
        }
        val adapter = StrengthUpTipAdapter().apply {
            setList(data)
        }
        viewBinding.recycleView.adapter = adapter
        viewBinding.recycleView.also { it.setDecorationTopOrBottom(dp(8), dp(60)) }
        adapter.setOnItemClickListener { _, _, position ->
            run {
                adapter.setPos(position)
                // Checking after every toggle disables Done once the last row is unticked.
                viewBinding.btDone.isEnabled = adapter.getSelected()
            }
        }
        viewBinding.btCancel.setOnClickListener {
            dismissAll()
        }
        viewBinding.btDone.onClickDelay {
            // Each ticked item becomes one PowerDataBean with its computed weight in kg, that
            // weight in lb, its reps and its action id; unticked items are left out.
            val map: ArrayList<PowerDataBean> = arrayListOf()
            adapter.data.forEach {
                if (it.selectId > 0) {
                    map.add(
                        PowerDataBean(
                            it.computedWeightKg,
                            XQUnitUtils.getKgInToLb(it.computedWeightKg),
                            it.trainingReps,
                            it.workoutActionId
                        )
                    )
                }
            }
            (activity as SuperClassActivity).pageViewModelHelper.mPageLoadingHelper.showLoading(requireActivity(), false)
            // The first callback hides the loading indicator and closes the dialog; the second
            // only hides it, so the dialog stays open for another try or Cancel. The casts require
            // the host activity to be a SuperClassActivity.
            viewModel.postStrengthData(PowerTest2(map, UserUtil2.userId), {
                run {
                    (activity as SuperClassActivity).pageViewModelHelper.mPageLoadingHelper.dismissLoading()
                    dismissAll()
                }
            }, {
                (activity as SuperClassActivity).pageViewModelHelper.mPageLoadingHelper.dismissLoading()
            })
        }
    }

    override fun dialogWidth() = dp(311)
    override fun dialogHeight() = dp(453)
    /**
     * With cancel turned off, only the Cancel button or the first upload callback closes the
     * dialog.
     */
    override fun cancelable() = false

    companion object {
        /**
         * Puts the list in the arguments under the key that initView reads.
         */
        fun getInstant(data: ArrayList<StrengthUpTipBean>): StrengthUpTipDialog {
            val dialog = StrengthUpTipDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("data", data)
            dialog.arguments = bundle
            return dialog
        }
    }
}
