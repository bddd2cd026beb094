/*
 * Creator that returns a new YjVideoPostDataExceptionAspect from each newInstance call, so the AOP
 * library can build that aspect.
 */
package com.common.aop.point

import com.flyjingfish.android_aop_annotation.base.MatchClassMethod
import com.flyjingfish.android_aop_annotation.base.MatchClassMethodCreator

class `YjVideoPostDataExceptionAspect$$AndroidAopClass` : MatchClassMethodCreator {
    override fun newInstance(): MatchClassMethod {
        return YjVideoPostDataExceptionAspect()
    }
}
