/*
 * Shows HeightWeightFragment2 alone in the test_fr container, under title resource 0.
 */
package com.uni.top.login

import com.uni.top.login.fragment.HeightWeightFragment2
import com.xq.phone.login.R
import com.xq.phone.login.databinding.LoginTestActivityBinding
import com.yj.ui.base.activity.binding.BaseTitleBindingActivity

class TestLoginAct :
    BaseTitleBindingActivity<LoginTestActivityBinding>(LoginTestActivityBinding::inflate) {
    override fun getTitleText(): Int {
        return 0
    }

    override fun initData() {
    }

    override fun initView() {
        // When the activity is recreated, the fragment manager restores the fragment already in
        // test_fr, so this check keeps a second copy from being added.
        if (supportFragmentManager.findFragmentById(R.id.test_fr) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.test_fr, HeightWeightFragment2()).commit()
        }
    }
}
