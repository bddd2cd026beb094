// Stands in for AndroidAOP's AopMethod (androidaop-annotation 2.x): the woven method's parameter names and annotations.
package com.flyjingfish.android_aop_annotation;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public final class AopMethod {
    private final Method method;
    private final String[] parameterNames;

    AopMethod(Method method, String[] parameterNames) {
        this.method = method;
        this.parameterNames = parameterNames == null ? new String[0] : parameterNames;
    }

    public String[] getParameterNames() {
        return parameterNames;
    }

    public <T extends Annotation> T getAnnotation(Class<T> annotationClass) {
        return method == null ? null : method.getAnnotation(annotationClass);
    }
}
