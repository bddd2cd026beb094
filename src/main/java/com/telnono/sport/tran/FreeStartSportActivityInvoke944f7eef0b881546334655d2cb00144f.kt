/*
 * Forwards the join point's call to the activity's onCreate body, passing args[0] as the saved
 * Bundle, and returns null.
 */
package com.telnono.sport.tran

import android.os.Bundle
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod

class `FreeStartSportActivity$Invoke944f7eef0b881546334655d2cb00144f` : InvokeMethod {
    override fun invoke(obj: Any?, args: Array<Any?>?): Any? {
        (obj as FreeStartSportActivity).`onCreate$$5b62d8a6b0d0f8faf26fbc4a22b13574$$AndroidAOP`(args!![0] as Bundle?)
        return null
    }
}
