/*
 * Binds each VIP privilege description item to a row, filling the title and introduction texts and
 * loading its icon with GlideUtils.loadAvatar.
 */
package com.telnono.my.vip.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.my.R
import com.uni.top.common.bean.VipAllData
import com.yj.glide.GlideUtils

class VipDscAdapter :
    BaseQuickAdapter<VipAllData.VipPrivilegeDscList, BaseViewHolder>(R.layout.my_vip_item_recycle_dsc) {

    override fun convert(holder: BaseViewHolder, item: VipAllData.VipPrivilegeDscList) {
        holder.setText(R.id.dsc_title, item.title).setText(R.id.dsc_msg, item.introduce)

        // The icon goes into dsc_iv and uses the adapter's context.
        GlideUtils.loadAvatar(context, item.iconUrl, holder.getView(R.id.dsc_iv))
    }


}
