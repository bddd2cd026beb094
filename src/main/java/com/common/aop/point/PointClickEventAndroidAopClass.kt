/*
 * Point-cut factory named for PointClickEvent; each newInstance call returns a new
 * YjPointClickAspect, typed only as BasePointCut<*>.
 */
package com.common.aop.point

import androidx.annotation.Keep
import com.flyjingfish.android_aop_annotation.base.BasePointCut
import com.flyjingfish.android_aop_annotation.base.BasePointCutCreator

@Keep
class `PointClickEvent$$AndroidAopClass` :BasePointCutCreator{
    override fun newInstance(): BasePointCut<*> {
        return YjPointClickAspect()
    }

}
