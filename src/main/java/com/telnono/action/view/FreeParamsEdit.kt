/*
 * Inflates the equipment and training-model selection panel into the given group and keeps it in
 * step with ActionViewModel. Equipment lists arrive through the equipmentData observer, which
 * refills the adapter and restores the selected name; row taps update the same selection. The
 * select button swaps in the chooser panel, and the done button swaps it back and reports the
 * selected EquipmentBean through mCallEquipmentIcon. Loading starts only when initData is called,
 * and mContext must be a SuperClassActivity for the observer and a FragmentActivity for the tip
 * dialog.
 */
package com.telnono.action.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.telnono.action.R
import com.telnono.action.adapter.EquipmentAdapter
import com.telnono.action.click.ActionNumHelper
import com.telnono.action.databinding.ActionIncludeSelectPBinding
import com.telnono.action.pop.ModelSelectPop
import com.telnono.action.vm.ActionViewModel
import com.uni.top.common.bean.EquipmentBean
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.dialog.ModelTipDialog
import com.yj.ui.base.activity.SuperClassActivity
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay
import com.yj.util.showDialogOnce

class FreeParamsEdit(private val mContext: Context, group: ViewGroup, val viewModel: ActionViewModel) {
    val mAdapter: EquipmentAdapter = EquipmentAdapter()
    var vb: ActionIncludeSelectPBinding
    /**
     * Pushed into the adapter as selectId on each equipmentData emission, so a change made after
     * the list arrived shows only on the next emission.
     */
    var equipmentId = 0
    val powerHelper = ActionNumHelper()
    /**
     * When true, closing the chooser leaves the power row hidden.
     */
    var initGonView = false
    var mCallEquipmentIcon: ((EquipmentBean) -> Unit)? = null

    init {
        val view = LayoutInflater.from(mContext).inflate(R.layout.action_include_select_p, group, false)
        group.addView(view)
        vb = ActionIncludeSelectPBinding.bind(view)
        vb.freeTranModel.visibility = View.GONE
        initViewModelBindUi()
        initEquipmentAdapter()
        initClick()
    }

    fun initViewModelBindUi() {
        viewModel.equipmentData.observe(mContext as SuperClassActivity) {
            mAdapter.setList(it)
            mAdapter.selectId = equipmentId
            // setEquipmentData indexes mAdapter.data, so it is skipped when nothing is selected.
            if (mAdapter.selectPosition in it.indices) {
                setEquipmentData(mAdapter.selectPosition)
            }
        }
    }

    private fun initEquipmentAdapter() {
        vb.equipmentRecycle.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            setEquipmentData(position)
        }
    }

    private fun initClick() {
        vb.freeTranSelect.onClickDelay {
            vb.freeTranModel.visibility = View.VISIBLE
            vb.freeTranSelect.visibility = View.GONE
            vb.power.numPowerLl.visibility = View.GONE
        }
        vb.freeDone.onClickDelay {
            vb.freeTranModel.visibility = View.GONE
            vb.freeTranSelect.visibility = View.VISIBLE
            if (!initGonView) {
                vb.power.numPowerLl.visibility = View.VISIBLE
            }
            mAdapter.data.getOrNull(mAdapter.selectPosition)?.let { mCallEquipmentIcon?.invoke(it) }
        }

        vb.modelValue.onClickDelay {
            val dm = viewModel.deviceModelListData.value
            if (dm != null) {
                setSelectModelPop(dm)
            } else {
                // With no cached model list, this tap only asks the view model to load it, and no
                // popup opens from this tap.
                viewModel.getTranModelList()
            }
        }
        vb.tranModel.onClickDelay {
            (mContext as FragmentActivity).showDialogOnce(ModelTipDialog())
        }
    }

    private fun setEquipmentData(position: Int) {
        val data: EquipmentBean = mAdapter.data[position]

        vb.freeEquipment.text = data.equipmentName
        mAdapter.selectPosition = position
    }


    fun setSelectModelPop(it: MutableList<ModelDataBean>?) {
        if (it != null) {
            // A list passed while the model field is off screen is dropped without opening the
            // popup.
            if (XQUIUtil.isViewVisibleOnScreen(vb.modelValue)) {
                val mSelectModelInitPop = ModelSelectPop(mContext)
                // Inside this listener it is the chosen item, not the list; its id goes to
                // actionModelId and its name to both text fields.
                mSelectModelInitPop.setSetOnClickListener {
                    viewModel.actionModelId.value = it.modeId
                    vb.modelValue.text = it.modeName
                    vb.freeModel.text = it.modeName
                }
                mSelectModelInitPop.initView(vb.modelValue, it)
            }
        }
    }

    fun setRefreshUnit() {
    }

    fun initData() {
        viewModel.getEquipmentList(false)
    }
}
