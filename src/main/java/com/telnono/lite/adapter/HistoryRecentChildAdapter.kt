/*
 * Binds one past workout record per row: an icon, a title, a coloured block, a one-letter source
 * flag and a summary line. The summary holds the best weight, the total reps and the volume, with
 * both weights passed through StrengthUnitUtils.formKgToLb. Each row sets its own background
 * colour, and no state is kept between rows.
 */
package com.telnono.lite.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.LatestRecodeData
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.glide.GlideUtils
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil

class HistoryRecentChildAdapter() :
    BaseQuickAdapter<LatestRecodeData, BaseViewHolder>(R.layout.action_item_recycle_include_recode) {


    override fun convert(
        holder: BaseViewHolder,
        item: LatestRecodeData
    ) {
        // The background is set again on every bind, so a reused view holder never keeps a
        // background from another place.
        holder.itemView.setBackgroundResource(R.color.surface_primary)
        // A null or empty icon URL shows the bundled drawable, so Glide is only asked to load real
        // addresses.
        if (item.freeIconUrl.isNullOrEmpty()) {
            holder.setImageResource(R.id.iv_image, R.drawable.ic_a_p)
        } else {
            GlideUtils.loadAvatar(context, item.freeIconUrl, holder.getView(R.id.iv_image))
        }

        // Builds a line such as "<max label> 80kg · 12 reps  <volume label>960kg", with the max
        // weight and total volume formatted by formKgToLb.
        val spanStr = XQSpannableStringUtils.getBuilder(XQUIUtil.getString(R.string.max_value))
            .append(" ")
            .append(StrengthUnitUtils.formKgToLb(item.maxWorkoutWeight))
            .append(" · ")
            .append("${item.totalWorkoutNum}")
            .append(" ").append(XQUIUtil.getString(R.string.reps))
            .append("  ")
            .setForegroundColor(XQUIUtil.getColor(R.color.transparent))
            .append(XQUIUtil.getString(R.string.volume3))
            .append(StrengthUnitUtils.formKgToLb(item.totalCapacity))
            .create()

        // A missing colour falls back to the fixed cyan, but a non-empty value that
        // Color.parseColor cannot read throws IllegalArgumentException during binding.
        holder.setBackgroundColor(
            R.id.tv_sec,
            Color.parseColor(if (item.backgroundColor.isNullOrEmpty()) "#54DFF0" else item.backgroundColor)
        )
            .setText(
                R.id.tv_title,
                if (item.actionName.isNullOrEmpty()) XQUIUtil.getString(R.string.no_name_action) else item.actionName
            )
            .setText(R.id.tv_dsc, spanStr)
            .setText(
                R.id.tv_flag, getFlagStr(item.sourceType)
            )
    }

    /**
     * Maps the source type to a flag letter: 2 gives "M", 5 gives "F", and every other value,
     * including unknown ones, gives "E".
     */
    private fun getFlagStr(sourceType: Int): String {
        return when(sourceType){
            2 -> "M"
            5 -> "F"
            else -> "E"
        }
    }
}
