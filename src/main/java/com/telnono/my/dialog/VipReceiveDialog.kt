/*
 * Sized to 300 dp through dialogWidth. The claim button runs mCall before dismissAll, so the
 * caller acts while the dialog is still up. The close icon only dismisses.
 */
package com.telnono.my.dialog

import com.telnono.my.databinding.MyDialogVipTipBinding
import com.yj.ui.base.dialog.binding.BaseBindingDialogFragment
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay

/**
 * Confirms claiming a free VIP plan; mCall runs when the user takes it.
 */
class VipReceiveDialog : BaseBindingDialogFragment<MyDialogVipTipBinding>(MyDialogVipTipBinding::inflate) {

    /**
     * Null means claiming only closes the dialog.
     */
    var mCall: (() -> Unit)? = null

    override fun initView() {
        viewBinding.recodeVip.onClickDelay {
            mCall?.invoke()
            dismissAll()
        }
        viewBinding.closeIv.onClickDelay { dismissAll() }
    }

    override fun dialogWidth(): Int = XQUIUtil.dip2px(300f)

    override fun dialogBackground(): Float = 0.5f
}
