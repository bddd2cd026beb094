/*
 * Renders a ranking list where each row's rank comes only from its adapter position, so list order
 * alone decides ranks. Ranks 1 to 3 get their own badge backgrounds, even ranks get a tinted row,
 * and each row shows nickname, workout time, total capacity in the user's weight unit and an
 * avatar.
 */
package com.telnono.sport.video.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.RankingItemData
import com.uni.top.common.util.DateHelper
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.glide.GlideUtils

class RankingItemAdapter : BaseQuickAdapter<RankingItemData, BaseViewHolder>(R.layout.action_item_recycle_ranking) {

    fun getRankingBg(ranking: Int): Int {
        return when (ranking) {
            1 -> R.drawable.ic_r_bg1
            2 -> R.drawable.ic_r_bg2
            3 -> R.drawable.ic_r_bg3
            else -> R.drawable.ic_r_bg
        }
    }

    override fun convert(holder: BaseViewHolder, item: RankingItemData) {
        // bindingAdapterPosition is zero-based, so the first row shows rank 1.
        val ranking = holder.bindingAdapterPosition + 1

        holder.setText(R.id.ranking_num, ranking.toString())
            .setText(R.id.ranking_name, item.nickname)
            .setText(R.id.ranking_time, String.format(FORM_FLAG, DateHelper.millFormatMinute(item.totalWorkoutDuration * 1000L)))
            .setText(R.id.ranking_kg, StrengthUnitUtils.getKgToLbStr(item.totalCapacity))
            .setBackgroundResource(R.id.ranking_num, getRankingBg(ranking))
            .setBackgroundResource(
                R.id.ranking_ll,
                if (ranking % 2 == 0) R.color.color_0AFF else R.color.transparent
            )
        GlideUtils.loadAvatar(context, item.photo, holder.getView(R.id.ranking_avatar))
    }

    companion object {
        const val FORM_FLAG = "%smin"
    }
}
