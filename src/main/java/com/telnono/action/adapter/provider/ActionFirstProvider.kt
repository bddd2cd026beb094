/*
 * Binds one BodyPartDataBean row in a node tree adapter, showing the body part name, its action
 * count, an unread badge, an icon and an arrow that reflects isExpanded. A full bind draws all of
 * these. A partial bind carrying EXPAND_COLLAPSE_PAYLOAD redraws only the arrow through
 * setArrowSpin, so toggling expansion leaves the icon and texts untouched.
 */
package com.telnono.action.adapter.provider

import android.widget.ImageView

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.xq.widget.roundview.RoundTextView
import com.telnono.action.R
import com.uni.top.common.bean.BodyPartDataBean
import com.yj.glide.GlideUtils
import com.yj.util.XQUIUtil

class ActionFirstProvider : BaseNodeProvider() {
    companion object {
        /**
         * Payload value passed with a partial refresh after expand or collapse; the payload
         * convert reacts to this value and ignores any other.
         */
        const val EXPAND_COLLAPSE_PAYLOAD = 110
        const val TYPE1 = 1
    }

    override val itemViewType: Int
        get() = TYPE1
    override val layoutId: Int
        get() = R.layout.action_item_recycle_top_tab

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as BodyPartDataBean

        // The arrow points down when expanded and right when collapsed; setArrowSpin makes the
        // same choice, so full and partial binds agree.
        val bgArrow: Int = if (entity.isExpanded) {
            R.drawable.ic_arrow_ro_down3
        } else {
            R.drawable.ic_arrow_right3
        }
        helper.setText(R.id.tv_body, entity.bodyPart)
            .setText(R.id.tv_dsc, String.format(XQUIUtil.getString(R.string.several_actions), entity.actionNum))
            .setImageResource(R.id.iv_where, bgArrow)
            .setText(R.id.tv_round, "+" + entity.unreadNum)
            .setGone(R.id.tv_round, entity.unreadNum == 0)
            .setVisible(R.id.item_first_cl, entity.bodyPartId >= 0)
        GlideUtils.loadAvatar(context,entity.blueIconUrl,helper.getView(R.id.iv_body))
        val tvRound = helper.getView<RoundTextView>(R.id.tv_round)
        // Two-digit counts get a smaller font to fit the round badge, so 10 uses 7f and 9 uses
        // 12f. Both branches set the size because a reused holder keeps the last one.
        if(entity.unreadNum > 9) {
            tvRound.setTextSize(7f)
        }else{
            tvRound.setTextSize(12f)
        }
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        for (payload in payloads) {
            // Only the arrow is redrawn here; a payload list without 110 leaves the row as it was.
            if (payload is Int && payload == EXPAND_COLLAPSE_PAYLOAD) {
                // 增量刷新，只更新箭头图片
                setArrowSpin(helper, item, true)
            }
        }
    }

    private fun setArrowSpin(helper: BaseViewHolder, data: BaseNode, isAnimate: Boolean) {
        val entity = data as BodyPartDataBean
        val imageView = helper.getView<ImageView>(R.id.iv_where)
        val bgArrow: Int
        if (entity.isExpanded) {
            bgArrow = R.drawable.ic_arrow_ro_down3
        }else{
            bgArrow = R.drawable.ic_arrow_right3
        }
        imageView.setImageResource(bgArrow)
    }
}
