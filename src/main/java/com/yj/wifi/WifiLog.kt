package com.yj.wifi

/**
 * Every method has an empty body and returns Unit.
 */
class WifiLog {
  companion object {
    // d, i, w and e are intercepted by com.common.aop.WifiLogEventAspect; the bodies themselves are empty.
    fun d(tag:String, msg:String) = Unit
    fun i(tag:String, msg:String) = Unit
    fun w(tag:String, msg:String) = Unit
    fun e(tag:String, msg:String) = Unit
    fun eRe(tag:String, msg:String) = Unit
  }
}
