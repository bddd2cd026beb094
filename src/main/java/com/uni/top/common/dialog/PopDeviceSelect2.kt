/*
 * A variant of the device popup that puts an "all" entry at the head of the list and reports the
 * tapped device through mCall instead of saving it. initPopView is empty, so the owner must call
 * initPopView2 to anchor and fill the popup. The adapter is given mSelectName to mark the current
 * choice.
 */
package com.uni.top.common.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import com.uni.top.common.R
import com.uni.top.common.adapter.PopDeviceAdapter2
import com.uni.top.common.bean.MyDeviceBean
import com.uni.top.common.databinding.HomeEldeDexDeviceSelectPopBinding
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.wiget.BaseEasyPopup
import com.yj.util.XQUIUtil

/**
 *切换设备2
 */
class PopDeviceSelect2(context: Context, showView: View? = null) : BaseEasyPopup(context, showView) {

    override fun layoutId(): Int {
        return R.layout.home_uni_top_device_select_pop
    }

    override fun initPopView(view: View, showView: View?) {

    }

    fun initPopView2(showView: View) {
        val activity = mContentView.context
        var parentView: View? = null
        if (activity is Activity) {
            parentView = activity.window?.decorView
        }
        parentView?.let {
            showAtAnchorView(it, 0, 0, 0, 0)
        }

        val selectDeviceList = MmKvUtils.getSelectDeviceList()
        // Returns after the anchor step but before any adapter is built.
        if (selectDeviceList == null) return
        val bean = MyDeviceBean()
        bean.deviceName = XQUIUtil.getString(R.string.all2)
        bean.deviceIconRes = R.drawable.ic_select
        // After this insert, adapter position i maps straight onto selectDeviceList[i], with
        // position 0 being the all entry.
        selectDeviceList.add(0, bean)

        val adapter = PopDeviceAdapter2()
        adapter.deviceName = mSelectName
        val binding = HomeEldeDexDeviceSelectPopBinding.bind(mContentView)
        binding.popSelectDevice.adapter = adapter
        adapter.setList(selectDeviceList)
        adapter.setOnItemClickListener { _, _, i ->
            mCall?.let {
                it(selectDeviceList[i])
            }

            dismiss()
        }
    }

    var mCall: ((MyDeviceBean) -> Unit)? = null
    /**
     * Read once at construction from the stored selection; callers can overwrite it before calling
     * initPopView2.
     */
    var mSelectName: String? = MmKvUtils.getSelectDevice().deviceName
}
