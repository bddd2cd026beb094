/*
 * Binds recommended-action rows: each row loads the action cover and the equipment icon, shows the
 * action name, and shows a recommended-weight line built from the testMaxKg passed to the
 * constructor.
 */
package com.telnono.power.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.glide.GlideUtils
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil

class ActionRecAdapter(private val testMaxKg: Float) :
    BaseQuickAdapter<ActionListDataBean, BaseViewHolder>(R.layout.action_item_recycle_rec_action) {
    override fun convert(holder: BaseViewHolder, item: ActionListDataBean) {
        // Every row gets the same label, weight and unit text because it depends only on
        // testMaxKg; a text size is set after each appended part, with the weight at 12sp and bold
        // between the 10sp label and unit.
        val text = XQSpannableStringUtils.getBuilder("")
            .append(XQUIUtil.getString(R.string.sport_rec_kg))
            .setTextSize(XQUIUtil.sp2px(10f))
            .append(StrengthUnitUtils.getKgToLbStr(testMaxKg))
            .setTextSize(XQUIUtil.sp2px(12f))
            .setBold()
            .append(" ")
            .append(StrengthUnitUtils.getKgOrLbStrUnit())
            .setTextSize(XQUIUtil.sp2px(10f))
            .create()
        GlideUtils.loadAvatar(context, item.actionCoverSmallUrl, holder.getView(R.id.rec_iv))
        GlideUtils.loadAvatar(context, item.equipmentIconUrl, holder.getView(R.id.rec_iv2))
        // The recommendation line is hidden when testMaxKg is exactly 0f.
        holder.setText(R.id.rec_tv, item.actionName)
            .setText(R.id.rec_rb, text)
            .setGone(R.id.rec_rb,testMaxKg==0f)
    }

}
