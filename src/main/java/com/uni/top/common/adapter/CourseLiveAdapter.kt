/*
 * Shows one day's live courses as cards and keeps their status current while the list is attached.
 * A main-thread Handler runs tick a minute after attachment and then every minute, moving each
 * course to live or ended as its beginTime and endTime pass, and rebinding only the rows that
 * changed. convert derives the join label and enabled state from liveStatus and subscribed.
 * setSubscribe writes a server result into the matching row. The ticker keeps posting until the
 * owner calls stop().
 */
package com.uni.top.common.adapter

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.uni.top.common.R
import com.uni.top.common.bean.CourseData
import com.yj.glide.GlideUtils
import com.yj.util.XQUIUtil

/**
 * The live courses of a day. The join button (live_join, a child click) reads by liveStatus:
 * -1 ended, 0 live now (join), any other upcoming (subscribe / subscribed).
 */
class CourseLiveAdapter : BaseQuickAdapter<CourseData, BaseViewHolder>(R.layout.action_item_recycle_live) {

    /** Moves courses to live or ended as their times pass, once a minute while the list is shown; stop() ends it. */
    private val ticker = Handler(Looper.getMainLooper())
    /**
     * Derives status from the clock: with beginTime 10:00 and endTime 11:00, a tick at 10:30 gives
     * 0 and one at 11:00 gives -1. Before 10:00 the item keeps its own liveStatus. A row whose
     * endTime is 0 or less is never changed.
     */
    private val tick: Runnable = object : Runnable {
        override fun run() {
            val now = System.currentTimeMillis()
            data.forEachIndexed { i, item ->
                val status = if (now >= item.endTime) -1 else if (now >= item.beginTime) 0 else item.liveStatus
                if (status != item.liveStatus && item.endTime > 0) {
                    item.liveStatus = status
                    // The headerLayoutCount offset keeps the index pointing at the item's row
                    // rather than at a header.
                    notifyItemChanged(i + headerLayoutCount)
                }
            }
            // The runnable reposts itself, so a status change can show up to one minute late.
            ticker.postDelayed(this, 60_000)
        }
    }

    init {
        addChildClickViewIds(R.id.live_join)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Clears any pending tick first, so attaching again does not start a second chain of ticks
        // on the same runnable.
        stop()
        ticker.postDelayed(tick, 60_000)
    }

    fun stop() {
        ticker.removeCallbacks(tick)
    }

    override fun convert(holder: BaseViewHolder, item: CourseData) {
        // liveCoverUrl holds the background and the coach's avatar, comma-separated.
        val covers = item.liveCoverUrl?.split(",").orEmpty()
        GlideUtils.loadAvatar(context, covers.getOrNull(0), holder.getView<ImageView>(R.id.live_bg))
        GlideUtils.loadAvatar(context, covers.getOrNull(1), holder.getView<ImageView>(R.id.live_coach_avatar))
        holder.setText(R.id.live_title, item.courseName)
            .setText(R.id.live_coach, item.coachName)
            .setText(R.id.live_count, String.format(XQUIUtil.getString(R.string.add_join_num), item.joinNum.toString()))
            .setText(R.id.live_free, XQUIUtil.getString(R.string.free_get))
            .setGone(R.id.live_free, item.liveCharge != 0)
            .setText(R.id.live_time, TimeUtils.millis2String(item.beginTime, "HH:mm") + "-" + TimeUtils.millis2String(item.endTime, "HH:mm"))
            .setGone(R.id.live_num, true)
            .setText(R.id.live_join, XQUIUtil.getString(joinTextId(item)))
        // Only an ended course disables the button; live and upcoming courses stay tappable.
        holder.getView<View>(R.id.live_join).isEnabled = item.liveStatus != -1

        val icons = item.bodyPartColorIcon?.split(",")?.filter { it.isNotBlank() }?.toMutableList()
        holder.getView<RecyclerView>(R.id.live_body_recycle).apply {
            // The layout manager is set only once per view and kept when the view is reused, but a
            // new icon adapter is made on every bind.
            if (layoutManager == null) layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = EquipmentIconAdapter(icons, XQUIUtil.dip2px(15), XQUIUtil.dip2px(4))
        }
    }

    private fun joinTextId(item: CourseData) = when {
        item.liveStatus == -1 -> R.string.unitop_live_ended
        item.liveStatus == 0 -> R.string.unitop_live_join
        item.subscribed == 1 -> R.string.unitop_live_subscribed
        else -> R.string.subscribe
    }

    /**
     * Shows the subscription the server confirmed for the course with the same id.
     */
    fun setSubscribe(courseData: CourseData) {
        // Finds the first row with the same courseId; if no row matches, nothing changes.
        val index = data.indexOfFirst { it.courseId == courseData.courseId }
        if (index >= 0) {
            data[index].subscribed = courseData.subscribed
            notifyItemChanged(index + headerLayoutCount)
        }
    }
}
