/*
 * Lays out a scrolling view below an AppBarLayout through the base behavior. It also sets the
 * view's bottom padding to how far the bar can still collapse, so the padding shrinks to zero as
 * the bar collapses.
 */
package com.yj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {

    private AppBarLayout appBarLayout;

    public FixScrollingFooterBehavior() {
        super();
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Only the first dependency is cached and cast, so it must be an AppBarLayout. Later calls
        // reuse it.
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }
        boolean res = super.onDependentViewChanged(parent, child, dependency);
        int paddingBottom = calculateBottomPadding(appBarLayout);
        boolean changed = paddingBottom != child.getPaddingBottom();
        if (changed) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), paddingBottom);
            child.requestLayout();
        }
        // Returns true if either the base offset or the padding changed, so the parent lays the
        // child out again.
        return changed || res;
    }

    /**
     * Example: a scroll range of 200 with the bar expanded (top 0) gives 200. Fully collapsed (top
     * -200) gives 0.
     */
    private int calculateBottomPadding(AppBarLayout abl) {
        return abl.getTotalScrollRange() + abl.getTop();
    }

}
