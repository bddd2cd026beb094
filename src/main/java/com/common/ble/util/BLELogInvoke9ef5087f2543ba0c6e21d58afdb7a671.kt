/*
 * Forwards an untyped InvokeMethod call to the three-argument method
 * eRe$$65dc2976b7767fb475824205734a00c2$$AndroidAOP on a BLELog receiver.
 */
package com.common.ble.util

import com.flyjingfish.android_aop_annotation.Conversions
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod

class `BLELog$Invoke9ef5087f2543ba0c6e21d58afdb7a671`: InvokeMethod {
  /**
   * Throws if p is not a BLELog; args[2] may be null, and the result is always null.
   */
  override fun invoke(p: Any?, args: Array<Any?>): Any? {
    (p as BLELog).`eRe$$65dc2976b7767fb475824205734a00c2$$AndroidAOP`(
      Conversions.stringValue(args[0]),
      Conversions.stringValue(args[1]),
      args[2] as BLELog.BleLogType?
    )
    return null
  }
}
