/*
 * Binds one ActionListDataBean row, showing its name, a count badge, a free tag, its target, cover
 * and equipment icons, and a nested list of device icons. When isHome is true, the add button and
 * the count are hidden and the card gets a 15dp end margin. setSelectEditAction looks up the
 * matching action in the adapter's data, raises its count and rebinds that row.
 */
package com.telnono.action.adapter.provider

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.xq.widget.XUIConstraintLayout
import com.telnono.action.R
import com.uni.top.common.adapter.EquipmentIconAdapter
import com.uni.top.common.bean.ActionListDataBean
import com.yj.glide.GlideUtils
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils

class ActionTreMapProvider(private val isHome: Boolean) : BaseNodeProvider() {
    companion object {
        const val TYPE1 = 3
    }

    override val itemViewType: Int
        get() = TYPE1
    override val layoutId: Int
        get() = R.layout.action_item_recycle_center

    // 无封面时按位置轮流使用的默认图
    val array = arrayOf(
        R.drawable.ic_a_a1, R.drawable.ic_a_a2,
        R.drawable.ic_a_a3, R.drawable.ic_a_a4
    )


    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as ActionListDataBean
        helper.setText(R.id.action_center_title, entity.actionName)
            .setText(R.id.action_center_value, XQUnitUtils.getFrontZoneText(entity.count))
            .setGone(R.id.action_center_value, entity.count == 0)
            .setGone(R.id.tv_free, entity.chargeStatus == 1 || entity.actionSource == 2)
            .setText(R.id.tv_target, entity.actionTargetName ?: "")

        if (entity.actionCoverSmallUrl.isNullOrEmpty()) {
            // A null or empty cover URL falls back to a default image picked by position modulo 4,
            // so position 5 uses array[1].
            Glide.with(context).load(array[helper.absoluteAdapterPosition % array.size])
                .into(helper.getView<ImageView>(R.id.action_center_iv))
        } else {
            GlideUtils.loadAvatar(context, entity.actionCoverSmallUrl, helper.getView(R.id.action_center_iv))
        }
        GlideUtils.loadAvatar(context, entity.equipmentIconUrl,helper.getView(R.id.action_center_flag))

        // The comma-separated URLs become list entries, so "a,b" gives two entries, and a null
        // field passes null. Each bind sets a new adapter on the nested list.
        helper.getView<RecyclerView>(R.id.rv_iv).adapter = EquipmentIconAdapter(entity.deviceIconUrls?.split(",") as? MutableList<String>, XQUIUtil.dip2px(19))
        if(isHome){
            helper.setGone(R.id.action_center_add,true).setGone(R.id.action_center_value,true)
            val layoutBg = helper.getView<XUIConstraintLayout>(R.id.action_bg)
            val params = layoutBg.layoutParams as ConstraintLayout.LayoutParams
            params.marginEnd = XQUIUtil.dip2px(15)
            layoutBg.layoutParams = params
        }
    }

    /**
     * Only the first row whose workoutActionId matches gets its count raised by one and is rebound
     * through setData; if no row matches, nothing changes. The !! throws if the provider is not
     * attached to an adapter.
     */
    fun setSelectEditAction(value: ActionListDataBean) {
        getAdapter()!!.data.forEachIndexed { index, baseNode ->
            if (baseNode is ActionListDataBean && value.workoutActionId == baseNode.workoutActionId) {
                baseNode.count += 1
                getAdapter()?.setData(index, baseNode)
                return
            }
        }
    }

}
