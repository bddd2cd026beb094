/*
 * Shows a bottom dialog that lists body parts, lets the user pick one and returns it only on Save.
 * setData preselects by id and may run before the dialog's views exist, since it touches only the
 * adapter. A tap updates both the held item and the adapter's highlighted id.
 */
package com.telnono.action.dialog

import com.telnono.action.R
import com.telnono.action.adapter.BodySelectAdapter
import com.telnono.action.databinding.Action2DialogCreateBodySelectBinding
import com.uni.top.common.bean.BodyPartDataBean
import com.uni.top.common.dialog.BaseBottomDialog
import com.yj.util.dp
import com.yj.util.setDecorationTopOrBottom
import com.yj.util.string

class BodySelectDialog : BaseBottomDialog<Action2DialogCreateBodySelectBinding>(Action2DialogCreateBodySelectBinding::inflate) {
    private val mAdapter = BodySelectAdapter()

    private var mBodyPartDataBean: BodyPartDataBean? = null

    var setOnClickListener: ((BodyPartDataBean) -> Unit)? = null

    override fun initView() {
        super.initView()
        vb.recycler.adapter = mAdapter
        vb.recycler.setDecorationTopOrBottom(dp(6), dp(6))
        // The cast assumes every adapter row is a BodyPartDataBean; a full refresh redraws both
        // the old and the new highlight.
        mAdapter.setOnItemClickListener { _, _, i ->
            mBodyPartDataBean = mAdapter.data[i] as BodyPartDataBean
            mAdapter.mSelectEquipmentId = (mBodyPartDataBean as BodyPartDataBean).bodyPartId
            mAdapter.notifyDataSetChanged()
        }
        viewBinding.btCancel.setOnClickListener { this.dismiss() }
        viewBinding.btSave.setOnClickListener {
            // With nothing picked the callback is skipped, but the dialog still closes.
            mBodyPartDataBean?.let {
                setOnClickListener?.invoke(it)
            }
            dismiss()
        }
    }

    override fun getTitle(): String = string(R.string.select_body)

    fun setData(bodyId: Int, lists: List<BodyPartDataBean>) {
        mAdapter.mSelectEquipmentId = bodyId
        mAdapter.setList(lists)
        // If several items share bodyId the last one wins; with no match no item is held.
        lists.forEach {
            if (bodyId == it.bodyPartId) {
                mBodyPartDataBean = it
            }
        }
    }
}
