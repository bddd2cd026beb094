// Stands in for AndroidAOP's AopKeep annotation (io.github.flyjingfish androidaop-annotation 2.x): marks hand-woven methods to keep.
package com.flyjingfish.android_aop_annotation.aop_anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface AopKeep {
    String keepName() default "";
}
