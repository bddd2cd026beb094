/*
 * Hosts two training-plan pages under a text tab strip: a plan list and a history page obtained
 * through a router path. The screen title comes from R.string.training_plan.
 */
package com.eldedex.home.plan

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.telnono.home.R
import com.telnono.home.databinding.HomeActivityPlanBinding
import com.yj.ui.base.activity.binding.BaseTitleBindingActivity
import com.yj.ui.base.adapter.ViewPager2AdapterActivity
import com.yj.util.XQUIUtil

class PlanActivity : BaseTitleBindingActivity<HomeActivityPlanBinding>(HomeActivityPlanBinding::inflate) {

    override fun initView() {
        // Tab labels and fragments are matched by position, so both lists must keep the same order
        // and length.
        val strList = mutableListOf<String>().apply {
            add(XQUIUtil.getString(R.string.programs))
            add(XQUIUtil.getString(R.string.tran_plan2))
        }
        viewBinding.dslTab.addChildTextView(strList)

        val mFragmentList = mutableListOf<Fragment>().apply {
            add(PlanFragment())
            add(ARouter.getInstance().build("/plan/history/fragment").navigation() as Fragment)
        }


        // Swiping is turned off, so pages change only through the tab strip.
        viewBinding.centerPager.isUserInputEnabled = false
        viewBinding.centerPager.adapter = ViewPager2AdapterActivity(this, mFragmentList)
        ViewPager2Delegate.install(viewBinding.centerPager, viewBinding.dslTab)
    }

    override fun initData() {

    }

    override fun getTitleText(): Int = R.string.training_plan


}
