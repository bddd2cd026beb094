/*
 * Factory implementing MatchClassMethodCreator; each newInstance call returns a new
 * CommonFragmentDefaultInitDataAspect rather than a shared one.
 */
package com.common.aop

import androidx.annotation.Keep
import com.flyjingfish.android_aop_annotation.base.MatchClassMethod
import com.flyjingfish.android_aop_annotation.base.MatchClassMethodCreator

@Keep
class `CommonFragmentDefaultInitDataAspect$$AndroidAopClass` :MatchClassMethodCreator{
    override fun newInstance(): MatchClassMethod {
        return CommonFragmentDefaultInitDataAspect()
    }

}
