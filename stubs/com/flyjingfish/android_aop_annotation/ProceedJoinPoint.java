// Stands in for AndroidAOP's ProceedJoinPoint (androidaop-annotation 2.x): what an aspect sees of the call it wraps.
package com.flyjingfish.android_aop_annotation;

public interface ProceedJoinPoint {
    /** The call's arguments, in parameter order (never null). */
    Object[] getArgs();

    /** Runs the next aspect of the chain, or the original method after the last one, and returns its result. */
    Object proceed();

    /** The object the method was called on (null for a static method). */
    Object getTarget();

    AopMethod getTargetMethod();
}
