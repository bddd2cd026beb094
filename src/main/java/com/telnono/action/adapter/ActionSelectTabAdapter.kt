/*
 * Shows a row of device buttons. Rows whose deviceName matches the adapter's deviceName are drawn
 * selected, with brand text color and accent background, and all the others use default colors.
 */
package com.telnono.action.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.xq.widget.roundview.RoundTextView
import com.telnono.action.R
import com.uni.top.common.bean.MyDeviceBean
import com.yj.util.XQUIUtil

class ActionSelectTabAdapter :
    BaseQuickAdapter<MyDeviceBean, BaseViewHolder>(R.layout.action_item_recycle_select_tab,null) {


    var deviceName: String = ""
        set(value) {
            // Setting the name that is already selected clears it to an empty string, so setting
            // the same name twice toggles the selection off; e.g. setting "A" twice leaves "".
            // Either way every row is redrawn.
            field = if (field == value) {
                ""
            } else value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: MyDeviceBean) {

        holder.setText(R.id.bt_button,item.deviceName).setTextColorRes(
            R.id.bt_button,
            if (deviceName == item.deviceName) R.color.text_on_brand else R.color.color_333333
        )
        val roundTextView = holder.getView<RoundTextView>(R.id.bt_button)
        if (deviceName == item.deviceName) {
            roundTextView.delegate.backgroundColor = XQUIUtil.getColor(R.color.colorAccent)
        } else {
            roundTextView.delegate.backgroundColor = XQUIUtil.getColor(R.color.color_action_select_default)
        }
    }
}
