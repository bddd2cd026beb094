// Stands in for SmartRefreshHorizontal (io.github.scwang90 refresh-layout-horizontal 2.x): a frame whose horizontal content can be pulled past its left and right ends and springs back.
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The project only places this view in a layout and calls none of its refresh API, so this gives the
 * content the elastic sideways pull alone, at half the finger's travel and at most a third of its width.
 */
public class SmartRefreshHorizontal extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float lastX;
    private boolean pulling;

    public SmartRefreshHorizontal(Context context) {
        this(context, null);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                lastX = downX;
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // pulling right at the start, or left at the end, of content that can't scroll that way
                if (Math.abs(dx) > touchSlop && !content.canScrollHorizontally(dx > 0 ? -1 : 1)) {
                    pulling = true;
                    lastX = ev.getX();
                }
                break;
            default:
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float limit = getWidth() / 3f;
                float next = content.getTranslationX() + (ev.getX() - lastX) / 2f;
                content.setTranslationX(Math.max(-limit, Math.min(limit, next)));
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                content.animate().translationX(0f).setDuration(250).start();
                return true;
            default:
                return true;
        }
    }
}
