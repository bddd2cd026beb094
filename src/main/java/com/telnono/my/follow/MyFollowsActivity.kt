/*
 * Two MyFollowsFragment pages, following then fans, sit in a ViewPager that is tied to a tab
 * layout in both directions. Tapping a tab sets the pager's page, and swiping the pager moves the
 * tab. The start page is read from the intent.
 */
package com.telnono.my.follow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.ViewPagerDelegate
import com.telnono.my.R
import com.telnono.my.databinding.MyActivityFansBinding
import com.yj.ui.base.activity.binding.BaseTitleBindingActivity
import com.yj.util.string

/**
 * The users I follow and my fans, one tab each; extra "mode" 1 opens on following, 2 on fans.
 */
class MyFollowsActivity : BaseTitleBindingActivity<MyActivityFansBinding>(MyActivityFansBinding::inflate) {

    override fun getTitleText(): Int = R.string.follow

    override fun initView() {
        // The order here fixes the page indexes: 0 is following and 1 is fans. The tab labels and
        // the start page below depend on this order.
        val fragments = listOf<Fragment>(
            MyFollowsFragment.getInstant(MyFollowsFragment.MODE_FOLLOW),
            MyFollowsFragment.getInstant(MyFollowsFragment.MODE_FANS)
        )
        val pager = viewBinding.vpCourseFans
        // Only the page on screen is resumed; the other page stays only started.
        pager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size
            override fun getItem(position: Int) = fragments[position]
        }
        viewBinding.tabLayout.addChildTextView(arrayListOf(string(R.string.following), string(R.string.fans)))
        viewBinding.tabLayout.setupViewPager(object : ViewPagerDelegate {
            override fun onGetCurrentItem() = pager.currentItem
            override fun onSetCurrentItem(fromIndex: Int, toIndex: Int) {
                pager.currentItem = toIndex
            }
        })
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewBinding.tabLayout.setCurrentItem(position, false)
            }
        })
        // Any mode other than MODE_FANS opens page 0, including a missing extra. For example, mode
        // 2 opens page 1 and mode 1 or 0 opens page 0.
        pager.currentItem = if (intent.getIntExtra("mode", MyFollowsFragment.MODE_FOLLOW) == MyFollowsFragment.MODE_FANS) 1 else 0
    }

    override fun initData() {
    }
}
