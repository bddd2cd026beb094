// Stands in for AndroidAOP's MatchClassMethodCreator (androidaop-annotation 2.x): the `<Aspect>$$AndroidAopClass` factory of a match aspect.
package com.flyjingfish.android_aop_annotation.base;

public interface MatchClassMethodCreator {
    MatchClassMethod newInstance();
}
