// Stands in for DslTabLayout's DslTabIndicator (com.github.angcyo.DslTablayout 3.x): the mark drawn at the selected tab.
package com.angcyo.tablayout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * A plain class in this stub, drawn through a package-private call that is handed the tab's bounds
 * and colour; in DslTabLayout, DslTabIndicator is itself a drawable (it extends
 * DslGradientDrawable) and gets its bounds from the layout.
 */
public class DslTabIndicator {
    public static final int INDICATOR_STYLE_NONE = 0;
    /** Along the top of the tab (plus the y offset). */
    public static final int INDICATOR_STYLE_TOP = 0x1;
    /** Along the bottom of the tab (minus the y offset). */
    public static final int INDICATOR_STYLE_BOTTOM = 0x2;
    /** Centred on the tab. */
    public static final int INDICATOR_STYLE_CENTER = 0x4;

    private final DslTabLayout tabLayout;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int indicatorStyle = INDICATOR_STYLE_BOTTOM;
    private int indicatorYOffset;
    private int indicatorWidth = -1;
    private int indicatorHeight;
    private Drawable indicatorDrawable;

    public DslTabIndicator(DslTabLayout tabLayout) {
        this.tabLayout = tabLayout;
        indicatorHeight = (int) (3 * tabLayout.getResources().getDisplayMetrics().density);
    }

    public int getIndicatorStyle() {
        return indicatorStyle;
    }

    public void setIndicatorStyle(int style) {
        indicatorStyle = style;
        tabLayout.invalidate();
    }

    public int getIndicatorYOffset() {
        return indicatorYOffset;
    }

    public void setIndicatorYOffset(int offset) {
        indicatorYOffset = offset;
        tabLayout.invalidate();
    }

    /** Width in px; -1 (the default) follows the tab's width. */
    public int getIndicatorWidth() {
        return indicatorWidth;
    }

    public void setIndicatorWidth(int width) {
        indicatorWidth = width;
        tabLayout.invalidate();
    }

    public int getIndicatorHeight() {
        return indicatorHeight;
    }

    public void setIndicatorHeight(int height) {
        indicatorHeight = height;
        tabLayout.invalidate();
    }

    public Drawable getIndicatorDrawable() {
        return indicatorDrawable;
    }

    public void setIndicatorDrawable(Drawable drawable) {
        indicatorDrawable = drawable;
        tabLayout.invalidate();
    }

    /** Draws the indicator for a tab spanning [left, right] x [top, bottom]. */
    void draw(Canvas canvas, float left, float right, int top, int bottom, int color) {
        if (indicatorStyle == INDICATOR_STYLE_NONE) {
            return;
        }
        float width = indicatorWidth > 0 ? indicatorWidth : right - left;
        float centerX = (left + right) / 2f;
        int l = (int) (centerX - width / 2f);
        int r = (int) (centerX + width / 2f);
        int t;
        if ((indicatorStyle & INDICATOR_STYLE_TOP) != 0) {
            t = top + indicatorYOffset;
        } else if ((indicatorStyle & INDICATOR_STYLE_CENTER) != 0) {
            t = (top + bottom - indicatorHeight) / 2 + indicatorYOffset;
        } else {
            t = bottom - indicatorHeight - indicatorYOffset;
        }
        if (indicatorDrawable != null) {
            indicatorDrawable.setBounds(l, t, r, t + indicatorHeight);
            indicatorDrawable.draw(canvas);
        } else {
            paint.setColor(color);
            canvas.drawRect(l, t, r, t + indicatorHeight, paint);
        }
    }
}
