/*
 * Binds each course to a home list row: its name, its duration (stored in seconds), a line with
 * the coach name and the action and set counts, and a nested row of equipment icons built from a
 * comma-separated URL string.
 */
package com.eldedex.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.home.R
import com.uni.top.common.adapter.EquipmentIconAdapter
import com.uni.top.common.bean.CourseData
import com.uni.top.common.util.DateHelper
import com.yj.util.XQUIUtil

/**
 * The courses on the Home tab: name, duration, coach with action and set counts, and the icons of
 * the equipment the course uses.
 */
class CourseHomeAdapter :
    BaseQuickAdapter<CourseData, BaseViewHolder>(R.layout.home_uni_top_recycle_item_course) {

    override fun convert(holder: BaseViewHolder, item: CourseData) {
        // courseDuration is treated as seconds and multiplied by 1000L to get milliseconds, so 90
        // becomes 90000. A null coach name shows as an empty string.
        holder.setText(R.id.course_title, item.courseName)
            .setText(R.id.course_time, DateHelper.millFormatMinute(item.courseDuration * 1000L))
            .setText(
                R.id.course_type,
                XQUIUtil.getString(R.string.from_coach_action_group, item.coachName ?: "", item.totalActionNum, item.totalGroupNum)
            )
        // Splits on commas and drops empty pieces, so "a,,b," gives [a, b]; a null string gives an
        // empty list.
        val urls = item.equipmentIconUrls?.split(",")?.filter { it.isNotEmpty() }?.toMutableList() ?: mutableListOf()
        // A new icon adapter is set on every bind, so a recycled row never keeps the icons of the
        // course it showed before.
        holder.getView<RecyclerView>(R.id.course_sport).adapter =
            EquipmentIconAdapter(urls, XQUIUtil.dip2px(15), XQUIUtil.dip2px(4))
    }
}
