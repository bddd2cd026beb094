/*
 * Point-cut factory whose newInstance returns a new XqClickShowCrashItemAspect, the handler typed
 * for XqClickShowCrashItem.
 */
package com.common.aop

import androidx.annotation.Keep
import com.flyjingfish.android_aop_annotation.base.BasePointCut
import com.flyjingfish.android_aop_annotation.base.BasePointCutCreator

@Keep
class `XqClickShowCrashItem$$AndroidAopClass` :BasePointCutCreator{
    override fun newInstance(): BasePointCut<*> {
        return XqClickShowCrashItemAspect()
    }

}
