/*
 * Binds each month bean into a row whose inner four-column grid lists that month's body parts
 * through a nested PowerProgressStatisticsBodyPartAdapter; LoadMoreModule lets the outer list take
 * further pages.
 */
package com.telnono.power.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.PowerProgressStatisticsMonthBean
import java.util.Locale

/**
 * One month of strength tests per row: the month ("yyyy-MM") and each tested body part with its
 * best weight.
 */
class PowerProgressStatisticsAdapter :
    BaseQuickAdapter<PowerProgressStatisticsMonthBean, BaseViewHolder>(R.layout.action_item_progress_statistics),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PowerProgressStatisticsMonthBean) {
        // The month is zero-padded, so month 3 prints as "03" after the year.
        holder.setText(R.id.tv_month, String.format(Locale.US, "%d-%02d", item.year, item.month))
        val recycler = holder.getView<RecyclerView>(R.id.recycler_body_part)
        // Rows are recycled, so the inner list keeps the adapter set on its first bind; only then
        // are the grid and adapter created, and later binds just replace the data.
        val bodyPartAdapter = recycler.adapter as? PowerProgressStatisticsBodyPartAdapter
            ?: PowerProgressStatisticsBodyPartAdapter().also {
                recycler.layoutManager = GridLayoutManager(context, SPAN_COUNT)
                recycler.adapter = it
            }
        // Null entries in bodyParts are dropped before they reach the inner adapter.
        bodyPartAdapter.setList(item.bodyParts?.filterNotNull())
    }

    companion object {
        private const val SPAN_COUNT = 4
    }
}
