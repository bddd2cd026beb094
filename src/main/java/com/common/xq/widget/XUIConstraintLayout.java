/*
 * Subclasses ConstraintLayout without adding behaviour. Each of its three constructors passes its
 * arguments straight to the matching superclass constructor, so XML inflation goes through the
 * two-argument one.
 */
package com.common.xq.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The library's ConstraintLayout, used as a plain layout by the app. */
public class XUIConstraintLayout extends ConstraintLayout {
    public XUIConstraintLayout(Context context) {
        super(context);
    }

    public XUIConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XUIConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
