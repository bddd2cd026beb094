/*
 * Forwards an untyped InvokeMethod call to the two-argument method
 * d$$b58ea7855774f50dbb37458235343f8e$$AndroidAOP on a BLELog receiver.
 */
package com.common.ble.util

import com.flyjingfish.android_aop_annotation.Conversions
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod

class `BLELog$Invokedf50cca53788c367fceda98787b1f41c`: InvokeMethod {
  /**
   * Throws if p is not a BLELog; the first two args become strings and null is always returned.
   */
  override fun invoke(p: Any?, args: Array<Any?>): Any? {
    (p as BLELog).`d$$b58ea7855774f50dbb37458235343f8e$$AndroidAOP`(
      Conversions.stringValue(args[0]),
      Conversions.stringValue(args[1])
    )
    return null
  }
}
