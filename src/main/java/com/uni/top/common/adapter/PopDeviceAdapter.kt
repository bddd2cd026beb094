package com.uni.top.common.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.yj.device.YjDeviceManger
import com.jeremyliao.liveeventbus.LiveEventBus
import com.uni.top.common.R
import com.uni.top.common.bean.MyDeviceBean
import com.uni.top.common.util.MmKvUtils
import com.yj.glide.GlideUtils

/**
 * The device types to train with; the stored selection is checked. A tap selects the device (a
 * connected machine of another type is disconnected, the pages reload) and then calls the
 * listener of setOnClickItemListener. A list that sets its own item click listener replaces this.
 */
class PopDeviceAdapter : BaseQuickAdapter<MyDeviceBean, BaseViewHolder>(R.layout.unitop_item_recycle_pop_device) {

    private var mOnClickItemListener: ((MyDeviceBean) -> Unit)? = null

    init {
        setOnItemClickListener { _, _, position ->
            val bean = data[position]
            if (bean.deviceName != MmKvUtils.getSelectDevice().deviceName) {
                val connected = YjDeviceManger.getInstance().getConnectedDevice()
                if (connected != null && bean.getDeviceCodeBefore2() != connected.deviceType) {
                    YjDeviceManger.getInstance().disconnect()
                }
                MmKvUtils.setSelectDevice(bean)
                notifyDataSetChanged()
                LiveEventBus.get<Any>("main_reload").post("")
            }
            mOnClickItemListener?.invoke(bean)
        }
    }

    fun setOnClickItemListener(listener: (MyDeviceBean) -> Unit) {
        mOnClickItemListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: MyDeviceBean) {
        GlideUtils.loadAvatar(context, item.deviceIconUrl, holder.getView<ImageView>(R.id.unitop_pop_device_iv))
        holder.setText(R.id.unitop_pop_device_tv, item.deviceName)
            .setGone(R.id.unitop_pop_device_check, item.deviceName != MmKvUtils.getSelectDevice().deviceName)
    }
}
