/*
 * Mutable payment request parameters: channel, platform and payMethod are fixed, and the other
 * fields default to 0.
 */
package com.uni.top.common.bean

class VipRequestPar {
  var userId: Int = 0
  var svipPriceDetailId: Int = 0
  var svipPriceId: Int = 0
  var vipPriceDetailId: Int = 0
  var vipPriceId: Int = 0
  val channel = "mobile"
  val platform = "android"
  val payMethod = "APP"
  var price: Int = 0
}
