/*
 * Point-cut factory named for PointClickEventBtn; each newInstance call returns a new
 * YjPointClickBtnAspect, typed as BasePointCut<*>.
 */
package com.common.aop.point

import androidx.annotation.Keep
import com.flyjingfish.android_aop_annotation.base.BasePointCut
import com.flyjingfish.android_aop_annotation.base.BasePointCutCreator

@Keep
class `PointClickEventBtn$$AndroidAopClass` :BasePointCutCreator{
    override fun newInstance(): BasePointCut<*> {
        return YjPointClickBtnAspect()
    }

}
