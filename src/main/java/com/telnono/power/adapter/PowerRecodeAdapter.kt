/*
 * Node adapter for power test history that mixes record nodes and percentage nodes, each drawn by
 * one of two registered providers; only the percentage provider receives bodyStr.
 */
package com.telnono.power.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.uni.top.common.bean.PowerTestPerItemData
import com.uni.top.common.bean.PowerTestRecodeBean

class PowerRecodeAdapter(bodyStr: String) :
    BaseNodeAdapter() {
    init {
        addNodeProvider(PowerRecodeTimeProvider())
        addNodeProvider(PowerRecodePerProvider(bodyStr))
    }

    /**
     * These numbers pick each node's provider, so they must match the item types the providers
     * declare.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            is PowerTestRecodeBean -> {
                0
            }

            is PowerTestPerItemData -> {
                1
            }

            else -> -1
        }
    }

}
