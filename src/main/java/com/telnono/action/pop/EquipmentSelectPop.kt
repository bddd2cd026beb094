/*
 * Shows a list popup for picking equipment over the activity's decor view. initView fills an
 * EquipmentSelectAdapter with the list and marks mSelectEquipmentId as selected. Tapping an item
 * passes its EquipmentBean to setOnClickListener and dismisses the popup. initPopView is empty, so
 * initView must be called for the popup to show anything.
 */
package com.telnono.action.pop

import android.app.Activity
import android.content.Context
import android.view.View
import com.telnono.action.R
import com.telnono.action.adapter.EquipmentSelectAdapter
import com.telnono.action.databinding.ActionPopModelSelectBinding
import com.uni.top.common.bean.EquipmentBean
import com.uni.top.common.wiget.BaseEasyPopup

/**
 *@Description 器材选择
 */
class EquipmentSelectPop(context: Context) : BaseEasyPopup(context) {
    override fun layoutId(): Int = R.layout.action_pop_model_select

    var setOnClickListener: ((EquipmentBean) -> Unit)? = null
    fun initView(showView: View,list: List<EquipmentBean>,
                 mSelectEquipmentId:Int=0){
        (mContentView.context as? Activity)?.window?.decorView?.let {
            showAtAnchorView(it,
                vertPos = 0, offsetX = 0, offsetY = 0,offsetYIfBottom
                    =0)
        }
        val adapter= EquipmentSelectAdapter().apply {
            // "this." is needed because the parameter has the same name as the adapter field.
            this.mSelectEquipmentId=mSelectEquipmentId
            setList(list)
        }
        val vb= ActionPopModelSelectBinding.bind(mContentView)
        vb.modelRecycle.adapter=adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            setOnClickListener?.invoke(list[position])
            dismiss()
        }
    }

    override fun initPopView(view: View,showView: View?) {

    }

}
