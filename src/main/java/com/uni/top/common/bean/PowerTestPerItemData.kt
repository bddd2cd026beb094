/*
 * Builds the rows of a training-load table from one tested weight. getListData converts that
 * weight to pounds once, then adds five fixed rows in order. Each row pairs a localized label with
 * a "low-high" text range taken as percentages of the pound value, each end formatted by
 * formatPoint1. Every row is a BaseNode leaf, so a node-based adapter shows the list flat.
 */
package com.uni.top.common.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.uni.top.common.R
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils

/**
 * getListData fills only dsc and per, so maxWeight stays 0 on every row it builds.
 */
class PowerTestPerItemData(
    var dsc: String = "",
    var per: String = "",
    var maxWeight: Float = 0f,
) : BaseNode() {
    /**
     * Returning null marks each row as a leaf with no expandable children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

    companion object {
        /**
         * The input is converted with getKgToLb, so it is treated as kilograms. For example, at
         * 100 lb the warm-up row spans 10 to 30 and the strength row spans 80 to 105.
         */
        fun getListData(weight: Float): List<PowerTestPerItemData> {
            val lb = StrengthUnitUtils.getKgToLb(weight)
            return mutableListOf<PowerTestPerItemData>().apply {
                // Each row gets its own StringBuilder, because reusing one would append onto the
                // previous row's text.
                val builder = StringBuilder()
                add(
                    PowerTestPerItemData(
                        XQUIUtil.getString(R.string.warm_up),
                        builder.append(XQUnitUtils.formatPoint1(lb * 0.1f))
                            .append("-").append(XQUnitUtils.formatPoint1(lb * 0.3f)).toString()
                    )
                )
                val builder1 = StringBuilder()
                add(
                    PowerTestPerItemData(
                        XQUIUtil.getString(R.string.fat_loss),
                        builder1.append(XQUnitUtils.formatPoint1(lb * 0.3f))
                            .append("-").append(XQUnitUtils.formatPoint1(lb * 0.6f)).toString()
                    )
                )
                // This range starts at 40% and overlaps the 30-60% row above it.
                val builder2 = StringBuilder()
                add(
                    PowerTestPerItemData(
                        XQUIUtil.getString(R.string.shaping),
                        builder2.append(XQUnitUtils.formatPoint1(lb * 0.4f))
                            .append("-").append(XQUnitUtils.formatPoint1(lb * 0.6f)).toString()
                    )
                )
                val builder3 = StringBuilder()
                add(
                    PowerTestPerItemData(
                        XQUIUtil.getString(R.string.hypertrophic),
                        builder3.append(XQUnitUtils.formatPoint1(lb * 0.6f))
                            .append("-").append(XQUnitUtils.formatPoint1(lb * 1f)).toString()
                    )
                )
                // The upper bound of 1.05 goes past the tested weight.
                val builder4 = StringBuilder()
                add(
                    PowerTestPerItemData(
                        XQUIUtil.getString(R.string.strength),
                        builder4.append(XQUnitUtils.formatPoint1(lb * 0.8f))
                            .append("-").append(XQUnitUtils.formatPoint1(lb * 1.05f)).toString()
                    )
                )
            }
        }
    }
}
