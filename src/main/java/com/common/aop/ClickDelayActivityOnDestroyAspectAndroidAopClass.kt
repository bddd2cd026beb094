/*
 * Creator the AOP library calls for ClickDelayActivityOnDestroyAspect; each newInstance call
 * returns a new instance.
 */
package com.common.aop

import com.flyjingfish.android_aop_annotation.base.MatchClassMethod
import com.flyjingfish.android_aop_annotation.base.MatchClassMethodCreator

class `ClickDelayActivityOnDestroyAspect$$AndroidAopClass` : MatchClassMethodCreator {
    override fun newInstance(): MatchClassMethod {
        return ClickDelayActivityOnDestroyAspect()
    }
}
