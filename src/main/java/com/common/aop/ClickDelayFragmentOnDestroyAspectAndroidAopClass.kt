/*
 * Creator the AOP library calls for ClickDelayFragmentOnDestroyAspect; each newInstance call
 * returns a new instance.
 */
package com.common.aop

import com.flyjingfish.android_aop_annotation.base.MatchClassMethod
import com.flyjingfish.android_aop_annotation.base.MatchClassMethodCreator

class `ClickDelayFragmentOnDestroyAspect$$AndroidAopClass` : MatchClassMethodCreator {
    override fun newInstance(): MatchClassMethod {
        return ClickDelayFragmentOnDestroyAspect()
    }
}
