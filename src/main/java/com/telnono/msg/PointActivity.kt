/*
 * Shows a titled screen whose tab strip and ViewPager2 page through four instances of the same
 * ranking fragment, one per period type. Tab labels and fragments are added in matching order, so
 * tab i opens the fragment built with TYPE(i+1), and the delegate keeps tab selection and the
 * current page in step.
 */
package com.telnono.msg

import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.telnono.my.R
import com.telnono.my.databinding.MsgActivityPointBinding
import com.yj.ui.base.activity.binding.BaseTitleBindingActivity
import com.yj.ui.base.adapter.ViewPager2AdapterActivity
import com.yj.util.string

class PointActivity : BaseTitleBindingActivity<MsgActivityPointBinding>(MsgActivityPointBinding::inflate) {

    override fun getTitleText() = R.string.point

    override fun loadTypeFrameLayout(): Boolean {
        return true
    }

    override fun initView() {
        viewBinding.run {
            val tabName = arrayListOf<String>().apply {
                add(string(R.string.monthly))
                add(string(R.string.quarterly))
                add(string(R.string.semiannual))
                add(string(R.string.yearly))
            }
            // Tab labels are added in this order, and the fragment list below must keep the same
            // order or a tab would open another period's page.
            dslTab.addChildTextView(tabName)
            dslTab.setBackgroundResource(R.drawable.bg_edit_26)

            // 创建四个新的 Fragment 实例
            val fragments = arrayListOf<Fragment>().apply {
                // The instances differ only in their type argument, which decides which period's
                // fields of the rank data each one shows.
                add(PointFragment.getInstance(PointFragment.TYPE1))
                add(PointFragment.getInstance(PointFragment.TYPE2))
                add(PointFragment.getInstance(PointFragment.TYPE3))
                add(PointFragment.getInstance(PointFragment.TYPE4))
            }

            // 创建适配器并设置到 ViewPager2
            val vp2Adapter = ViewPager2AdapterActivity(this@PointActivity, fragments)
            viewPager.adapter = vp2Adapter

            //与Tab关联
            ViewPager2Delegate.install(viewPager, dslTab)
        }
    }

    override fun initData() {

    }


}
