/*
 * Binds one workout history row, with paging support from LoadMoreModule. The owner sets `type`,
 * which decides the title and summary line before each bind. Each row shows a time stamp, one
 * styled line with minutes, lifted weight and calories, a cover image and an equipment icon.
 */
package com.telnono.action.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.TSportAbHistory1
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.glide.GlideUtils
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils

class HistoryItemAdapter : BaseQuickAdapter<TSportAbHistory1, BaseViewHolder>(R.layout.action_history_item_recycle_action),
    LoadMoreModule {

    /**
     * Placeholder covers are picked by adapter position modulo 4, so position 6 gets ic_a_a3.
     */
    private val array = arrayOf(R.drawable.ic_a_a1, R.drawable.ic_a_a2, R.drawable.ic_a_a3, R.drawable.ic_a_a4)
    /**
     * Chooses the title and summary: 1 uses the action name with group and workout counts, 5 uses
     * the action name (or free_style when blank) with the workout count, and any other value uses
     * item.name with action and group counts.
     */
    var type = 0
    override fun convert(holder: BaseViewHolder, item: TSportAbHistory1) {
        var actionDesc: String? = ""
        var name = item.name
        when (type) {
            1 -> {
                name = item.actionName
                // The format string receives totalGroupNum first and totalWorkoutNum second, so
                // its placeholders must follow that order.
                actionDesc = String.format(XQUIUtil.getString(R.string.from_group_num), item.totalGroupNum, item.totalWorkoutNum)
            }

            5 -> {
                name = item.actionName
                if (name.isNullOrEmpty()) {
                    name = XQUIUtil.getString(R.string.free_style)
                }
                actionDesc = String.format(XQUIUtil.getString(R.string.from_st), item.totalWorkoutNum)
            }

            else -> {
                actionDesc = String.format(XQUIUtil.getString(R.string.from_action_group2), item.totalActionNum, item.totalGroupNum)
            }
        }
        // The duration is divided by 60 and rounded up, so 61 gives 2.0, and that Double text is
        // what appears before " min".
        val time = Math.ceil(item.totalWorkoutDuration / 60f.toDouble())
        // tv_text2 joins three bold 15sp values, each followed by a 12sp unit: minutes, capacity
        // in the user's kg or lb unit, and calories.
        holder.setText(R.id.tv_text, name)
                .setText(R.id.tv_text1, actionDesc)
                .setText(R.id.tv_time, TimeUtils.millis2String(item.createTime, XQUIUtil.getString(R.string.format_time_flag5)))
                .setText(
                    R.id.tv_text2, XQSpannableStringUtils.getBuilder(time.toString())
                        .setBold().setTextSize(XQUIUtil.sp2px(15f))
                        .setForegroundColor(XQUIUtil.getColor(R.color.color_333333))
                        .append(" min").setTextSize(XQUIUtil.sp2px(12f))
                        .append("   ").append(StrengthUnitUtils.getKgToLbStr(item.totalCapacity)).setBold().setTextSize(XQUIUtil.sp2px(15f))
                        .setForegroundColor(XQUIUtil.getColor(R.color.color_333333))
                        .append(" " + StrengthUnitUtils.getKgOrLbStrUnit()).setTextSize(XQUIUtil.sp2px(12f))
                        .append("   ").append(XQUnitUtils.formatPoint1(item.totalCalorie)).setBold().setTextSize(
                            XQUIUtil.sp2px(15f)
                        ).setForegroundColor(XQUIUtil.getColor(R.color.color_333333))
                        .append(" kcal").setTextSize(XQUIUtil.sp2px(12f))
                        .create()
                )
        GlideUtils.loadAvatar(context, item.actionCoverSmallUrl, holder.getView(R.id.iv_image), 0, array.get(holder.absoluteAdapterPosition % array.size))
        // The icon is hidden only when both the URL list and the single URL are empty; either one
        // being present shows it.
        holder.setGone(R.id.iv_em, if (item.equipmentIconUrls.isNullOrEmpty()) item.equipmentIconUrl.isNullOrEmpty() else false)

        // The first entry of the comma-separated list takes priority over equipmentIconUrl.
        val split = item.equipmentIconUrls?.takeIf { it.isNotEmpty() }?.split(",")
        // A null or empty equipmentIconUrls gives a null list and fails this check.
        if (!split.isNullOrEmpty()) {
            GlideUtils.loadAvatar(context, split.get(0), holder.getView<ImageView>(R.id.iv_em))
            return
        }
        if (!item.equipmentIconUrl.isNullOrEmpty()) {
            GlideUtils.loadAvatar(context, item.equipmentIconUrl, holder.getView<ImageView>(R.id.iv_em))
            return
        }
        // Reached only when equipmentIconUrls and equipmentIconUrl are both empty. In that case
        // the icon view is already gone.
        GlideUtils.loadAvatar(context, item.equipmentIconUrls, holder.getView<ImageView>(R.id.iv_em))
    }
}
