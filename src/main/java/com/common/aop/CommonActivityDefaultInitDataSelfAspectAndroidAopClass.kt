/*
 * Creator the AOP library calls for CommonActivityDefaultInitDataSelfAspect; each newInstance call
 * returns a new instance.
 */
package com.common.aop

import com.flyjingfish.android_aop_annotation.base.MatchClassMethod
import com.flyjingfish.android_aop_annotation.base.MatchClassMethodCreator

class `CommonActivityDefaultInitDataSelfAspect$$AndroidAopClass` : MatchClassMethodCreator {
    override fun newInstance(): MatchClassMethod {
        return CommonActivityDefaultInitDataSelfAspect()
    }
}
