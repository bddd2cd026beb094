/*
 * Lists nearby advertising BLE devices keyed by address. addNewDevices appends only addresses not
 * already in the list. sortBySignalStrength reorders the backing data so the strongest signal
 * comes first. convert writes the name, address and signal text into each row, and stable ids
 * derived from the address let rows keep their identity when the list is reordered.
 */
package com.telnono.device2.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.device.R

/**
 * 附近广播设备列表适配器。
 */
class NearbyBleDeviceAdapter :
    BaseQuickAdapter<NearbyBleDevice, BaseViewHolder>(R.layout.device2_item_nearby_ble) {

    init {
        setHasStableIds(true)
    }

    /**
     * The id is the address's hash code widened to Long, so two addresses with equal hashes would
     * share an id.
     */
    override fun getItemId(position: Int): Long = getItem(position).address.hashCode().toLong()

    fun addNewDevices(devices: Collection<NearbyBleDevice>) {
        // Incoming devices are checked only against rows already in the adapter, and each check
        // scans all of them.
        val newDevices = devices.filter { device ->
            data.none { it.address == device.address }
        }
        // Skips addData when every incoming address is already shown.
        if (newDevices.isNotEmpty()) {
            addData(newDevices)
        }
    }

    fun sortBySignalStrength() {
        // Strongest RSSI comes first, so -50 sorts before -70; equal RSSI falls back to address
        // order so ties always land the same way.
        val sorted = data.sortedWith(
            compareByDescending<NearbyBleDevice> { it.rssi }.thenBy { it.address }
        )
        // Compares addresses position by position; if the order is unchanged, the list is left
        // alone and no full redraw happens.
        val alreadySorted = data.indices.all { index ->
            data[index].address == sorted[index].address
        }
        if (alreadySorted) return
        data.clear()
        data.addAll(sorted)
        // A full refresh is used because any position may have moved.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: NearbyBleDevice) {
        holder.setText(R.id.tv_ble_name, item.name)
        holder.setText(
            R.id.tv_ble_address,
            context.getString(R.string.device_ble_mac_value, item.address)
        )
        holder.setText(
            R.id.tv_ble_signal,
            context.getString(R.string.device_ble_signal_value, item.rssi)
        )
    }
}
