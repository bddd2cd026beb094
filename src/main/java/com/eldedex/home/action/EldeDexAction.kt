/*
 * Shows an equipment movements section: a titled tab strip paired with a ViewPager2 that holds one
 * child fragment per equipment item. initView must run before setTabData, because setTabData uses
 * the view binding. The page callback reads the list that setTabData stores.
 */
package com.eldedex.home.action

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.telnono.home.R
import com.telnono.home.databinding.HomeEldeDexActionModelBinding
import com.uni.top.common.bean.EquipmentBean
import com.eldedex.BaseAsyncLayoutInflater
import com.yj.ui.base.adapter.ViewPager2AdapterFragment
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay

class EldeDexAction(mContext: Context) : BaseAsyncLayoutInflater(mContext) {

    private lateinit var vb: HomeEldeDexActionModelBinding
    /**
     * Equipment items from the last setTabData call, passed to the tab strip whenever a page is
     * selected.
     */
    private var list: List<EquipmentBean>? = null

    override val layoutId: Int get() = R.layout.home_uni_top_action_model
    override fun initView(view: View) {
        vb = HomeEldeDexActionModelBinding.bind(view)
        vb.title.includeTitle.text = XQUIUtil.getString(R.string.equipment_movements)

        // Links the pager and the tab layout so that selecting either one moves the other.
        ViewPager2Delegate.install(vb.actionViewPager2, vb.actionTab2Tab)
        vb.actionViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {


            override fun onPageSelected(position: Int) {
                vb.actionTab2Tab.setSelectPosition(position, list!!)
            }
        })
        vb.title.includeMore.onClickDelay {
            ARouter.getInstance().build("/mainXQPhone/main/activity").withInt("key_other_open_main", 1)
                .navigation()
        }
    }

    fun setTabData(parFragment: Fragment, mutableList: MutableList<EquipmentBean>) {
        list = mutableList
        // Rebuilds the tabs from scratch. Existing tab views are cleared, then one tab and one
        // child fragment are added per item in list order, so tab i matches page i.
        vb.actionTab2Tab.init(mutableList.size)
        vb.actionTab2Tab.removeAllViews()
        val list = mutableListOf<Fragment>()
        for (bean in mutableList) {
            list.add(EldeDexActionChildFragment.getInstant(bean.equipmentId))
            vb.actionTab2Tab.setTabUrlDefault(bean)
        }
        val fragment = ViewPager2AdapterFragment(parFragment, list)
        vb.actionViewPager2.adapter = fragment
        // ViewPager2 rejects a limit of 0, so an empty list keeps the default limit. With 3 items
        // the limit is 3, which keeps the fragment for every page alive.
        if (mutableList.size > 0) vb.actionViewPager2.offscreenPageLimit = mutableList.size

    }

}
