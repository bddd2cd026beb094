/*
 * Point-cut factory whose newInstance returns a new XqClickShowOtherAspect, typed for
 * XqClickShowOther.
 */
package com.common.aop

import androidx.annotation.Keep
import com.flyjingfish.android_aop_annotation.base.BasePointCut
import com.flyjingfish.android_aop_annotation.base.BasePointCutCreator

@Keep
class `XqClickShowOther$$AndroidAopClass` :BasePointCutCreator{
    override fun newInstance(): BasePointCut<*> {
        return XqClickShowOtherAspect()
    }
}
