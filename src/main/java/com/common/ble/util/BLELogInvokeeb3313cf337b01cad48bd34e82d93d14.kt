/*
 * Forwards an untyped InvokeMethod call to the two-argument method
 * w$$b58ea7855774f50dbb37458235343f8e$$AndroidAOP on a BLELog receiver.
 */
package com.common.ble.util

import com.flyjingfish.android_aop_annotation.Conversions
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod

class `BLELog$Invokeeb3313cf337b01cad48bd34e82d93d14`: InvokeMethod {
  /**
   * Throws if p is not a BLELog; the first two args become strings and null is always returned.
   */
  override fun invoke(p: Any?, args: Array<Any?>): Any? {
    (p as BLELog).`w$$b58ea7855774f50dbb37458235343f8e$$AndroidAOP`(
      Conversions.stringValue(args[0]),
      Conversions.stringValue(args[1])
    )
    return null
  }
}
