/*
 * A popup for picking one training mode. initView shows it, fills a ModelSelectAdapter and routes
 * taps, and the callback is set through setSetOnClickListener.
 */
package com.telnono.action.pop

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.telnono.action.R
import com.telnono.action.adapter.ModelSelectAdapter
import com.telnono.action.databinding.ActionPopModelSelectBinding
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.util.UserUtil2
import com.uni.top.common.wiget.BaseEasyPopup

/**
 *@Description 训练模式选择
 */
class ModelSelectPop(context: Context) : BaseEasyPopup(context) {
    override fun layoutId(): Int = R.layout.action_pop_model_select

    /**
     * Null until it is set, so a pick made before then is dropped.
     */
    private var onSelect: ((ModelDataBean) -> Unit)? = null

    fun setSetOnClickListener(listener: (ModelDataBean) -> Unit) {
        onSelect = listener
    }

    /**
     * Lists the models with the one named by showView's text marked. A locked model (the lock
     * the adapter draws) sends a non-VIP user to the VIP page instead of being chosen.
     */
    fun initView(showView: View, list: List<ModelDataBean>) {
        (mContentView.context as? Activity)?.window?.decorView?.let {
            // The popup is shown only when the content view's context is an Activity; with any
            // other context it is never shown.
            showAtAnchorView(it, vertPos = 0, offsetX = 0, offsetY = 0, offsetYIfBottom = 0)
        }
        val adapter = ModelSelectAdapter().apply {
            selectName = (showView as? TextView)?.text?.toString() ?: ""
            setList(list)
        }
        val vb = ActionPopModelSelectBinding.bind(mContentView)
        vb.modelRecycle.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val bean = list[position]
            if (bean.freeUse == 1 && !UserUtil2.vipStatus) {
                ARouter.getInstance().build("/vip/myVipPay/activity").navigation()
            } else {
                onSelect?.invoke(bean)
            }
            // The popup closes after every tap, both for a pick and for the VIP redirect.
            dismiss()
        }
    }

    override fun initPopView(view: View, showView: View?) {
    }
}
