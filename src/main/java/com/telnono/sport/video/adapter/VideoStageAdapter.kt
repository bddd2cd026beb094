/*
 * Shows course stages in a list and marks the one at position as current. Each row gets the action
 * name, an equipment icon and a styled line of groups, total reps and weight with its unit.
 * Setting position redraws every row, so the old highlight clears and the new row turns yellow and
 * shows its indicator image.
 */
package com.telnono.sport.video.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.CourseData
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.glide.GlideUtils
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils

class VideoStageAdapter : BaseQuickAdapter<CourseData.CourseActionVo, BaseViewHolder>(
    R.layout.action_item_recycle_video_state
) {

    /**
     * Zero-based index of the current stage; a value outside the list highlights no row.
     */
    var position: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: CourseData.CourseActionVo) {
        // Numbers are sized 15sp and bold and labels 12sp, so 3 groups of 10 at 20 reads as 3
        // group · 30 reps · 20 plus the unit.
        val sb = XQSpannableStringUtils.getBuilder("")
            .append(item.groupNum.toString()).setTextSize(XQUIUtil.sp2px(15f)).setBold()
            .append(" ").append(XQUIUtil.getString(com.uni.top.common.R.string.group)).setTextSize(XQUIUtil.sp2px(12f))
            .append(" · ").append((item.workoutNum * item.groupNum).toString()).setTextSize(XQUIUtil.sp2px(15f)).setBold()
            .append(" ").append(XQUIUtil.getString(com.uni.top.common.R.string.reps)).setTextSize(XQUIUtil.sp2px(12f))
            .append(" · ")
            .append(XQUnitUtils.formatPoint1(item.workoutWeight)).setTextSize(XQUIUtil.sp2px(15f)).setBold()
            .append(" ").append(StrengthUnitUtils.getKgOrLbStrUnit()).setTextSize(XQUIUtil.sp2px(12f))
            .create()
        // Only the row whose binding position equals position gets the yellow text; every other
        // row uses the theme white.
        val color = if (position == holder.bindingAdapterPosition) XQUIUtil.getColor(R.color.color_F7C82B) else XQUIUtil.getColor(R.color.white_theme)
        holder.setText(R.id.stage_tv, item.actionName)
            .setText(R.id.stage_tv2,sb)
            .setTextColor(R.id.stage_tv, color)
            .setGone(R.id.stage_iv, position != holder.bindingAdapterPosition)
        GlideUtils.loadAvatar(context, item.equipmentIconUrl, holder.getView(R.id.stage_iv2))
    }
}
