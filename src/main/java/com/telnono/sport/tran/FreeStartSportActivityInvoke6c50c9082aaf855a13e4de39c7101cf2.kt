/*
 * Forwards the join point's call to the activity's onDestroy body, casting obj, and returns null.
 */
package com.telnono.sport.tran

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod

class `FreeStartSportActivity$Invoke6c50c9082aaf855a13e4de39c7101cf2` : InvokeMethod {
    override fun invoke(obj: Any?, args: Array<Any?>?): Any? {
        (obj as FreeStartSportActivity).`onDestroy$$0f3b3370551cf9c97e9716726a339847$$AndroidAOP`()
        return null
    }
}
