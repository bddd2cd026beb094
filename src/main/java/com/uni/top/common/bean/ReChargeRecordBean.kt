/*
 * Holds one recharge order record. Every field is a val with a null or zero default, and the class
 * takes no constructor arguments, so Kotlin code cannot set any values on it.
 */
package com.uni.top.common.bean

/**
 * 充值记录bean
 */
class ReChargeRecordBean {
    val channel: String? = null
    val countryCode: String? = null
    val couponTitle: String? = null
    val createTime: String? = null
    val id: Int = 0
    val orderNo: String? = null
    val orderStatus: Int = 0
    val originalPrice: Int = 0
    val paidPrice: Int = 0
    val payMethod: String? = null
    val payType: Int = 0
    val payTypeDesc: String? = null
    val platform: String? = null
    val priceId: Int = 0
    val priceName: String? = null
    val type: Int = 0
    /**
     * updateTime is a Long, while createTime is a String.
     */
    val updateTime: Long = 0
    val userCouponId: Int = 0
    val userId: Int = 0
}
