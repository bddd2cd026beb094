package com.xq.phone.main.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The main screen's pages. Only the shown page is resumed, so each tab loads its data the first
 * time it is shown. Pages are kept by position tag: a new adapter reuses the fragments still
 * attached (BaseMainActivity.setReload removes the ones to rebuild first).
 */
class TabLayoutMainAdapter(fm: FragmentManager, private val fragmentList: List<Fragment>?) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragmentList?.size ?: 0

    override fun getItem(position: Int): Fragment = fragmentList!![position]
}
