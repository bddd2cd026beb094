/*
 * Lists saved devices and marks the row whose Bluetooth name matches connectName: its checkbox is
 * ticked and iv_connect is hidden. Assigning connectName redraws every row.
 */
package com.telnono.device2.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.device.R
import com.uni.top.common.bean.MyDeviceBean

/**
 * 已保存设备列表适配器。
 */
class SavedDeviceAdapter :
    BaseQuickAdapter<MyDeviceBean, BaseViewHolder>(R.layout.device2_item_recycle_select) {

    var connectName: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: MyDeviceBean) {
        // Carriage returns and line feeds are stripped from both names before comparing, and a
        // null connectName matches no row.
        val targetName = connectName?.replace("\r", "")?.replace("\n", "")
        val itemName = item.blueToothName?.replace("\r", "")?.replace("\n", "")
        holder.getView<CheckBox>(R.id.check_connect).isChecked = targetName != null && targetName == itemName
        holder.setText(R.id.device_name, itemName)
            .setGone(R.id.iv_connect, targetName != null && targetName == itemName)
    }
}
