package com.xq.phone.main.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The main screen's pages. Each page hears through setUserVisibleHint when it is shown or left, so
 * a tab loads its data the first time it is shown and reloads when shown again. Pages are kept by
 * position tag: a new adapter reuses the fragments still attached (BaseMainActivity.setReload
 * removes the ones to rebuild first).
 */
@Suppress("DEPRECATION")
class TabLayoutMainAdapter(fm: FragmentManager, private val fragmentList: List<Fragment>?) :
    FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getCount(): Int = fragmentList?.size ?: 0

    override fun getItem(position: Int): Fragment = fragmentList!![position]
}
