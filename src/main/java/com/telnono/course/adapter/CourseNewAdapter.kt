/*
 * Binds CourseData to the newer course card: title, coach summary, duration in minutes, start
 * time, free badge, level stars, a 329×156 dp cover and a nested row of equipment icons. The
 * adapter uses the quick adapter's load-more module for paging.
 */
package com.telnono.course.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.xq.widget.progress.ratingbar.RatingBar
import com.telnono.action.R
import com.uni.top.common.adapter.EquipmentIconAdapter
import com.uni.top.common.bean.CourseData
import com.uni.top.common.util.CommonUtils
import com.yj.glide.GlideRequestOptions
import com.yj.util.XQUIUtil

class CourseNewAdapter : BaseQuickAdapter<CourseData,BaseViewHolder>(
    R.layout.action_item_recycle_new_course
),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CourseData) {
        holder.setText(R.id.tv_course_title,item.courseName)
            .setText(R.id.tv_course_dsc,String.format(
                XQUIUtil.getString(R.string.from_coach_action_group),
                item.coachName,
                item.totalActionNum,
                item.totalGroupNum
            ))
            .setText(R.id.tv_course_duration,item.durationMin.toString())
            .setText(R.id.tv_course_time,
                TimeUtils.millis2String(item.beginTime,
                    XQUIUtil.getString(R.string.yyyy_MM_dd_HH_mm))
            )
            .setGone(R.id.tv_course_free,item.videoCharge != 0)
            .setGone(R.id.rb_course,item.level == 0)

        // ic_banner_default is passed to the cover request options along with the card's size.
        Glide.with(context).load(item.videoCoverUrl)
            .apply(
                GlideRequestOptions.requestCoverOptions(
                    R.drawable.ic_banner_default,
                    XQUIUtil.dip2px(329f),
                    XQUIUtil.dip2px(156f)
                )
            )
            .into(holder.getView<ImageView>(R.id.iv_course_cover))
        holder.getView<RatingBar>(R.id.rb_course).apply {
            numStars = item.level
        }
        // The comma-separated URL string is split into one icon per entry.
        item.equipmentIconUrls?.let {sourceUrls->
            val urls = sourceUrls.split(",")
            holder.getView<RecyclerView>(R.id.rv_course_ed).apply {
                adapter = EquipmentIconAdapter(urls as MutableList<String>, XQUIUtil.dip2px(15), XQUIUtil.dip2px(4))
                // The decoration is added only on the first bind, because reused holders keep the
                // ones they already have.
                if (this.itemDecorationCount == 0){
                    addItemDecoration(CommonUtils.getDecorationStartAndEnd(XQUIUtil.dip2px(4)))
                }
            }
        }

    }
}
