/*
 * Indeterminate ProgressBar that uses the platform's small progress style when no other style is
 * given and tints its spinning drawable with XUI.accentColor at construction.
 */
package com.common.xq.widget.progress.loading;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.common.xq.XUI;

/** A small spinning loading indicator, tinted with the theme's accent colour. */
public class MiniLoadingView extends ProgressBar {
    public MiniLoadingView(Context context) {
        this(context, null);
    }

    public MiniLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleSmall);
    }

    public MiniLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
        setIndeterminateTintList(ColorStateList.valueOf(XUI.accentColor(context)));
    }
}
