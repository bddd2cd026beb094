/*
 * Forwards an untyped InvokeMethod call to the two-argument method
 * i$$b58ea7855774f50dbb37458235343f8e$$AndroidAOP on a BLELog receiver.
 */
package com.common.ble.util

import com.flyjingfish.android_aop_annotation.Conversions
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod

class `BLELog$Invoke5b0f8e1f7cd33d83a62b0a1feaf8f11b`: InvokeMethod {
  /**
   * Throws if p is not a BLELog; the first two args become strings and null is always returned.
   */
  override fun invoke(p: Any?, args: Array<Any?>): Any? {
    (p as BLELog).`i$$b58ea7855774f50dbb37458235343f8e$$AndroidAOP`(
      Conversions.stringValue(args[0]),
      Conversions.stringValue(args[1])
    )
    return null
  }
}
