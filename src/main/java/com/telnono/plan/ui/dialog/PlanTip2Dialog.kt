/*
 * Shows a fixed-width confirmation dialog whose close and cancel buttons only dismiss it, while
 * the confirm button first runs the caller-supplied mDoneCall.
 */
package com.telnono.plan.ui.dialog

import com.telnono.plan.databinding.PlanDialogTip2Binding
import com.yj.ui.base.dialog.binding.BaseBindingDialogFragment
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay

class PlanTip2Dialog : BaseBindingDialogFragment<PlanDialogTip2Binding>(PlanDialogTip2Binding::inflate) {

    var mDoneCall: (() -> Unit)? = null

    override fun dialogWidth(): Int {
        return XQUIUtil.dip2px(310)
    }

    override fun initView() {
        viewBinding.run {
            ivClose.onClickDelay { dismissAll() }
            rbCancel.onClickDelay { dismissAll() }
            // The callback runs before dismissal; when it is unset, confirming just closes the
            // dialog.
            rbOk.onClickDelay { mDoneCall?.invoke();dismissAll() }
        }

    }

}
