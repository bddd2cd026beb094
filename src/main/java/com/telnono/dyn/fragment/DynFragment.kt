/*
 * Builds the community tab as four pages in a ViewPager2 paired with a tab strip, and shows the
 * unread notice count as a badge on the message icon. The count is fetched on the first data load
 * and again each time the tab becomes visible. The unreadNotifyData observer writes each result
 * into the badge. Titles and fragments are parallel lists, so page i carries title i.
 */
package com.telnono.dyn.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.gyf.immersionbar.ImmersionBar
import com.telnono.dyn.utils.BadgeHelper
import com.telnono.dyn.vm.DynViewModel
import com.telnono.msg.MessageActivity
import com.telnono.my.R
import com.telnono.my.databinding.MyDynFragmentBinding
import com.yj.ui.base.adapter.ViewPager2AdapterFragment
import com.yj.ui.base.fragment.binding.BaseMVVMBindingListFragment
import com.yj.util.onClickDelay
import com.yj.util.string

/**
 * The community tab: feed, my album, manuals and feedback, with the message entry and its unread
 * badge on top. MainHelperActivity picks the page through viewBinding.centerPager.
 */
class DynFragment :
    BaseMVVMBindingListFragment<DynViewModel, MyDynFragmentBinding>(MyDynFragmentBinding::inflate) {

    override fun initViewModelBindUi() {
        viewModel.unreadNotifyData.observe(this) {
            BadgeHelper.setBadgeText(it, viewBinding.ivMsg)
        }
    }

    override fun initFirstVisible() {
        // Lets the top bar sit under the status bar.
        ImmersionBar.setTitleBar(this, viewBinding.llTop)
        // The tab strip used is dslTab; the centre tab and the search icon stay hidden.
        viewBinding.centerTab.visibility = View.GONE
        viewBinding.ivSearch.visibility = View.GONE
        // Order must match the fragments list below.
        val titles = arrayListOf(
            string(R.string.dyn_tab_feed),
            string(R.string.dyn_tab_album),
            string(R.string.dyn_tab_manual),
            string(R.string.dyn_tab_feedback)
        )
        val fragments = arrayListOf<Fragment>(
            FeedListFragment(),
            MyAlbumFragment(),
            UserManualFragment(),
            SuggestionBoxFragment()
        )
        viewBinding.dslTab.addChildTextView(titles)
        viewBinding.centerPager.adapter = ViewPager2AdapterFragment(this, fragments)
        // Links the pager and dslTab, so swiping or tapping either one moves the other.
        ViewPager2Delegate.install(viewBinding.centerPager, viewBinding.dslTab)
        viewBinding.ivMsg.onClickDelay {
            startActivity(Intent(mContext, MessageActivity::class.java))
        }
    }

    override fun initData() {
        viewModel.getUnreadNotifyCount()
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
        super.onFragmentVisibleChange(isVisible)
        if (isVisible) {
            // Re-applied each time the tab is shown.
            setStatusBarDarFont(true)
            viewModel.getUnreadNotifyCount()
        }
    }
}
