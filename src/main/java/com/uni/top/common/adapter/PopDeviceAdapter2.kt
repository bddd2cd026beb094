package com.uni.top.common.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.uni.top.common.R
import com.uni.top.common.bean.MyDeviceBean
import com.yj.glide.GlideUtils

/**
 * A device filter list; the entry named deviceName is checked. An entry with deviceIconRes shows
 * that drawable instead of its icon URL.
 */
class PopDeviceAdapter2 : BaseQuickAdapter<MyDeviceBean, BaseViewHolder>(R.layout.unitop_item_recycle_pop_device) {

    var deviceName: String? = null

    override fun convert(holder: BaseViewHolder, item: MyDeviceBean) {
        val iv = holder.getView<ImageView>(R.id.unitop_pop_device_iv)
        if (item.deviceIconRes != 0) {
            iv.setImageResource(item.deviceIconRes)
        } else {
            GlideUtils.loadAvatar(context, item.deviceIconUrl, iv)
        }
        holder.setText(R.id.unitop_pop_device_tv, item.deviceName)
            .setGone(R.id.unitop_pop_device_check, item.deviceName != deviceName)
    }
}
