/*
 * LinearLayout that runs AutoSize's density conversion each time it builds a child's layout params
 * from XML; the constructors only pass through.
 */
package com.xq.phone.main;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import me.jessyan.autosize.AutoSizeCompat;

public class TestLinearLayout extends LinearLayout {

    public TestLinearLayout(Context context) {
        super(context);
    }

    public TestLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TestLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Must come before super, because the superclass reads layout_width, margins and other
        // dimensions with the resources' current density.
        AutoSizeCompat.autoConvertDensity(super.getResources(),360,true);
        return super.generateLayoutParams(attrs);
    }
}
