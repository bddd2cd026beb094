/*
 * Payment order data with six required string fields, including a prepay id, a timestamp and a
 * signature.
 */
package com.uni.top.common.bean

data class PayVipOrderBean(
    val appid: String,
    val mchId: String,
    val nonceStr: String,
    val prepayId: String,
    val sign: String,
    val timestamp: String
)
