/*
 * Binds each PowerTestData row of the strength-test action list to its card. The item's state
 * picks the card background, the text color and the action label, and these colors carry into the
 * weight span. The weight is shown as a large bold number followed by a small unit suffix. After
 * the base styling, setSuccessAndErrorState may show a fail or success overlay.
 */
package com.telnono.power.adapter

import android.text.SpannableStringBuilder
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil

/**
 * @Desc : 力量测试 -- 测试动作列表
 */
class PowerTestSportListAdapter :
    BaseQuickAdapter<PowerTestData, BaseViewHolder>(R.layout.action_item_recycle_power_sport_test) {


    /**
     * Overwritten on every bind, so it holds the absolute position of the row bound most recently,
     * not a selected row.
     */
    var curPosition = 0
    override fun convert(holder: BaseViewHolder, item: PowerTestData) {


        curPosition = holder.absoluteAdapterPosition

        // Defaults for any state not matched below, such as 1: muted background, white text and
        // the "test" label.
        var bgColor = XQUIUtil.getColor(R.color.color_23BBBBBB_272727)
        var txtColor = XQUIUtil.getColor(R.color.white_f)
        var txt = XQUIUtil.getString(R.string.test)
        when (item.state) {

            0 -> {
                bgColor = XQUIUtil.getColor(R.color.color_23A9C9D2_272727)
            }

            // State 2 is the highlighted card: accent background with on-brand text, which also
            // colors the weight span.
            2 -> {
                bgColor = XQUIUtil.getColor(R.color.colorAccent)
                txtColor = XQUIUtil.getColor(R.color.text_on_brand)
            }
            // State 3 keeps the default colors and only swaps the label to "complete".
            3 -> {
                txt = XQUIUtil.getString(R.string.complete)
            }
        }
        // Weight at 31sp bold, then the unit at 12sp, both in the state's text color.
        val span: SpannableStringBuilder = XQSpannableStringUtils.getBuilder("")
            .append(item.kgStr)
            .setForegroundColor(txtColor)
            .setTextSize(XQUIUtil.sp2px(31f))
            .setBold()
            .append(StrengthUnitUtils.kgOrLbStrUnit)
            .setForegroundColor(txtColor)
            .setTextSize(XQUIUtil.sp2px(12f)).create()
        // The overlay is hidden on every bind so a reused holder never keeps a previous row's fail
        // or success badge; setSuccessAndErrorState only ever makes it visible.
        holder.setBackgroundColor(R.id.power_sport_fl, bgColor)
            .setText(R.id.power_sport_kg, span)
            .setText(R.id.power_sport_test, txt)
            .setTextColor(R.id.power_sport_test, txtColor)
            .setGone(R.id.power_state_fl, true)

        setSuccessAndErrorState(holder, item)

    }


    /**
     * 处理 测试成功  和 测试失败  状态
     */
    private fun setSuccessAndErrorState(holder: BaseViewHolder, item: PowerTestData) {
        val powerStateTv = holder.getView<TextView>(R.id.power_state_tv)
        // Only state 4 with isShowError, or state 3 with isShowOver, reveals the overlay; the icon
        // is set as the top drawable, above the text.
        if (item.state == 4) {
            if (item.isShowError) {
                holder.setGone(R.id.power_state_fl, false)
                    .setText(R.id.power_state_tv, XQUIUtil.getString(R.string.fail))
                powerStateTv.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.drawable.ic_error, 0, 0
                )
            }
        } else if (item.state == 3) {
            if (item.isShowOver) {
                holder.setGone(R.id.power_state_fl, false)
                    .setText(R.id.power_state_tv, XQUIUtil.getString(R.string.success))
                powerStateTv.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.drawable.ic_good, 0, 0
                )
            }
        }


    }


}
