/*
 * Models VIP membership data: privilege descriptions for three member lists and price lists for
 * the vip and svip tiers. Each price entry carries amounts, ids and order fields, and derives a
 * formatted per-day price.
 */
package com.uni.top.common.bean

import com.yj.util.XQUnitUtils

data class VipAllData(

    val svipMemberPrivilegeList: List<VipPrivilegeDscList>? = null,

    val vipMemberPrivilegeList: List<VipPrivilegeDscList>? = null,
    val upgradeVipMemberPrivilegeList: List<VipPrivilegeDscList>? = null,
    val svipPriceList: List<VipPriceBean>? = null,
    var vipPriceList: List<VipPriceBean>? = null
) {


    data class VipPrivilegeDscList(
        val iconUrl: String?,
        val introduce: String?,
        val title: String?
    )

    /**
     * Every field has a default, so VipPriceBean() with no arguments compiles and yields zeros and
     * nulls.
     */
    data class VipPriceBean(

        val originalPrice: Int = 0,
        val price: Int = 0,
        val priceDescription: String? = null,
        val priceName: String? = null,
        val pricePerDay: Int = 0,
        val priceTag: String? = null,
        val priceType: String? = null,

        val storePriceId: String? = null,
        val subscriptionType: Int = 0,

        val vipPriceDetailId: Int = 0,
        val vipPriceId: Int = 0,

        val svipPriceDetailId: Int = 0,
        val svipPriceId: Int = 0,
        val upgradePrice: Int = 0,
        val orderNo:String?=null,
        val orderStatus:Int=0
    ) {
        /**
         * Dividing by 100F keeps the fraction, so pricePerDay 1250 becomes 12.5f where Int
         * division would give 12; formatPointTwo then formats the result.
         */
        val priceDay:String
            get()=XQUnitUtils.formatPointTwo(pricePerDay/100F)
    }
}
