/*
 * Hosts the VIP centre screen. It gives the toolbar a white back arrow and title, and adds record
 * and exchange-code buttons that open their activities. It also fills a ViewPager2 that is linked
 * to the tab layout. The pager holds a single VipFragment, created with false.
 */
package com.telnono.my.vip.ui

import android.content.Intent
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.telnono.my.R
import com.telnono.my.databinding.MyVipActivityBinding
import com.yj.ui.base.activity.binding.BaseTitleBindingActivity
import com.yj.ui.base.adapter.ViewPager2AdapterActivity
import com.yj.util.XQUIUtil

class VipActivity : BaseTitleBindingActivity<MyVipActivityBinding>(MyVipActivityBinding::inflate) {

    override fun onStart() {
        super.onStart()
        setStatusBarDarFont(false)
    }

    override fun loadTypeFrameLayout(): Boolean {
        return true
    }
    override fun getTitleText(): Int = R.string.vip_center

    override fun initView() {
        initRightButton()
        val vb = viewBinding
        toolbarHelper.setReplaceTopLeftButton(R.drawable.ic_white_left)
        toolbarHelper.appTitle?.setTextColor(XQUIUtil.getColor(R.color.white_fixed))
        // Once the toolbar height is known, the content block moves below it with 10dp to spare.
        // For example, a 56px toolbar gives a top margin of 56px plus 10dp in pixels.
        toolbarHelper.getToolbarHeight {
            val r = it.toInt()
            val lp: FrameLayout.LayoutParams = vb.vipActLl.layoutParams as FrameLayout.LayoutParams
            lp.topMargin = r + XQUIUtil.dip2px(10)
            vb.vipActLl.layoutParams = lp
        }
        // Links tabs and pager so that selecting one moves the other.
        ViewPager2Delegate.install(vb.viewPager, vb.tabLayout)
        val fragments = mutableListOf<Fragment>()
        fragments.add(VipFragment.getInstant(false))
        // The adapter takes the fragment list as built, so the pager has one page.
        val adapter = ViewPager2AdapterActivity(this, fragments)
        viewBinding.viewPager.setAdapter(adapter)
    }

    private fun initRightButton(){
        toolbarHelper.setTopRightButton(R.drawable.vip_record_icon) {
            startActivity(Intent(mContext, RecordActivity::class.java))
        }
        toolbarHelper.setTopRightButton2(R.drawable.vip_exchange_code_icon,XQUIUtil.dip2px(10)) {
            startActivity(Intent(mContext, ExchangeCodeActivity::class.java))
        }
    }


    override fun initData() {
    }
}
