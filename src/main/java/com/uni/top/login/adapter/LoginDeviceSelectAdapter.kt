/*
 * Shows a list of devices, each row with its name and loaded picture, and gives one row a selected
 * background. Setting position stores that device through MmKvUtils and redraws the list.
 */
package com.uni.top.login.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.uni.top.common.bean.MyDeviceBean
import com.uni.top.common.util.MmKvUtils
import com.xq.phone.login.R
import com.yj.glide.GlideUtils

class LoginDeviceSelectAdapter : BaseQuickAdapter<MyDeviceBean, BaseViewHolder>(R.layout.login_item_recycle_select_device) {

    // Selecting a position also stores that device as the selected one
    var position = 0
        set(value) {
            // The field must be set first, because data[position] below reads the new value. A
            // value outside data's indices throws there.
            field = value
            MmKvUtils.setSelectDevice(data[position])
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: MyDeviceBean) {
        holder.setText(R.id.item_tv, item.deviceName)
        GlideUtils.loadAvatar(context, item.devicePicUrl, holder.getView<ImageView>(R.id.item_iv))
        if (holder.absoluteAdapterPosition == position) {
            holder.itemView.setBackgroundResource(R.drawable.login_bg_select_device_en)
        } else {
            holder.itemView.setBackgroundResource(R.drawable.login_bg_select_device_un)
        }
    }

}
