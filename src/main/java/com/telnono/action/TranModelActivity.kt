/*
 * Title-bar activity that shows the training model list by hosting a single TranModelFragment.
 */
package com.telnono.action

import com.telnono.action.databinding.ActionActivityTranBinding
import com.yj.ui.base.activity.binding.BaseTitleBindingActivity

/**
 * 训练模型
 */
class TranModelActivity :
    BaseTitleBindingActivity<ActionActivityTranBinding>(ActionActivityTranBinding::inflate) {
    override fun getTitleText(): Int = R.string.per_model
    override fun initView() {
        // The fragment is added only when the container is empty, so a recreated activity keeps
        // its restored fragment instead of stacking a second one.
        if (supportFragmentManager.findFragmentById(R.id.tran_fl) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.tran_fl, TranModelFragment())
                .commit()
        }
    }

    override fun initData() {

    }
}
