/*
 * Fills rows of family accounts with the nickname, the creation time formatted by a pattern taken
 * from string resources, and the avatar loaded through Glide. It also registers the unbind button
 * for child clicks.
 */
package com.telnono.my.adapter

import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.my.R
import com.uni.top.common.bean.FamilyDataBean
import com.yj.glide.GlideUtils
import com.yj.util.XQUIUtil

class FamilyAccountAdapter : BaseQuickAdapter<FamilyDataBean, BaseViewHolder>(R.layout.my_item_recycle_family_account) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Registering btn_unbind here sends taps on that button to the adapter's child-click
        // listener, not its item-click listener.
        addChildClickViewIds(R.id.btn_unbind)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: FamilyDataBean) {
        holder.setText(R.id.tv_name, item.nickname)
            .setText(
                R.id.tv_time,
                TimeUtils.millis2String(item.createTime, XQUIUtil.getString(R.string.yyyy_MM_dd_HH_mm))
            )
        GlideUtils.loadAvatar(context, item.photo, holder.getView(R.id.user_click_avatar))
    }
}
