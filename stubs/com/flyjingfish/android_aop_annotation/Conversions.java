// Stands in for AndroidAOP's Conversions (androidaop-annotation 2.x): casts a boxed argument back to its parameter type.
package com.flyjingfish.android_aop_annotation;

public final class Conversions {
    private Conversions() {
    }

    public static String stringValue(Object value) {
        return (String) value;
    }
}
