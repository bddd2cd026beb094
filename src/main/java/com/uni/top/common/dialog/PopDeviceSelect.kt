/*
 * Shows the saved devices from MmKvUtils and switches the selected one. The popup anchors on the
 * activity's decor view when its content context is an Activity, then binds the list to
 * PopDeviceAdapter. Tapping the device that is already selected only dismisses. Tapping another
 * device disconnects the current connection when its type differs, stores the new selection,
 * dismisses and posts "main_reload" so listeners can rebuild.
 */
package com.uni.top.common.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import com.common.yj.device.YjDeviceManger
import com.jeremyliao.liveeventbus.LiveEventBus
import com.uni.top.common.R
import com.uni.top.common.adapter.PopDeviceAdapter
import com.uni.top.common.databinding.HomeEldeDexDeviceSelectPopBinding
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.wiget.BaseEasyPopup

/**
 *切换设备
 */
class PopDeviceSelect(context: Context, showView: View? = null) : BaseEasyPopup(context, showView) {

    override fun layoutId(): Int {
        return R.layout.home_uni_top_device_select_pop
    }

    override fun initPopView(view: View, showView: View?) {

        // When this context is not an Activity, no anchor is found and showAtAnchorView is
        // skipped.
        val activity = mContentView.context
        var parentView: View? = null
        if (activity is Activity) {
            parentView = activity.window?.decorView
        }
        parentView?.let {
            showAtAnchorView(it, 0, 0, 0, 0)
        }

        val selectDeviceList = MmKvUtils.getSelectDeviceList()

        val adapter = PopDeviceAdapter()
        val binding = HomeEldeDexDeviceSelectPopBinding.bind(view)
        binding.popSelectDevice.adapter = adapter
        adapter.setList(selectDeviceList)
        adapter.setOnItemClickListener { adapter, view, position ->
            //相同不管，换一个
            if ((selectDeviceList!![position]).deviceName == MmKvUtils.getSelectDevice()
                    .deviceName
            ) {
                dismiss()
                return@setOnItemClickListener
            }

            //保存设置信息

            val myDeviceBean = selectDeviceList!![position]
            val connectedStatus = YjDeviceManger.getInstance().connectedDevice
            //不是同一个蓝牙协议才断开连接
            if (connectedStatus != null && (myDeviceBean!!.getDeviceCodeBefore2() != connectedStatus.deviceType)) {
                YjDeviceManger.getInstance().disconnect()
            }

            MmKvUtils.setSelectDevice(myDeviceBean!!)

            //设备名称变了，就需要切换内容
            dismiss()
            LiveEventBus.get<Any>("main_reload").post("")
        }

    }
}
