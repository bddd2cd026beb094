/*
 * Lists Bluetooth scan results with the connected device first, then stronger signals, then by
 * address. The list is re-sorted and fully refreshed whenever a device is added or connectName
 * changes.
 */
package com.telnono.device2.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.ble2.scan.BleScanDeviceBean
import com.telnono.device.R
import com.uni.top.common.util.replaceRN

/**
 * 新设备适配器
 */
class DeviceAdapter : BaseQuickAdapter<BleScanDeviceBean, BaseViewHolder>(R.layout.device2_item_recycle_connect) {

    var connectName: String? = null
        set(value) {
            field = value
            sortByConnectionAndSignalStrength()
            notifyDataSetChanged()
        }

    fun addScannedDevice(device: BleScanDeviceBean) {
        data.add(device)
        sortByConnectionAndSignalStrength()
        notifyDataSetChanged()
    }

    /**
     * 为了让连接上的设备在最前面，并按照信号强度排序，同时确保排序稳定
     */
    private fun sortByConnectionAndSignalStrength() {
        if (data.size < 2) {
            return
        }
        // 使用稳定的排序方式
        val sortedData = data.sortedWith(compareByDescending<BleScanDeviceBean> {
            it.name == connectName
        }.thenByDescending {
            it.rssi
        }.thenBy {
            it.scanBleDevice?.address ?: ""
        })

        // The list is replaced only when some position holds a different object, so an already
        // ordered list is left untouched.
        for (i in data.indices) {
            if (data[i] !== sortedData[i]) {
                data.clear()
                data.addAll(sortedData)
                break
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: BleScanDeviceBean) {
        val checkBox = holder.getView<CheckBox>(R.id.check_connect)
        // Every item whose name equals connectName is checked.
        checkBox.isChecked = connectName == item.name
        holder.setText(R.id.tv_device, item.name.replaceRN())
    }
}
