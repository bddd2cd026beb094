/*
 * Shows a home screen with a training-summary header for a chosen 7, 30 or 90 day range, plus a
 * three-tab pager below it. The range buttons store their day count in getDay and ask
 * SportDataViewModel for data. The view model's durationHistoryData LiveData feeds the header
 * observer, which shows volume in kilograms or pounds according to the saved unit setting.
 * initFirstVisible wires the buttons, the collapsing toolbar and the pager. initData and each
 * return to visibility reload the stored range and refresh the totals tab.
 */
package com.telnono.sport

import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.common.aop.CheckBleAllPermission
import com.common.xq.widget.roundview.RoundTextView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.telnono.action.R
import com.telnono.action.databinding.ActionFragmentCenterHome2Binding
import com.telnono.lite.SportHistoryDetailsFragment
import com.telnono.lite.TestFragment
import com.telnono.lite.TranWeekFragment
import com.telnono.lite.vm.SportDataViewModel
import com.uni.top.common.listener.OnUnitListener
import com.uni.top.common.util.CommonUtils
import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.ui.base.adapter.ViewPager2AdapterFragment
import com.yj.ui.base.fragment.binding.BaseMVVMBindingListFragment
import com.yj.util.XQMmKvUtil
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay
import kotlin.math.abs

class CenterHomeFragment :
    BaseMVVMBindingListFragment<SportDataViewModel, ActionFragmentCenterHome2Binding>(ActionFragmentCenterHome2Binding::inflate) {
    /**
     * Kept so onFragmentVisibleChange can refresh the totals tab; it stays null until
     * initFirstVisible builds the pager.
     */
    private var sportHistoryDetailsFragment: SportHistoryDetailsFragment? = null
    /**
     * Last chosen range (7, 30 or 90), reused by initData so a reload keeps the user's selection.
     */
    private var getDay = 7
    override fun initViewModelBindUi() {
        // Each emission rewrites every header field, so re-posting the same value also redraws the
        // unit label.
        viewModel.durationHistoryData.observe(this) {
            viewBinding.top.run {
                tvDays.text = it.activeDays.toString()
                tvReps.text = it.actionNum.toString()
                tvGroup.text = it.groupNum.toString()
                tvGroupReps.text = it.totalWorkoutNum.toString()

                tvVolume.text = StrengthUnitUtils.getKgToLbStr(it.totalCapacity)
                // The unit label and the volume value both follow MmKvUtils.getUnits(): metric
                // picks cay_kg3, imperial picks cay_lb3.
                tvUnit.text = XQUIUtil.getString(StrengthUnitUtils.setOnUnitListener(MmKvUtils.getUnits(), object : OnUnitListener<Int> {
                    override fun onMetric() = R.string.cay_kg3
                    override fun onImperial() = R.string.cay_lb3
                }))

            }


        }
    }

    override fun initFirstVisible() {
        ImmersionBar.setTitleBar(this, viewBinding.top.greetingTitle)
        initClick()
        initToolbarHeight()

        // Tab titles are read by position, so this list must match fragmentList in both order and
        // length (three each).
        val stringList = ArrayList<String>()
        stringList.add(XQUIUtil.getString(R.string.tran_recode2))
        stringList.add(XQUIUtil.getString(R.string.tran_week))
        stringList.add(XQUIUtil.getString(R.string.totals))
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(TestFragment())
        fragmentList.add(TranWeekFragment())
        sportHistoryDetailsFragment = SportHistoryDetailsFragment()
        // The same instance goes into the pager and into the field, so later initData calls reach
        // the fragment the user actually sees.
        fragmentList.add(sportHistoryDetailsFragment!!)
        viewBinding.centerPager.adapter = ViewPager2AdapterFragment(this, fragmentList)
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.centerPager) { tab, position ->
            tab.text = stringList[position]
        }.attach()
    }

    /**
     * 初始化Toolbar高度
     */
    private fun initToolbarHeight() {
        // The cast assumes the toolbar's parent is a FrameLayout, and the toolbar height is set to
        // the stored notch-screen height.
        val toolbarParams: FrameLayout.LayoutParams = viewBinding.tbToolbar.layoutParams as FrameLayout.LayoutParams
        toolbarParams.height = XQMmKvUtil.getNotchScreenHeight()
        viewBinding.tbToolbar.layoutParams = toolbarParams

        viewBinding.detailAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val absOffsetY = abs(verticalOffset)
            // verticalOffset is zero or negative while collapsing. With a scroll range of 300, an
            // offset of -300 gives 300 >= 300 and shows the background, while -120 hides it.
            if (absOffsetY >= appBarLayout.totalScrollRange) {
                viewBinding.top.viewBg.visibility = View.VISIBLE
            } else {
                viewBinding.top.viewBg.visibility = View.GONE
            }
        })
    }

    private fun initClick() {

        viewBinding.top.run {
            //高亮项
            setSelected(bt7, bt30, bt90)
            // Each button highlights itself, stores its range in getDay and requests that range at
            // once. The observer then fills the header.
            bt7.setOnClickListener {
                setSelected(bt7, bt30, bt90)
                getDay = 7
                viewModel.getDurationHistoryData(7)
            }
            bt30.setOnClickListener {
                setSelected(bt30, bt7, bt90)
                getDay = 30
                viewModel.getDurationHistoryData(30)
            }
            bt90.setOnClickListener {
                setSelected(bt90, bt30, bt7)
                getDay = 90
                viewModel.getDurationHistoryData(90)
            }
            ivBodyData.onClickDelay{JumpUtils.jumpARouter("/action/body/act")}
        }
    }


    /**
     * Highlights the first view with the accent colour and bold text and resets the other two, so
     * the order of the last two arguments does not matter.
     */
    private fun setSelected(edTv: RoundTextView, unTv1: RoundTextView, unTv2: RoundTextView) {
        edTv.delegate.backgroundColor = XQUIUtil.getColor(R.color.colorAccent)
        edTv.setTextColor(XQUIUtil.getColor(R.color.text_on_brand))
        edTv.typeface = Typeface.DEFAULT_BOLD
        unTv1.delegate.backgroundColor = XQUIUtil.getColor(R.color.transparent)
        unTv1.setTextColor(XQUIUtil.getColor(R.color.white_fixed))
        unTv1.typeface = Typeface.DEFAULT
        unTv2.delegate.backgroundColor = XQUIUtil.getColor(R.color.transparent)
        unTv2.setTextColor(XQUIUtil.getColor(R.color.white_fixed))
        unTv2.typeface = Typeface.DEFAULT
    }

    @CheckBleAllPermission
    private fun jumpDeviceAct() {
        CommonUtils.getConnectDialog2(mContext) {
            JumpUtils.jumpARouter("/deviceXQPhone/my/activity")
        }
    }


    override fun initData() {
        viewModel.getDurationHistoryData(getDay)
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
        if (isVisible) {
            // Re-assigning the cached value re-dispatches it to the observer, which redraws the
            // header from the current unit setting before fresh data arrives.
            val value = viewModel.durationHistoryData.value
            value?.apply {
                viewModel.durationHistoryData.value = this
            }
            // Refreshed only once the fragment is attached to its host, since it may not be added
            // yet when visibility first changes.
            sportHistoryDetailsFragment?.apply {
                if (isAdded) {
                    sportHistoryDetailsFragment?.initData()
                }
            }
            // Requests the stored range again, so returning to this screen always reloads the
            // summary.
            initData()
        }
    }
}
