/*
 * Offers a bottom-dialog picker for equipment, reusing the body-select layout binding and the same
 * flow. setData marks the current id, a row tap moves the selection, Save hands the chosen bean to
 * setOnClickListener, and Cancel only dismisses.
 */
package com.telnono.action.dialog

import com.telnono.action.R
import com.telnono.action.adapter.EquipmentSelectAdapter
import com.telnono.action.databinding.Action2DialogCreateBodySelectBinding
import com.uni.top.common.bean.EquipmentBean
import com.uni.top.common.dialog.BaseBottomDialog
import com.yj.util.dp
import com.yj.util.setDecorationTopOrBottom
import com.yj.util.string

class EquipmentSelectDialog : BaseBottomDialog<Action2DialogCreateBodySelectBinding>(Action2DialogCreateBodySelectBinding::inflate) {

    private val mAdapter = EquipmentSelectAdapter()

    private var mEquipmentBean: EquipmentBean? = null

    var setOnClickListener: ((EquipmentBean) -> Unit)? = null

    override fun initView() {
        super.initView()
        vb.recycler.adapter = mAdapter
        vb.recycler.setDecorationTopOrBottom(dp(6), dp(6))
        mAdapter.setOnItemClickListener { _, _, i ->
            mEquipmentBean = mAdapter.data[i] as EquipmentBean
            // Keeping the adapter's id in step with mEquipmentBean lets notifyDataSetChanged move
            // the highlight to the tapped row.
            mAdapter.mSelectEquipmentId = (mEquipmentBean as EquipmentBean).equipmentId
            mAdapter.notifyDataSetChanged()
        }
        viewBinding.btCancel.setOnClickListener { this.dismiss() }
        viewBinding.btSave.setOnClickListener {
            // Save with no chosen item, for instance when setData found no match, closes without
            // calling back.
            mEquipmentBean?.let {
                setOnClickListener?.invoke(it)
            }
            dismiss()
        }
    }

    override fun getTitle(): String = string(R.string.select_accessories2)

    fun setData(mSelectEquipmentId: Int, lists: List<EquipmentBean>) {
        mAdapter.mSelectEquipmentId = mSelectEquipmentId
        mAdapter.setList(lists)
        // There is no early exit, so with duplicate equipmentId values the later entry becomes the
        // held selection.
        lists.forEach {
            if (mSelectEquipmentId == it.equipmentId) {
                mEquipmentBean = it
            }
        }
    }
}
