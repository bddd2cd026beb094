/*
 * Invoker that the onDestroy join point uses to run the activity's teardown body; it returns null
 * because that method is void.
 */
package com.uni.top.web.nat;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XqNativeWebViewActivity$Invoke55c8710590008042c136402a01a9033e implements InvokeMethod {

    @Override
    public Object invoke(Object targetObject, Object[] paramValues) {
        ((XqNativeWebViewActivity) targetObject).onDestroy$$709155eb5c4b744312aed543636789d3$$AndroidAOP();
        return null;
    }
}
