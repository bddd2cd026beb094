/*
 * Shows a sectioned, load-more list of workout records, where header entries carry a date and
 * normal entries carry a record with its start and end times. Each record row sits inside a swipe
 * layout that has a right-hand menu and a share button. The owner edits rows through delete and
 * setName, which match entries by sourceId. Because headers live in the same data list as records,
 * list positions count headers too.
 */
package com.telnono.lite.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.LatestRecodeData
import com.uni.top.common.util.StrengthUnitUtils
import com.yanzhenjie.recyclerview.SwipeMenuLayout
import com.yanzhenjie.recyclerview.SwipeMenuView
import com.yj.glide.GlideUtils
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil

class LatestRecodeAdapter2(
) :
    BaseSectionQuickAdapter<LatestRecodeData, BaseViewHolder>(
        R.layout.action_item_recycle_tran_heart,
        R.layout.action_item_recycle_tran_recode
    ), LoadMoreModule {


    /**
     * Registers the share button as a child click target each time a holder is created, so clicks
     * on it go to the adapter's child click listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(R.id.bt_share)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: LatestRecodeData
    ) {
        if (item.freeIconUrl.isNullOrEmpty()) {
            holder.setImageResource(R.id.iv_image, R.drawable.ic_a_p)
        } else {
            GlideUtils.loadAvatar(context, item.freeIconUrl, holder.getView(R.id.iv_image))
        }

        // Builds the same summary as the recent-record rows, but with a wider gap before the
        // volume label.
        val spanStr = XQSpannableStringUtils.getBuilder(XQUIUtil.getString(R.string.max_value))
            .append(" ")
            .append(StrengthUnitUtils.formKgToLb(item.maxWorkoutWeight))
            .append(" · ")
            .append("${item.totalWorkoutNum}")
            .append(" ").append(XQUIUtil.getString(R.string.reps))
            .append("           ")
            .setForegroundColor(XQUIUtil.getColor(R.color.transparent))
            .append(XQUIUtil.getString(R.string.volume3))
            .append(StrengthUnitUtils.formKgToLb(item.totalCapacity))
            .create()

        // Shows a range such as "08:15:00-08:47:30", formatting both timestamps with the pattern
        // from the from_hh_mm_ss resource.
        holder.setText(
            R.id.tv_time,
            XQSpannableStringUtils
                .getBuilder(
                    TimeUtils.millis2String(
                        item.actionBeginTime,
                        XQUIUtil.getString(R.string.from_hh_mm_ss)
                    )
                )
                .append("-").append(
                    TimeUtils.millis2String(
                        item.actionEndTime,
                        XQUIUtil.getString(R.string.from_hh_mm_ss)
                    )
                )
                .create()
        )
            .setBackgroundColor(
                R.id.tv_sec,
                Color.parseColor(if (item.backgroundColor.isNullOrEmpty()) "#54DFF0" else item.backgroundColor)
            )
            .setText(
                R.id.tv_title,
                if (item.actionName.isNullOrEmpty()) XQUIUtil.getString(R.string.no_name_action) else item.actionName
            )
            .setText(R.id.tv_dsc, spanStr)
            .setText(R.id.tv_flag, getFlagStr(item.sourceType))

        // The row layout's root must be a SwipeMenuLayout, or this cast throws ClassCastException.
        val swipeMenuLayout = holder.itemView as SwipeMenuLayout
        for (i in 0 until swipeMenuLayout.childCount) {
            val childView = swipeMenuLayout.getChildAt(i)
            if (childView is SwipeMenuView) {
                // Only children of the right-side menu are pinned to the bottom, and only those
                // using LinearLayout params, because the gravity field exists only on that params
                // type.
                if (childView.id == R.id.swipe_right) {
                    for (j in 0 until childView.childCount) {
                        val childAt: View = childView.getChildAt(j)
                        if (childAt.layoutParams is LinearLayout.LayoutParams) {
                            val layoutParams =
                                childAt.layoutParams as LinearLayout.LayoutParams
                            layoutParams.gravity = Gravity.BOTTOM
                            childAt.layoutParams = layoutParams
                        }
                    }
                }
            }
        }
    }

    private fun getFlagStr(sourceType: Int): String {
        return when(sourceType){
            2 -> "M"
            5 -> "F"
            else -> "E"
        }
    }

    /**
     * Removes only the first record whose sourceId matches. When nothing matches, nothing changes.
     */
    fun delete(workoutActionId: Int) {
        for (latestRecodeData in data) {
            if (latestRecodeData.sourceId == workoutActionId) {
                remove(latestRecodeData)
                // Stopping right after remove also stops iterating the list that remove has just
                // changed.
                break
            }
        }
    }

    /**
     * Replaces the first entry with the same sourceId by the given object. The position counter
     * includes header entries, so it matches the adapter position that setData expects.
     */
    fun setName(latestRecodeData: LatestRecodeData) {
        var position = 0
        for (latestRecodeData2 in data) {
            if (latestRecodeData2.sourceId == latestRecodeData.sourceId) {
                setData(position, latestRecodeData)
                break
            }
            position++
        }
    }

    /**
     * Formats the section date with the yyyy_MM_dd resource pattern.
     */
    override fun convertHeader(helper: BaseViewHolder, item: LatestRecodeData) {
        helper.setText(
            R.id.tv_time_title,
            TimeUtils.millis2String(
                item.timeTitle,
                XQUIUtil.getString(R.string.yyyy_MM_dd)
            )
        )
        val layoutManager = helper.itemView.layoutParams
        val layoutParams = layoutManager as RecyclerView.LayoutParams
        // The header at position 0 gets 24dp above it and nothing below. Every later header gets
        // 15dp above and 6dp below, to separate it from the section before.
        if (helper.bindingAdapterPosition == 0) {
            layoutParams.topMargin = XQUIUtil.dip2px(24)
            layoutParams.bottomMargin = 0
        } else {
            layoutParams.topMargin = XQUIUtil.dip2px(15)
            layoutParams.bottomMargin = XQUIUtil.dip2px(6)
        }
        helper.itemView.layoutParams = layoutParams
    }
}
