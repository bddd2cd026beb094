// Stands in for AndroidAOP's BasePointCut (androidaop-annotation 2.x): the aspect of a point-cut annotation.
package com.flyjingfish.android_aop_annotation.base;

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint;

import java.lang.annotation.Annotation;

public interface BasePointCut<T extends Annotation> {
    Object invoke(ProceedJoinPoint joinPoint, T anno);
}
