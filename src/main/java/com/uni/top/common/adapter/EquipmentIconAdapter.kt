package com.uni.top.common.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.uni.top.common.R

/**
 * A row of small icons (equipment, body parts) from their URLs, each iconSize px square with
 * space px after it.
 */
class EquipmentIconAdapter(urls: MutableList<String>?, private val iconSize: Int, private val space: Int = 0) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.action_item_recycle_equipment_icon, urls) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val iv = holder.getView<ImageView>(R.id.equipment_icon)
        val params = (iv.layoutParams as? RecyclerView.LayoutParams)
            ?: RecyclerView.LayoutParams(iconSize, iconSize)
        params.width = iconSize
        params.height = iconSize
        params.marginEnd = space
        iv.layoutParams = params
        Glide.with(context).load(item).into(iv)
    }
}
