/*
 * Creator binding the ClickDelay pointcut to a new ClickDelayAspect on every newInstance call.
 */
package com.common.aop

import com.flyjingfish.android_aop_annotation.base.BasePointCut
import com.flyjingfish.android_aop_annotation.base.BasePointCutCreator

class `ClickDelay$$AndroidAopClass` : BasePointCutCreator {
    override fun newInstance(): BasePointCut<*> {
        return ClickDelayAspect()
    }
}
