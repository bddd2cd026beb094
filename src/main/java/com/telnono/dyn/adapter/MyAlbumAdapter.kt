/*
 * Loads each album photo's thumbnail into a grid cell and shows a date label only on the first
 * photo of each calendar day. Days are compared as strings built with the yyyy_MM_dd format, so
 * the day boundary follows that format. The check relies on data already being ordered by day.
 */
package com.telnono.dyn.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.my.R
import com.uni.top.common.bean.AlbumPhotoData
import com.yj.glide.GlideUtils
import com.yj.util.XQUIUtil

/**
 * My album as a grid; the first photo of each day carries that day's date.
 */
class MyAlbumAdapter :
    BaseQuickAdapter<AlbumPhotoData, BaseViewHolder>(R.layout.my_item_recycle_album),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: AlbumPhotoData) {
        GlideUtils.loadAvatar(context, item.smallPhotoUrl, holder.getView<ImageView>(R.id.iv_photo))
        val position = holder.bindingAdapterPosition
        // The previous item is looked up in data: for photos [Mon, Mon, Tue], labels show at 0 and
        // 2. When the position is unknown (-1), previous is null and the label shows.
        val previous = if (position > 0) data.getOrNull(position - 1) else null
        val format = XQUIUtil.getString(R.string.yyyy_MM_dd)
        val day = TimeUtils.millis2String(item.dateTag, format)
        val firstOfDay = previous == null || TimeUtils.millis2String(previous.dateTag, format) != day
        holder.setText(R.id.tv_date, day)
        // INVISIBLE rather than GONE keeps every cell the same height in the grid.
        holder.getView<View>(R.id.tv_date).visibility = if (firstOfDay) View.VISIBLE else View.INVISIBLE
    }
}
