package com.common.picker.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Given the picker's own layout (set with setLayoutRes) once it is inflated, to look up its views
 * and wire its buttons to the picker's returnData and dismiss.
 */
public interface CustomListener {
    void customLayout(View v);
}
