// Stands in for DslTabLayout (com.github.angcyo.DslTablayout:TabLayout 3.x): lays its child views out as tabs in a row, selects one on tap and marks it.
package com.angcyo.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Tabs are measured by their own size (scrolling sideways when they don't fit), or all equally wide when
 * {@link #setItemIsEquWidth(boolean)} is on. A tap on a tab selects it and moves a set-up pager there.
 */
public class DslTabLayout extends ViewGroup {
    private final DslTabIndicator tabIndicator = new DslTabIndicator(this);
    private final DslTabLayoutConfig tabLayoutConfig = new DslTabLayoutConfig(this);
    private boolean itemIsEquWidth;
    private int currentItem = -1;
    private int scrollPosition = -1;
    private float scrollOffset;
    private ViewPagerDelegate viewPagerDelegate;
    private int contentWidth;
    private float lastTouchX;
    private boolean dragging;
    private final int touchSlop;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public DslTabIndicator getTabIndicator() {
        return tabIndicator;
    }

    public DslTabLayoutConfig getTabLayoutConfig() {
        return tabLayoutConfig;
    }

    public boolean getItemIsEquWidth() {
        return itemIsEquWidth;
    }

    public void setItemIsEquWidth(boolean equWidth) {
        itemIsEquWidth = equWidth;
        requestLayout();
    }

    public int getCurrentItemIndex() {
        return currentItem;
    }

    public void setupViewPager(ViewPagerDelegate delegate) {
        viewPagerDelegate = delegate;
        if (delegate != null && getChildCount() > 0) {
            setCurrentItem(delegate.onGetCurrentItem(), false);
        }
    }

    /** Selects tab {@code index}; {@code fromUser} also moves the set-up pager. */
    public void setCurrentItem(int index, boolean fromUser) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        int from = currentItem;
        currentItem = index;
        scrollPosition = -1;
        updateTabStyles();
        scrollToTab(index);
        invalidate();
        if (fromUser && viewPagerDelegate != null && viewPagerDelegate.onGetCurrentItem() != index) {
            viewPagerDelegate.onSetCurrentItem(from, index);
        }
    }

    /** Moves the indicator along with a pager being swiped between {@code position} and the next tab. */
    public void onPageScrolled(int position, float positionOffset) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> setCurrentItem(indexOfChild(v), true));
        if (currentItem < 0) {
            currentItem = 0;
        }
        updateTabStyles();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (currentItem >= getChildCount()) {
            currentItem = getChildCount() - 1;
        }
    }

    /** Applies selection state, text colour / boldness and icon tint to every tab. */
    void updateTabStyles() {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            boolean selected = i == currentItem;
            tab.setSelected(selected);
            int color = selected ? tabLayoutConfig.getTabSelectColor() : tabLayoutConfig.getTabDeselectColor();
            TextView text = find(tab, TextView.class);
            if (text != null) {
                if (tabLayoutConfig.isTabEnableTextColor()) {
                    text.setTextColor(color);
                }
                if (tabLayoutConfig.isTabEnableTextBold()) {
                    text.setTypeface(Typeface.create(text.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL));
                }
            }
            ImageView icon = find(tab, ImageView.class);
            if (icon != null && tabLayoutConfig.isTabEnableIcoColor()) {
                icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- layout ----
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int count = getChildCount();
        int equWidth = -1;
        if (itemIsEquWidth && count > 0 && widthMode != MeasureSpec.UNSPECIFIED) {
            int margins = 0;
            for (int i = 0; i < count; i++) {
                LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
                margins += lp.leftMargin + lp.rightMargin;
            }
            equWidth = Math.max(0, (widthSize - padH - margins) / count);
        }
        int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, padV, LayoutParams.WRAP_CONTENT);
        int total = 0;
        int maxHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidthSpec = equWidth >= 0 ? MeasureSpec.makeMeasureSpec(equWidth, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.width);
            int heightSpec = lp.height == LayoutParams.MATCH_PARENT || lp.height >= 0
                    ? getChildMeasureSpec(heightMeasureSpec, padV + lp.topMargin + lp.bottomMargin, lp.height) : childHeightSpec;
            child.measure(childWidthSpec, heightSpec);
            total += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        contentWidth = total + padH;
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : widthMode == MeasureSpec.AT_MOST ? Math.min(widthSize, contentWidth) : contentWidth;
        int height = resolveSize(maxHeight + padV, heightMeasureSpec);
        setMeasuredDimension(width, height);
        // tabs stretch to the row's height so the indicator spans it
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (lp.height == LayoutParams.MATCH_PARENT) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(0, height - padV - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        int innerTop = getPaddingTop();
        int innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            x += lp.leftMargin;
            int top = innerTop + lp.topMargin + (innerHeight - lp.topMargin - lp.bottomMargin - child.getMeasuredHeight()) / 2;
            child.layout(x, top, x + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + lp.rightMargin;
        }
        scrollToTab(currentItem);
    }

    private int maxScroll() {
        return Math.max(0, contentWidth - getWidth());
    }

    private void scrollToTab(int index) {
        if (index < 0 || index >= getChildCount() || getWidth() == 0) {
            return;
        }
        View tab = getChildAt(index);
        int target = (tab.getLeft() + tab.getRight()) / 2 - getWidth() / 2;
        scrollTo(Math.max(0, Math.min(maxScroll(), target)), 0);
    }

    // ---- sideways drag when the tabs are wider than the row ----
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (maxScroll() == 0) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouchX = ev.getX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - lastTouchX) > touchSlop) {
            dragging = true;
            lastTouchX = ev.getX();
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (maxScroll() == 0) {
            return super.onTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int next = (int) (getScrollX() + lastTouchX - ev.getX());
            scrollTo(Math.max(0, Math.min(maxScroll(), next)), 0);
            lastTouchX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouchX = ev.getX();
        }
        return true;
    }

    // ---- indicator ----
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Outside a pager swipe the indicator is drawn right at the current tab, so a tap moves it
        // there in one jump; the real DslTabLayout animates it across from the old tab.
        int index = scrollPosition >= 0 ? scrollPosition : currentItem;
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        View tab = getChildAt(index);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (scrollPosition >= 0 && scrollOffset > 0 && index + 1 < getChildCount()) {
            View next = getChildAt(index + 1);
            left += (next.getLeft() - left) * scrollOffset;
            right += (next.getRight() - right) * scrollOffset;
        }
        tabIndicator.draw(canvas, left, right, getPaddingTop(), getHeight() - getPaddingBottom(),
                tabLayoutConfig.getTabSelectColor());
    }

    // ---- layout params ----
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }
    }
}
