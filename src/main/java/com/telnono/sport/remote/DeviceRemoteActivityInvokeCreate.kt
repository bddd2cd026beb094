/*
 * Invoker that casts the instance to DeviceRemoteActivity and runs its onCreate body with the
 * first parameter as a nullable Bundle; returns null.
 */
package com.telnono.sport.remote

import android.os.Bundle

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod

class DeviceRemoteActivityInvokeCreate : InvokeMethod {
  public override fun invoke(instance: Any?, params: Array<Any?>): Any? {
    (instance as DeviceRemoteActivity).`onCreate$$bf3954023377e488581059a7682874dd$$AndroidAOP`(params[0] as Bundle?)
    return null
  }
}
