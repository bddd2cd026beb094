/*
 * Factory implementing MatchClassMethodCreator; each newInstance call returns a new
 * YjBleConnectExceptionAspect for the library to invoke.
 */
package com.common.aop.point

import androidx.annotation.Keep
import com.flyjingfish.android_aop_annotation.base.MatchClassMethod
import com.flyjingfish.android_aop_annotation.base.MatchClassMethodCreator

@Keep
class `YjBleConnectExceptionAspect$$AndroidAopClass` :MatchClassMethodCreator{
    override fun newInstance(): MatchClassMethod {
        return YjBleConnectExceptionAspect()
    }
}
