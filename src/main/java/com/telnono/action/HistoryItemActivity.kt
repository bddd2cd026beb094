/*
 * Shows sport history in three tabs over a ViewPager2, each tab being a HistoryItemFragment built
 * with its own type code, and shows a total-reps label above them.
 */
package com.telnono.action

import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.telnono.action.databinding.ActionHistoryActivityBinding
import com.yj.ui.base.activity.binding.BaseTitleBindingActivity
import com.yj.ui.base.adapter.ViewPager2AdapterActivity
import com.yj.util.XQUIUtil

class HistoryItemActivity : BaseTitleBindingActivity<ActionHistoryActivityBinding>(ActionHistoryActivityBinding::inflate) {

    override fun initView() {
        toolbarHelper.toolbar?.setBackgroundResource(R.color.transparent)
        // The type codes 1, 5 and 2 line up by index with the three tab titles in nameList, so
        // reordering one list means reordering the other.
        val  list = mutableListOf<Fragment>(HistoryItemFragment.getInstant(1),HistoryItemFragment.getInstant(5),HistoryItemFragment.getInstant(2))
        val  nameList = mutableListOf<String>(XQUIUtil.getString(R.string.my_action),XQUIUtil.getString(R.string.practice_on),XQUIUtil.getString(R.string.workouts))
        viewBinding.tabLayout.addChildTextView(nameList)
        viewBinding.viewpager2.adapter = ViewPager2AdapterActivity(this, list)
      // Links the tab strip and the pager, so that tapping a tab and swiping the pager keep each
      // other in step.
      ViewPager2Delegate.install(viewBinding.viewpager2, viewBinding.tabLayout)

    }

    /**
     * Public so that other code can set the label. It formats reps into the sport_total_times
     * string.
     */
    fun setTotalCount(reps:Int){
        viewBinding.tvTotalReps.text = String.format(XQUIUtil.getString(R.string.sport_total_times),reps)
    }

    override fun getTitleText(): Int =  R.string.sport_history

    override fun initData() {
    }
}
