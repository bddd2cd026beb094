/*
 * Binds body-part chart legend rows by loading each part's icon and painting a colour swatch from
 * the part's backgroundColor string.
 */
package com.telnono.power.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.BodyPartStrengthRecordBean
import com.yj.glide.GlideUtils

class LineAdapter : BaseQuickAdapter<BodyPartStrengthRecordBean, BaseViewHolder>(R.layout.action_item_recycle_chart_body) {

    override fun convert(holder: BaseViewHolder, item: BodyPartStrengthRecordBean) {

        GlideUtils.loadAvatar(context, item.blueIconUrl, holder.getView(R.id.iv_icon))
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one missing the leading #.
        holder.getView<View>(R.id.view_color).setBackgroundColor(Color.parseColor(item.backgroundColor))
    }
}
