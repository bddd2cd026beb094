/*
 * Shows a popup of equipment in which tapping a row selects it and tapping done passes the
 * selected EquipmentBean to mSelectIdCall and closes the popup. initPopView binds vb and, when the
 * content view's context is an Activity, anchors the popup to that activity's decor view. setList
 * reads the lateinit vb, so it must run after initPopView. It attaches the adapter, loads the
 * items and sets the preselected id. The adapter's selectPosition holds the selection: row taps
 * write it and done reads it.
 */
package com.telnono.sport.tran.free

import android.app.Activity
import android.content.Context
import android.view.View
import com.telnono.action.R
import com.telnono.action.adapter.EquipmentAdapter
import com.telnono.action.databinding.ActionDialogFreeParamsEditBinding
import com.uni.top.common.bean.EquipmentBean
import com.uni.top.common.wiget.BaseEasyPopup
import com.yj.util.onClickDelay
import com.yj.util.onItemClickDelay

class PopFreeParamsEdit(context: Context, showView: View? = null) : BaseEasyPopup(context, showView) {

    private lateinit var vb: ActionDialogFreeParamsEditBinding

    private val mAdapter = EquipmentAdapter()

    /**
     * Receives the chosen item on done; when null the popup still dismisses.
     */
    var mSelectIdCall:((EquipmentBean)->Unit)? = null

    override fun layoutId(): Int {
        return R.layout.action_dialog_free_params_edit
    }

    override fun initPopView(view: View, showView: View?) {
        vb = ActionDialogFreeParamsEditBinding.bind(view)
        vb.freeDone.onClickDelay {
            // With no item selected (no items, or a selectId none has) the tap is ignored and the
            // popup stays open.
            if (mAdapter.selectPosition !in mAdapter.data.indices) return@onClickDelay
            mSelectIdCall?.invoke(mAdapter.data[mAdapter.selectPosition])
            dismiss()
        }
        (mContentView.context as? Activity)?.window?.decorView?.run {
            showAtAnchorView(
                this@run,
                0,
                0,
                0,
                0
            )
        }
    }

    fun setList(equipmentData: List<EquipmentBean>, selectId: Int) {
        vb.equipmentRecycle.adapter = mAdapter
        mAdapter.setList(equipmentData)
        mAdapter.selectId = selectId
        // Row taps only move selectPosition; nothing is delivered until done is tapped.
        mAdapter.onItemClickDelay { _, _, position ->
            mAdapter.selectPosition = position
        }
    }
}
