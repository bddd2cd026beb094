/*
 * Shows a list popup for picking a body part over the activity's decor view. initView fills a
 * BodySelectAdapter, marks bodyId as selected, and wires item taps. A tap passes that item's bean
 * to setOnClickListener and dismisses the popup. initPopView does nothing, so all setup depends on
 * calling initView.
 */
package com.telnono.action.pop

import android.app.Activity
import android.content.Context
import android.view.View
import com.telnono.action.R
import com.telnono.action.adapter.BodySelectAdapter
import com.telnono.action.databinding.ActionPopModelSelectBinding
import com.uni.top.common.bean.BodyPartDataBean
import com.uni.top.common.wiget.BaseEasyPopup

/**
 *@Description全身选择
 */
class BodySelectPop(context: Context) : BaseEasyPopup(context) {
    override fun layoutId(): Int = R.layout.action_pop_model_select

    var setOnClickListener: ((BodyPartDataBean) -> Unit)? = null
    fun initView(showView: View,list: List<BodyPartDataBean>,
                 bodyId:Int=0
    ){
        (mContentView.context as? Activity)?.window?.decorView?.let {
            showAtAnchorView(it,
                vertPos = 0, offsetX = 0, offsetY = 0,offsetYIfBottom
                    =0)
        }
        val adapter= BodySelectAdapter().apply {
         // bodyId goes into the adapter's mSelectEquipmentId field. The default is 0.
         mSelectEquipmentId=bodyId
            setList(list)
        }
        val vb=ActionPopModelSelectBinding.bind(mContentView)
        vb.modelRecycle.adapter=adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            setOnClickListener?.invoke(list[position])
            dismiss()
        }
    }

    override fun initPopView(view: View,showView: View?) {

    }

}
