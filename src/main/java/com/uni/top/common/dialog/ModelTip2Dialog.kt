/*
 * A read-only bottom dialog titled with the focus-indicators string; after the base setup it hides
 * llBottom and shows the close icon, so closing is the only action left.
 */
package com.uni.top.common.dialog

import android.view.View
import com.uni.top.common.R
import com.uni.top.common.databinding.DialogModelTip2Binding
import com.yj.util.string

/**
 *关注指标介绍
 */
class ModelTip2Dialog : BaseBottomDialog<DialogModelTip2Binding>(DialogModelTip2Binding::inflate) {

    override fun getTitle(): String {
        return string(R.string.focus_indicators)
    }

    override fun initView() {
        super.initView()
        viewBinding.llBottom.visibility = View.GONE
        viewBinding.ivClose.visibility = View.VISIBLE
    }
}
