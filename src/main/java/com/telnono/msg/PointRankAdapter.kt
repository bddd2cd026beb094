/*
 * Binds each Month entry of a ranking list to one row, setting the nickname, the points as text,
 * and the avatar loaded through GlideUtils.
 */
package com.telnono.msg

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.my.R
import com.uni.top.common.bean.Month
import com.yj.glide.GlideUtils

class PointRankAdapter : BaseQuickAdapter<Month, BaseViewHolder>(R.layout.msg_item_recycle_point) {

    override fun convert(holder: BaseViewHolder, item: Month) {
        holder.setText(R.id.tv_name, item.nickname)
            .setText(R.id.tv_point, item.points.toString())
        GlideUtils.loadAvatar(context, item.photo, holder.getView<ImageView>(R.id.iv_avatar))
    }

}
