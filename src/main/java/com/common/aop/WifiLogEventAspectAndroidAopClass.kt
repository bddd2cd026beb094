/*
 * Factory implementing MatchClassMethodCreator; each newInstance call returns a new
 * WifiLogEventAspect instance.
 */
package com.common.aop

import androidx.annotation.Keep
import com.flyjingfish.android_aop_annotation.base.MatchClassMethod
import com.flyjingfish.android_aop_annotation.base.MatchClassMethodCreator

@Keep
class `WifiLogEventAspect$$AndroidAopClass` :MatchClassMethodCreator{
    override fun newInstance(): MatchClassMethod {
        return WifiLogEventAspect()
    }

}
