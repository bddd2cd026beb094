/*
 * Supplies the five bottom tabs and their fragments to the shared main screen through one
 * HomeTabBean. getListFragment fills the bean's fragment list with new instances, and getHomeTabs
 * calls it first before adding the tab views. Tab views and fragments pair by index: home, coach,
 * devices, action and my match HomeFragment, CenterHomeFragment, DeviceFragment, DynFragment and
 * MyFragment2.
 */
package com.xq.phone.main

import androidx.fragment.app.Fragment
import com.telnono.device2.ui.DeviceFragment
import com.telnono.dyn.fragment.DynFragment
import com.telnono.my.ui.MyFragment2
import com.telnono.sport.CenterHomeFragment
import com.eldedex.home.HomeFragment
import com.xq.phone.main.view.BottomTabView
import com.xq.phone.main.view.HomeTabBean
import com.yj.util.string

class MainActivity : OtherMainActivity() {


    /**
     * Kept so getHomeTabs and getListFragment both write into the same bean, which the base class
     * reads.
     */
    private val homeTabBean = HomeTabBean()

    override fun getHomeTabs(): HomeTabBean {
        // Called for its side effect of setting the bean's fragment list; the returned list is not
        // used here.
        getListFragment()
        val tabTitleList: java.util.ArrayList<BottomTabView.TabItemView> =
            java.util.ArrayList<BottomTabView.TabItemView>()
        // Each call makes new views, so calling getHomeTabs again does not reuse earlier tab
        // views.
        tabTitleList.add(
            BottomTabView.TabItemView(
                this,
                getString(R.string.tran_home),
                R.color.color_B3B3B3,
                R.color.colorAccent,
                R.drawable.ic_home_train_un,
                R.drawable.ic_home_train_en
            )
        )
        tabTitleList.add(
            BottomTabView.TabItemView(
                this,
                getString(R.string.coach_home),
                R.color.color_B3B3B3,
                R.color.colorAccent,
                R.drawable.ic_home_coach_un,
                R.drawable.ic_home_coach_en
            )
        )
        tabTitleList.add(
            BottomTabView.TabItemView(
                this,
                string(R.string.devices),
                R.color.color_B3B3B3,
                R.color.colorAccent,
                R.drawable.ic_home_center_un,
                R.drawable.ic_home_devices_selected
            )
        )
        tabTitleList.add(
            BottomTabView.TabItemView(
                this,
                getString(R.string.action_home),
                R.color.color_B3B3B3,
                R.color.colorAccent,
                R.drawable.ic_home_action_un,
                R.drawable.ic_home_action_en
            )
        )
        tabTitleList.add(
            BottomTabView.TabItemView(
                this,
                getString(R.string.my_home),
                R.color.color_B3B3B3,
                R.color.colorAccent,
                R.drawable.ic_home_my_un,
                R.drawable.ic_home_my_en
            )
        )
        // Only the titles are set here; the fragments were already set by the call above.
        homeTabBean.tabTitleList = tabTitleList
        return homeTabBean
    }

    /**
     * Each call makes new fragment instances and replaces the bean's list, so the list that
     * setReload shows is also the one stored in the bean.
     */
    override fun getListFragment(): ArrayList<Fragment> {
        val list: java.util.ArrayList<Fragment> = java.util.ArrayList<Fragment>()
        list.add(HomeFragment())
        list.add(CenterHomeFragment())
        list.add(DeviceFragment())
        list.add(DynFragment())
        list.add(MyFragment2())
        homeTabBean.fragmentList = list
        return list
    }
}
