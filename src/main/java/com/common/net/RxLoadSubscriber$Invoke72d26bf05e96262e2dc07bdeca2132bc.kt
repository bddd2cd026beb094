/*
 * Unpacks an argument array into a typed call on a subscriber, with args[0] cast to Throwable and
 * args[1] converted to String, and always returns null.
 */
package com.common.net

import com.flyjingfish.android_aop_annotation.Conversions
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod

class `RxLoadSubscriber$Invoke72d26bf05e96262e2dc07bdeca2132bc` : InvokeMethod {
    override fun invoke(obj: Any?, args: Array<Any?>): Any? {
        (obj as RxLoadSubscriber<*>).`netPointErrorInfo$$8a6951af81625acd3ec5f25c250d5478$$AndroidAOP`(
            args[0] as Throwable?,
            Conversions.stringValue(args[1])
        )
        return null
    }
}
