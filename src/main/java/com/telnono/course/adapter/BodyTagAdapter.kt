/*
 * Binds each BodyIcon to a row that shows its icon, loaded through GlideUtils.loadAvatar, and its
 * per text. The list given to the constructor becomes the adapter's data.
 */
package com.telnono.course.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.BodyIcon
import com.yj.glide.GlideUtils

class BodyTagAdapter(list: MutableList<BodyIcon>) : BaseQuickAdapter<BodyIcon, BaseViewHolder>(
    R.layout.action_item_recycle_body_icon, list
) {
    override fun convert(holder: BaseViewHolder, item: BodyIcon) {
        GlideUtils.loadAvatar(context,item.iconUrl,holder.getView<ImageView>(R.id.body_icon))
        holder.setText(R.id.body_tv,item.per)
    }
}
