/*
 * Supplies a vertical tab bar with one tab per BodyPartDataBean in the list. Each tab is titled by
 * its bodyPart text at size 14 with two text colors, and its badge and icon are built empty.
 */
package com.telnono.action.adapter

import com.common.xq.widget.tabbar.vertical.ITabView
import com.common.xq.widget.tabbar.vertical.TabAdapter
import com.telnono.action.R
import com.uni.top.common.bean.BodyPartDataBean
import com.yj.util.XQUIUtil

class ActionAdapter1(private val list: MutableList<BodyPartDataBean>) : TabAdapter {

    /**
     * The tab count tracks the list, which the caller owns, and the positions passed to getTitle
     * index straight into it.
     */
    override fun getCount(): Int = list.size

    override fun getBadge(position: Int): ITabView.TabBadge {
        return ITabView.TabBadge.Builder().build()
    }

    override fun getIcon(position: Int): ITabView.TabIcon {
        return ITabView.TabIcon.Builder().build()
    }

    override fun getTitle(position: Int): ITabView.TabTitle {
        return ITabView.TabTitle.Builder()
                .setContent(list[position].bodyPart)
            .setTextSize(14)
            .setTextColor(
                XQUIUtil.getColor(R.color.color_333333),
                XQUIUtil.getColor(R.color.color_999999))
                .build()
    }

    override fun getBackground(position: Int): Int {
        return -1
    }

}
