/*
 * Invoker used by the join point to run the dialog's onDestroyView body on the cast instance; it
 * always returns null.
 */
package com.telnono.sport.remote

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod

class RemoteScreenCountDialogInvokeDestroyView : InvokeMethod {
  public override fun invoke(instance: Any?, params: Array<Any?>): Any? {
    (instance as RemoteScreenCountDialog).`onDestroyView$$abc46cbd7b45b7073c540f21956fbd29$$AndroidAOP`()
    return null
  }
}
