// Stands in for AndroidAOP's BasePointCutCreator (androidaop-annotation 2.x): the `<Annotation>$$AndroidAopClass` factory of an aspect.
package com.flyjingfish.android_aop_annotation.base;

public interface BasePointCutCreator {
    BasePointCut<?> newInstance();
}
