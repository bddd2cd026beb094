/*
 * Routes the join point back into DialogUpdateApp's onDestroyView body; args are ignored and null
 * is returned for the void method.
 */
package com.uni.top.common.dialog;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OnDestroyViewInvoke implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((DialogUpdateApp)target).onDestroyView$$d842c74ecadde306bb8b984906f35aa1$$AndroidAOP();
        return null;
    }
}
