/*
 * Invoker that casts the instance to DeviceRemoteActivity, runs its connectDevice body method and
 * always returns null.
 */
package com.telnono.sport.remote

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod

class DeviceRemoteActivityInvokeConnectDevice : InvokeMethod {
  public override fun invoke(instance: Any?, params: Array<Any?>): Any? {
    (instance as DeviceRemoteActivity).`connectDevice$$b61f24db7889ef915b2d48e2e34c9f4b$$AndroidAOP`()
    return null
  }
}
