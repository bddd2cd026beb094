/*
 * Forwards an untyped InvokeMethod call to the three-argument method
 * w$$65dc2976b7767fb475824205734a00c2$$AndroidAOP on a BLELog receiver.
 */
package com.common.ble.util

import com.flyjingfish.android_aop_annotation.Conversions
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod

class `BLELog$Invoke8c4efb7a4fec6d7c0fe8f8baede0e036`: InvokeMethod {
  /**
   * Throws if p is not a BLELog; args[2] may be null, and the result is always null.
   */
  override fun invoke(p: Any?, args: Array<Any?>): Any? {
    (p as BLELog).`w$$65dc2976b7767fb475824205734a00c2$$AndroidAOP`(
      Conversions.stringValue(args[0]),
      Conversions.stringValue(args[1]),
      args[2] as BLELog.BleLogType?
    )
    return null
  }
}
