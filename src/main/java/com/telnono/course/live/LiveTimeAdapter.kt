/*
 * Renders one cell per day in the strip of LiveItemView, showing either "today" or a weekday label
 * above the day of the month. The selected index lives in position, and assigning it rebinds every
 * row so the old highlight is cleared.
 */
package com.telnono.course.live

import android.graphics.Typeface
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.LiveTopTitleData
import com.uni.top.common.util.DateHelper
import com.yj.util.XQUIUtil

class LiveTimeAdapter :
    BaseQuickAdapter<LiveTopTitleData, BaseViewHolder>(R.layout.action_item_recycle_live_top_time) {
    var position = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Maps the weekday text built by LiveItemView to its label; a missing key leaves the label
     * empty.
     */
    private val weekMap = DateHelper.getWeekMap()

    override fun convert(holder: BaseViewHolder, item: LiveTopTitleData) {
        // item.key is parsed with the same pattern LiveItemView used to build it; if the patterns
        // differ, no cell shows "today".
        var isToday =
            TimeUtils.isToday(
                item.key,
                TimeUtils.getSafeDateFormat(XQUIUtil.getString(R.string.yyyy_MM_dd))
            )
        holder.setText(
            R.id.top_tv1,
            if (isToday) XQUIUtil.getString(R.string.today) else weekMap[item.week]
        )
            .setText(R.id.top_tv2, item.day)
        val tv1 = holder.getView<TextView>(R.id.top_tv1)
        val tv2 = holder.getView<TextView>(R.id.top_tv2)
        if (position == holder.bindingAdapterPosition) {
            tv1.typeface = Typeface.DEFAULT_BOLD
            tv2.typeface = Typeface.DEFAULT_BOLD
            tv1.setTextColor(XQUIUtil.getColor(R.color.colorAccent))
            tv2.setTextColor(XQUIUtil.getColor(R.color.colorAccent))
            tv2.setBackgroundResource(R.drawable.action_dot3)
        } else {
            // Recycled views keep their old styling, so every attribute set in the selected branch
            // is reset here. Days without courses stay grey.
            tv1.typeface = Typeface.DEFAULT
            tv2.typeface = Typeface.DEFAULT
            tv1.setTextColor(XQUIUtil.getColor(R.color.color_999999))
            tv2.setBackgroundResource(0)
            if (item.isUse) {
                tv2.setTextColor(XQUIUtil.getColor(R.color.color_333333))
            } else {
                tv2.setTextColor(XQUIUtil.getColor(R.color.color_999999))
            }
        }
    }
}
