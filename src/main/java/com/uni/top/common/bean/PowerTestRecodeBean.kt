package com.uni.top.common.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * One strength test: its best weight (kg) and time (ms). Expanded, it shows the training ranges
 * derived from that weight.
 */
class PowerTestRecodeBean(
    val maxWeight: Float = 0f,
    val createTime: Long = 0L
) : BaseExpandNode() {

    /**
     * Set by the repository when the history loads: one PowerTestPerItemData carrying maxWeight,
     * whose row (PowerRecodePerProvider) shows the five training ranges.
     */
    @Transient
    override var childNode: MutableList<BaseNode>? = null
}