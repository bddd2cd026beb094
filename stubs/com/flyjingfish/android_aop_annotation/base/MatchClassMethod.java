// Stands in for AndroidAOP's MatchClassMethod (androidaop-annotation 2.x): an aspect matched by class and method name.
package com.flyjingfish.android_aop_annotation.base;

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint;

public interface MatchClassMethod {
    Object invoke(ProceedJoinPoint joinPoint, String methodName);
}
