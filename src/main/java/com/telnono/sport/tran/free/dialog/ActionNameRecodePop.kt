package com.telnono.sport.tran.free.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnono.action.R
import com.telnono.action.databinding.ActionPopActionNameRecodeBinding
import com.telnono.sport.tran.free.adapter.ActionTextAdapter
import com.uni.top.common.bean.ActionListDataBean
import com.yj.util.XQUIUtil

/**
 * The actions done so far in a free session (newest first, each with its groups' reps), shown
 * under anchor as soon as it is built. Editing one (the adapter's edit icon) reports the renamed
 * or replaced action through setCall.
 */
class ActionNameRecodePop(context: Context, anchor: View, list: MutableList<ActionListDataBean>?) {

    private var mCall: ((ActionListDataBean) -> Unit)? = null
    private val vb = ActionPopActionNameRecodeBinding.inflate(LayoutInflater.from(context))
    private val popupWindow = PopupWindow(
        vb.root,
        XQUIUtil.dip2px(260),
        ViewGroup.LayoutParams.WRAP_CONTENT,
        true
    )

    init {
        vb.recycle.layoutManager = LinearLayoutManager(context)
        vb.recycle.adapter = ActionTextAdapter(
            XQUIUtil.getColor(R.color.color_333333_fixed),
            XQUIUtil.getColor(R.color.color_333333_fixed)
        ).apply {
            setList(list)
            call = { mCall?.invoke(it) }
        }
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(anchor)
    }

    fun setCall(call: (ActionListDataBean) -> Unit): ActionNameRecodePop {
        mCall = call
        return this
    }
}
