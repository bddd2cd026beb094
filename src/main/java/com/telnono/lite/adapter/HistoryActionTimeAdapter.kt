/*
 * Draws a bar chart of ActionDataSummaryVo totals, one bar per item, sized so that all items share
 * a fixed width across the screen. type chooses the date label, the selected label colour and the
 * width budget. maxCapacity scales bar heights, and clickPos marks the selected bar, which alone
 * shows its volume and increase. type must be set before binding, because the width budget stays 0
 * until then.
 */
package com.telnono.lite.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.xq.widget.roundview.RoundTextView
import com.telnono.action.R
import com.uni.top.common.bean.ActionDataSummaryVo
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.util.XQUIUtil

class HistoryActionTimeAdapter :
    BaseQuickAdapter<ActionDataSummaryVo, BaseViewHolder>(R.layout.action_item_recycle_history_data_list) {

    private var maxW: Int = 0
    private var selectColor: Int = 0
    var type: Int = 0
        set(value) {
            field = value
            when (value) {
                2 -> {
                    selectColor = R.color.txt_999
                    maxW = ScreenUtils.getScreenWidth() - XQUIUtil.dip2px(34)
                }

                4 -> {
                    selectColor = R.color.colorAccent
                    maxW = ScreenUtils.getScreenWidth() - XQUIUtil.dip2px(40)
                }

                else -> {
                    selectColor = R.color.colorAccent
                    maxW = ScreenUtils.getScreenWidth() - XQUIUtil.dip2px(45)
                }
            }
        }
    /**
     * The caller sets this as the scale top. A bar whose totalCapacity equals it fills the whole
     * bar area.
     */
    var maxCapacity: Float = 1f
    private var maxHeight: Int = XQUIUtil.dip2px(185)
    private val itemW = XQUIUtil.dip2px(50)
    /**
     * -1 means no bar is selected. Any change redraws every item.
     */
    var clickPos = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Registers the bar container for the adapter's child-click callbacks before the holder is
        // built.
        addChildClickViewIds(R.id.ff_progress)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: ActionDataSummaryVo) {
        val position = holder.bindingAdapterPosition
        // Each slot is an equal share of maxW. Take a 1080px screen at density 3 and type 0: maxW
        // = 1080 - 135 = 945, so 7 items get 135px each. Against the 50dp (150px) itemW field,
        // offsetW = 15, and each item after the first gets marginStart -(15 + 3) = -18px, which
        // pulls it left.
        val itemW = maxW / data.size
        val offsetW = this.itemW - itemW
        val layoutParams = holder.itemView.layoutParams
        layoutParams as RecyclerView.LayoutParams
        // The margin is cleared first, because a recycled holder could carry a negative margin
        // into position 0.
        layoutParams.marginStart = 0
        if (position > 0) {
            layoutParams.marginStart = -(offsetW + XQUIUtil.dip2px(1))
        }
        layoutParams.height = maxHeight
        holder.itemView.layoutParams = layoutParams
        holder.setText(R.id.tv_time, getBottomData(item))
            .setText(
                R.id.tv_volume,
                StrengthUnitUtils.getKgToLbStr(item.totalCapacity) + StrengthUnitUtils.getKgOrLbStrUnit()
            )
            .setText(
                R.id.tv_add,
                if (item.upValueFloat > 0) "+" + StrengthUnitUtils.getKgToLbStr(item.upValueFloat) else ""
            )
            .setTextColorRes(
                R.id.tv_time,
                if (clickPos == position) selectColor else R.color.color_my_999
            )
            .setGone(R.id.tv_add, clickPos != position)
            .setGone(R.id.tv_volume, clickPos != position)
            .setGone(R.id.ll_value, clickPos != position)
        // 65dp of the 185dp row is kept for labels, leaving a 120dp bar area. h scales
        // totalCapacity against maxCapacity, so 50 of 100 gives 60dp. Negative results are clamped
        // to 0.
        val maxHeight = maxHeight - XQUIUtil.dip2px(65)
        var h = item.totalCapacity / maxCapacity * maxHeight
        if (h <= 0) {
            h = 0f
        }
        val llValue = holder.getView<LinearLayout>(R.id.ll_value)
        val ll_value_layoutParams = llValue.layoutParams
        ll_value_layoutParams as FrameLayout.LayoutParams
        // The value label sits 30dp above the top of the bar.
        ll_value_layoutParams.bottomMargin = h.toInt() + XQUIUtil.dip2px(30)
        llValue.layoutParams = ll_value_layoutParams


        val ffProgress = holder.getView<FrameLayout>(R.id.ff_progress)
        val ffProgress_layoutParams = ffProgress.layoutParams
        ffProgress_layoutParams as LinearLayout.LayoutParams
        ffProgress_layoutParams.height = maxHeight
        // The bar is half the slot width.
        ffProgress_layoutParams.width = itemW / 2
        ffProgress.layoutParams = ffProgress_layoutParams

        val tvProgress2 = holder.getView<RoundTextView>(R.id.tv_progress2)
        val tvProgress2_layoutParams = tvProgress2.layoutParams
        tvProgress2_layoutParams as FrameLayout.LayoutParams
        tvProgress2_layoutParams.height = h.toInt()
        tvProgress2_layoutParams.width = itemW / 2
        tvProgress2.layoutParams = tvProgress2_layoutParams

        // Only the selected bar with a positive total is fully opaque. All other bars are dimmed
        // to 0.3.
        if (item.totalCapacity > 0 && clickPos == holder.bindingAdapterPosition) {
            tvProgress2.alpha = 1F
        } else {
            tvProgress2.alpha = 0.3F
        }
    }

    /**
     * Type 3 shows dateYear, type 2 shows dateMo and type 4 shows dateWe. Any other type gives an
     * empty label.
     */
    private fun getBottomData(item: ActionDataSummaryVo): String {
        var s = ""
        when (type) {
            3 -> {
                s = item.dateYear
            }

            2 -> {
                s = item.dateMo
            }

            4 -> {
                s = item.dateWe
            }
        }
        return s
    }
}
