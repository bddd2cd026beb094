/*
 * Picks the object a pointcut acts on: the target if checkPageThisType accepts it, otherwise the
 * first argument it accepts.
 */
@file:JvmName("CheckPermissionAspectKt")

package com.common.aop

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint

import unnamed.checkPageThisType

internal fun ProceedJoinPoint.getAnyThis(): Any{
    var any = target
    if (any ==  null || !checkPageThisType(any!!)){
        args?.let {
            for (anyItem in it){
                if (checkPageThisType(anyItem)){
                    any = anyItem
                    break
                }
            }
        }
    }

    // If nothing is accepted, a non-null target is still returned; only a null target with no
    // accepted argument throws.
    return any?:throw IllegalStateException("切点方法未找到可用页面对象")
}
