/*
 * Bottom dialog for picking one plan target from a list. setData marks the preselected target id
 * in the adapter and remembers the matching bean. Tapping a row replaces both the remembered bean
 * and the adapter's selected id. Save passes the remembered bean to setOnClickListener, if one is
 * set, and then closes the dialog either way.
 */
package com.telnono.plan.ui.dialog

import com.telnono.plan.R
import com.telnono.plan.adapter.PlanTargetSelectAdapter
import com.telnono.plan.databinding.PlanPopTargetSelectBinding
import com.uni.top.common.bean.PlanTargetTagBean
import com.uni.top.common.databinding.DialogBottomBinding
import com.uni.top.common.dialog.BaseBottomDialog
import com.yj.util.dp
import com.yj.util.setDecorationTopOrBottom
import com.yj.util.string

/**
 * 计划--目标选择
 */
class PlanTargetSelectPop: BaseBottomDialog<PlanPopTargetSelectBinding>(PlanPopTargetSelectBinding::inflate) {

    private val mAdapter = PlanTargetSelectAdapter()
    //数据
    private var mBodyPartDataBean: PlanTargetTagBean? = null
    //返回
    var setOnClickListener: ((PlanTargetTagBean) -> Unit)? = null

    override fun initView() {
        super.initView()
        with(vb){
            targetRecycle.adapter = mAdapter
            targetRecycle.setDecorationTopOrBottom(6.dp(), 6.dp())

            mAdapter.setOnItemClickListener { _, _, position ->
                mBodyPartDataBean = mAdapter.data[position]
                mAdapter.mSelectEquipmentId = mAdapter.data[position].workoutPlanTargetId
                // A full refresh is used so the previously selected row also redraws as
                // unselected.
                mAdapter.notifyDataSetChanged()
            }

            viewBinding.btCancel.setOnClickListener { dismiss() }
            viewBinding.btSave.setOnClickListener {
                mBodyPartDataBean?.let { bean ->
                    setOnClickListener?.invoke(bean)
                }
                dismiss()
            }
        }
    }

    fun setData(bodyId: Int, lists: List<PlanTargetTagBean>) {
        mAdapter.mSelectEquipmentId = bodyId
        mAdapter.setList(lists)
        // If no item matches bodyId, no bean is remembered and Save returns nothing until a row is
        // tapped; with duplicate ids the last match wins.
        lists.forEach {
            if(bodyId == it.workoutPlanTargetId){
                mBodyPartDataBean = it
            }
        }
    }

    override fun getTitle(): String {
        return string(R.string.select_body)
    }
}
