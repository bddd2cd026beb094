/*
 * Creator that pairs the CheckBleAllPermission pointcut with a new CheckPermissionAspect on every
 * newInstance call.
 */
package com.common.aop

import com.flyjingfish.android_aop_annotation.base.BasePointCut
import com.flyjingfish.android_aop_annotation.base.BasePointCutCreator

class `CheckBleAllPermission$$AndroidAopClass`: BasePointCutCreator {
    override fun newInstance(): BasePointCut<*> {
        return CheckPermissionAspect()
    }
}
