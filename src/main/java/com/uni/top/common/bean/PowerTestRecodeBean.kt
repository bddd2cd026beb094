package com.uni.top.common.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * One strength test: its best weight (kg) and time (ms). Expanded, it lists the training ranges
 * derived from that weight.
 */
class PowerTestRecodeBean(
    val maxWeight: Float = 0f,
    val createTime: Long = 0L
) : BaseExpandNode() {

    /** Built on first use, so every expand and collapse sees the same rows. */
    @Transient
    private var mChildNode: MutableList<BaseNode>? = null

    override val childNode: MutableList<BaseNode>?
        get() = mChildNode ?: PowerTestPerItemData.getListData(maxWeight).toMutableList<BaseNode>().also {
            mChildNode = it
        }
}
