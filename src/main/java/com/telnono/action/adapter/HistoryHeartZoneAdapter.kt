/*
 * Binds one heart-rate zone row, showing the zone labels, the time spent in the zone, its share as
 * a percentage and a progress bar drawn with the zone's own drawable.
 */
package com.telnono.action.adapter

import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.ble.calculate.HeartZoneData
import com.telnono.action.R
import com.uni.top.common.util.DateHelper
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils
import kotlin.math.roundToInt

class HistoryHeartZoneAdapter : BaseQuickAdapter<HeartZoneData, BaseViewHolder>(R.layout.action_history_item_recycle_heart_zone) {

    override fun convert(holder: BaseViewHolder, item: HeartZoneData) {
        holder.setText(R.id.tv_zone1, item.heartZoneNum)
                .setText(R.id.tv_zone2, item.intervalDesc)
                .setText(R.id.tv_duration, DateHelper.millFormatMinute(item.intervalSeconds * 1000L))
                .setText(R.id.tv_per, XQUnitUtils.formatPoint2(item.intervalPercent) + "%")
        val progressBar = holder.getView<ProgressBar>(R.id.progress_bar)
        progressBar.progressDrawable = XQUIUtil.getDrawable(item.zoneProDrawable)
        // The bar takes the percentage rounded to a whole number, so 37.6 gives 38, while the text
        // above keeps the formatPoint2 form.
        progressBar.progress = item.intervalPercent.roundToInt()
    }
}
