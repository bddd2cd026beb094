/*
 * Tip dialog, 310dp wide, whose give and make buttons call host-supplied callbacks without closing
 * it, while share and close only dismiss it.
 */
package com.telnono.plan.ui.dialog

import com.telnono.plan.databinding.PlanDialogTip1Binding
import com.yj.ui.base.dialog.binding.BaseBindingDialogFragment
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay

/**
 * 计划--去使用
 */
class PlanTip1Dialog: BaseBindingDialogFragment<PlanDialogTip1Binding>(PlanDialogTip1Binding::inflate) {

    /**
     * Both callbacks are optional; an unset one leaves its button doing nothing.
     */
    var rbGiveCall: (() -> Unit)? = null
    var rbMakeCall: (() -> Unit)? = null

    override fun initView() {
        with(viewBinding){
            rbGive.onClickDelay {
                rbGiveCall?.invoke()
            }
            rbMake.onClickDelay {
                rbMakeCall?.invoke()
            }
            // Share invokes no callback and only dismisses, like the close icon.
            rbShare.setOnClickListener { dismissAll() }
            ivClose.onClickDelay { dismissAll() }
        }
    }

    override fun dialogWidth(): Int {
        return XQUIUtil.dip2px(310)
    }
}
