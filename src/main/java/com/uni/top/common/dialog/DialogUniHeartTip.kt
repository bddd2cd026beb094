/*
 * A fixed-width tip dialog whose single button closes it, with the width set to 263 converted
 * through XQUIUtil.dip2px.
 */
package com.uni.top.common.dialog

import com.uni.top.common.databinding.VideoDialogUniHeartTipBinding
import com.yj.ui.base.dialog.binding.BaseBindingDialogFragment
import com.yj.util.XQUIUtil

class DialogUniHeartTip :
    BaseBindingDialogFragment<VideoDialogUniHeartTipBinding>(VideoDialogUniHeartTipBinding::inflate) {
    override fun initData() {

    }

    override fun initView() {
        viewBinding.btButton.setOnClickListener {
            dismissAll()
        }
    }

    override fun dialogWidth(): Int {
        return XQUIUtil.dip2px(263)
    }
}
