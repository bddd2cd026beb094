/*
 * Binds VIP price plans to selectable cards. The selected card gets the dark text colour and the
 * enabled background, and the others get white or light-gold text. Setting selectPosition redraws
 * every row, so convert checks each row's adapter position against it on each bind.
 */
package com.telnono.my.vip.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.my.R
import com.uni.top.common.bean.VipAllData
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils
import com.yj.util.color

class VipPriceAdapter :
    BaseQuickAdapter<VipAllData.VipPriceBean, BaseViewHolder>(R.layout.my_vip_item_recycle_price) {

    /**
     * Index of the highlighted plan, which starts at the first row.
     */
    var selectPosition = 0
        set(value) {
            field = value
            // Rebinds all rows so both the old and the new selection repaint.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: VipAllData.VipPriceBean) {
        val white = if (selectPosition == holder.absoluteAdapterPosition)
            R.color.color_603C1C.color() else R.color.white_fixed.color()
        // Builds text like "USD" in 10sp, then priceDay in bold 17sp, then "/" and the day string.
        val xq = XQSpannableStringUtils.getBuilder("").append("USD").setTextSize(XQUIUtil.sp2px(10f)).append(item.priceDay).setTextSize(XQUIUtil.sp2px(17f)).setBold().append("/").append(
            XQUIUtil.getString(R.string.day)).create()
        val pastTv =
            String.format(XQUIUtil.getString(R.string.from_price_value), XQUnitUtils.getPrice(item.originalPrice))
        // A price of 0 marks a free plan. It shows the receive label and its priceDescription
        // instead of the per-day price.
        val vipTv = if (item.price == 0) XQUIUtil.getString(R.string.receive) else XQUIUtil.getString(
            R.string.as_low
        )
        val colorState = if (selectPosition == holder.absoluteAdapterPosition)
            R.color.color_603C1C.color() else R.color.white_fixed.color()
        holder.setText(R.id.vip_title, item.priceName)
            .setTextColor(R.id.vip_title, colorState)
            .setText(R.id.vip_text_dsc, vipTv)
            .setTextColor(R.id.vip_text_dsc, colorState)
            .setText(R.id.vip_price_dsc, if (item.price == 0) item.priceDescription  else xq )
            .setTextColor(R.id.vip_price_dsc,
                if (selectPosition == holder.absoluteAdapterPosition)
                    R.color.color_603C1C.color() else R.color.color_FFE2A0.color())
            .setText(
                R.id.vip_value,
                pastTv
            )
            .setTextColor(R.id.vip_value, colorState)
            .setVisible(R.id.vip_sup_tv, !item.priceTag.isNullOrEmpty())
            .setText(R.id.vip_sup_tv,  item.priceTag)
            .setBackgroundResource(R.id.vip_ll,
                if (selectPosition == holder.absoluteAdapterPosition)
                    R.drawable.my_vip_price_bg_en else R.drawable.my_vip_price_bg_un

            )
    }
}
