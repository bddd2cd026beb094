/*
 * Titled screen that hosts the plan history fragment in its container, with the training plan
 * string as its title.
 */
package com.telnono.plan.ui

import com.telnono.plan.R
import com.telnono.plan.databinding.PlanActivityBinding
import com.yj.ui.base.activity.binding.BaseTitleBindingActivity

/**
 * 历史记录
 */
class PlanHistoryActivity: BaseTitleBindingActivity<PlanActivityBinding>(PlanActivityBinding::inflate) {

    override fun initData() {  }

    override fun initView() {
        // Skips adding when a fragment is already there, as after recreation, so a second copy is
        // not stacked.
        if (supportFragmentManager.findFragmentById(R.id.fl_plan) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_plan,
                PlanHistoryFragment()
            ).commit()
        }
    }

    override fun getTitleText(): Int {
        return R.string.training_plan
    }
}
