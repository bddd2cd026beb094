/*
 * Binds each course action to a list row showing its name, a summary line, a cover thumbnail and a
 * body-part icon, filling a localized format string with group count, total repetitions and
 * rounded duration.
 */
package com.telnono.sport.video.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.CourseData
import com.yj.glide.GlideRequestOptions
import com.yj.glide.GlideUtils
import com.yj.util.XQUIUtil
import kotlin.math.roundToInt

class CourseDetailStageAdapter : BaseQuickAdapter<CourseData.CourseActionVo, BaseViewHolder>(
    R.layout.action_item_recycle_course
) {
    override fun convert(holder: BaseViewHolder, item: CourseData.CourseActionVo) {
        // Total reps are workoutNum times groupNum, and duration is divided by 60 then rounded
        // half up, so 150 gives 2.5 and shows as 3.
        val fromGroupNum = String.format(
            XQUIUtil.getString(R.string.from_group_num_min),
            item.groupNum,
            item.workoutNum * item.groupNum,
            (item.duration / 60f).roundToInt()
        )
        holder.setText(R.id.course_name, item.actionName)
            .setText(R.id.course_dsc, fromGroupNum)
        GlideUtils.loadAvatar(context, item.actionCoverSmallUrl, holder.getView(R.id.course_iv))
        Glide.with(context).load(item.bodyPartColorIconUrl)
            .apply(GlideRequestOptions.requestCoverOptions(R.drawable.xq_bg_placeholder_t))
            .into(holder.getView<ImageView>(R.id.body_iv))
    }
}
