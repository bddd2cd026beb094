/*
 * RelativeLayout variant of the same idea: before each child's XML layout params are built,
 * AutoSizeCompat converts the density of this view's resources.
 */
package com.xq.phone.main;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import me.jessyan.autosize.AutoSizeCompat;

public class TestRelativeLayout extends RelativeLayout {

    public TestRelativeLayout(Context context) {
        super(context);
    }

    public TestRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TestRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Done first because super.generateLayoutParams reads the child's dimension attributes
        // using the density in effect at that moment.
        AutoSizeCompat.autoConvertDensity(super.getResources(),360,true);
        return super.generateLayoutParams(attrs);
    }
}
