/*
 * Serves a fixed list of fragments to an activity-hosted ViewPager2, where each position indexes
 * the list directly and the page count is the list size.
 */
package com.yj.ui.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2AdapterActivity(fragmentActivity: FragmentActivity,var list: List<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
