package com.xq.phone.main.view

import androidx.fragment.app.Fragment

/**
 * The main screen's tabs: title i (bottom bar) selects fragment i (pager).
 */
class HomeTabBean {
    var tabTitleList: ArrayList<BottomTabView.TabItemView> = ArrayList()
    var fragmentList: ArrayList<Fragment> = ArrayList()
}
