/*
 * Creator that binds the CheckPermissions pointcut to a fresh CheckPermissionsAspect on every
 * newInstance call.
 */
package com.common.aop

import com.flyjingfish.android_aop_annotation.base.BasePointCut
import com.flyjingfish.android_aop_annotation.base.BasePointCutCreator

class `CheckPermissions$$AndroidAopClass` : BasePointCutCreator {


    override fun newInstance(): BasePointCut<*> {
        return CheckPermissionsAspect()
    }
}
