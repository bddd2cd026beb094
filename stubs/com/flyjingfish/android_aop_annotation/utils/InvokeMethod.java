// Stands in for AndroidAOP's InvokeMethod (androidaop-annotation 2.x): calls the original method body of a woven method.
package com.flyjingfish.android_aop_annotation.utils;

public interface InvokeMethod {
    Object invoke(Object target, Object[] args);
}
