/*
 * A read-only bottom dialog titled with the workout-mode string; after the base setup it hides
 * llBottom and shows the close icon, so closing is the only action left.
 */
package com.uni.top.common.dialog

import android.view.View
import com.uni.top.common.R
import com.uni.top.common.databinding.DialogModelTipBinding
import com.yj.util.string

/**
 *模式介绍
 */
class ModelTipDialog : BaseBottomDialog<DialogModelTipBinding>(DialogModelTipBinding::inflate) {

    override fun getTitle(): String {
        return string(R.string.workout_mode)
    }

    override fun initView() {
        super.initView()
        viewBinding.llBottom.visibility = View.GONE
        viewBinding.ivClose.visibility = View.VISIBLE
    }
}
