package com.telnono.msg

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.my.R
import com.uni.top.common.bean.MsgBean

class MessageAdapter :
    BaseQuickAdapter<MsgBean, BaseViewHolder>(R.layout.msg_iitem_recycle_msg) {
    override fun convert(holder: BaseViewHolder, item: MsgBean) {

        // The badge shows the raw unread count and is hidden when the count is zero or less.
        holder.setImageResource(R.id.iv_image, item.resIcon)
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_msg, item.notifyContent)
            .setText(R.id.tv_rep, item.notReadCount.toString())
            .setGone(R.id.tv_rep, item.notReadCount <= 0)
    }
}
