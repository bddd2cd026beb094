/*
 * Binds CourseData to the course item layout: title, duration, coach summary, free badge, cover
 * and a nested row of equipment icons. The LoadMoreModule marker lets the quick adapter's
 * load-more support drive paging.
 */
package com.telnono.course.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.adapter.EquipmentIconAdapter
import com.uni.top.common.bean.CourseData
import com.uni.top.common.util.CommonUtils
import com.uni.top.common.util.DateHelper
import com.yj.glide.GlideRequestOptions
import com.yj.util.XQUIUtil

class CourseAdapter : BaseQuickAdapter<CourseData,BaseViewHolder>(
    R.layout.action_item_recycle_course_item
),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CourseData) {
        // courseDuration is in seconds and is scaled to milliseconds before formatting, so 90
        // becomes 90000.
        holder.setText(R.id.course_title, item.courseName)
            .setText(
                R.id.course_duration,
                DateHelper.millFormatMinute(item.courseDuration * 1000L)
            )
            .setText(
                R.id.course_coach,
                String.format(
                    XQUIUtil.getString(R.string.from_coach_action_group),
                    item.coachName,
                    item.totalActionNum,
                    item.totalGroupNum
                )
            )
            .setGone(R.id.course_free,item.videoCharge != 0)
        Glide.with(context).load(item.videoCoverUrl)
            .apply(GlideRequestOptions.requestAvatarOptions(XQUIUtil.dip2px(73)))
            .into(holder.getView<ImageView>(R.id.course_iv))
        // The URLs arrive as one comma-separated string, so "a,b" gives two icons.
        item.equipmentIconUrls?.let {sourceUrls->
            val urls = sourceUrls.split(",")
            holder.getView<RecyclerView>(R.id.course_eq_recycle).apply {
                adapter = EquipmentIconAdapter(urls as MutableList<String>, XQUIUtil.dip2px(15), XQUIUtil.dip2px(4))
                // Holders are reused and convert runs again for each item, so this check adds the
                // spacing decoration only once per nested list; without it, the gaps would grow on
                // every rebind.
                if (this.itemDecorationCount == 0){
                    addItemDecoration(CommonUtils.getDecorationStartAndEnd(XQUIUtil.dip2px(11)))
                }
            }
        }

    }
}
