/*
 * Like ViewPager2AdapterActivity but owned by a parent fragment, serving each page straight from
 * the given fragment list.
 */
package com.yj.ui.base.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2AdapterFragment(fragment: Fragment,var list: List<Fragment>) :
    FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
