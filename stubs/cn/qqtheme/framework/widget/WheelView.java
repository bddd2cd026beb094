// Stands in for WheelPicker's WheelView (cn.qqtheme.framework:WheelPicker 1.5.6): a vertical wheel of text items that scrolls, flings and snaps to the selected one.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows {@link #VISIBLE_ITEMS} rows with the selected one in the middle between two divider lines. The
 * listeners are told when a drag or fling by the user comes to rest on an item.
 */
public class WheelView extends View {
    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    public interface OnWheelListener {
        void onSelected(boolean isUserScroll, int index, String item);
    }

    private static final int VISIBLE_ITEMS = 5;
    private static final float LINE_SPACE_MULTIPLIER = 2.2f;

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFling;
    private final int maxFling;
    private VelocityTracker velocityTracker;
    private int textColorNormal = 0xFFAFAFAF;
    private int textColorFocus = 0xFF0288CE;
    private float textSizeSp = 16f;
    private int selectedIndex;
    /** Scroll offset in px: selected index * item height while at rest. */
    private float offset;
    private float lastY;
    private float downY;
    private boolean dragging;
    private boolean userScrolling;
    private OnItemSelectListener onItemSelectListener;
    private OnWheelListener onWheelListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFling = config.getScaledMinimumFlingVelocity();
        maxFling = config.getScaledMaximumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFF83CDE6);
        dividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        applyTextSize();
    }

    // ---- items and selection ----
    public void setItems(List<String> list, int index) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        setSelectedIndex(index);
    }

    /** Selects {@code item} (the first item when it is not in the list). */
    public void setItems(List<String> list, String item) {
        int index = list == null ? -1 : list.indexOf(item);
        setItems(list, Math.max(index, 0));
    }

    public void setSelectedIndex(int index) {
        scroller.forceFinished(true);
        selectedIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(items.size() - 1, index));
        offset = selectedIndex * itemHeight();
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getSelectedItem() {
        return items.isEmpty() ? null : items.get(selectedIndex);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        onItemSelectListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    // ---- style ----
    public void setTextColor(int normalColor, int focusColor) {
        textColorNormal = normalColor;
        textColorFocus = focusColor;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        textSizeSp = size;
        applyTextSize();
        offset = selectedIndex * itemHeight();
        requestLayout();
        invalidate();
    }

    private void applyTextSize() {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                getResources().getDisplayMetrics()));
    }

    private float itemHeight() {
        return textPaint.getFontSpacing() * LINE_SPACE_MULTIPLIER;
    }

    // ---- measure and draw ----
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : items) {
            widest = Math.max(widest, textPaint.measureText(item));
        }
        int width = resolveSize((int) widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemH = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawLine(getPaddingLeft(), centerY - itemH / 2f, getWidth() - getPaddingRight(), centerY - itemH / 2f, dividerPaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemH / 2f, getWidth() - getPaddingRight(), centerY + itemH / 2f, dividerPaint);
        float textCenter = -(textPaint.ascent() + textPaint.descent()) / 2f;
        int first = Math.max(0, (int) Math.floor((offset - centerY) / itemH) - 1);
        int last = Math.min(items.size() - 1, (int) Math.ceil((offset + centerY) / itemH) + 1);
        for (int i = first; i <= last; i++) {
            float y = centerY + i * itemH - offset;
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemH * (VISIBLE_ITEMS / 2f + 0.5f)));
            boolean focused = Math.abs(y - centerY) < itemH / 2f;
            textPaint.setColor(focused ? textColorFocus : textColorNormal);
            textPaint.setAlpha((int) (Color.alpha(focused ? textColorFocus : textColorNormal) * (1f - 0.6f * distance)));
            canvas.drawText(items.get(i), centerX, y + textCenter, textPaint);
        }
    }

    // ---- touch, fling and snap ----
    private float maxOffset() {
        return Math.max(0, (items.size() - 1) * itemHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty() || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                downY = lastY;
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    offset = Math.max(-itemHeight(), Math.min(maxOffset() + itemHeight(), offset + lastY - event.getY()));
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                userScrolling = true;
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (dragging && Math.abs(velocity) > minFling) {
                    scroller.fling(0, (int) offset, 0, (int) -velocity, 0, 0, 0, (int) maxOffset());
                } else if (!dragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // a tap above or below the middle moves one item that way
                    float centerY = getHeight() / 2f;
                    int step = (int) Math.round((event.getY() - centerY) / itemHeight());
                    snapTo(Math.round(offset / itemHeight()) + step);
                } else {
                    snapTo(Math.round(offset / itemHeight()));
                }
                postInvalidateOnAnimation();
                return true;
            default:
                return true;
        }
    }

    private void snapTo(int index) {
        int target = (int) (Math.max(0, Math.min(items.size() - 1, index)) * itemHeight());
        scroller.startScroll(0, (int) offset, 0, (int) (target - offset), 250);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            if (scroller.isFinished()) {
                settle();
            }
            postInvalidateOnAnimation();
        } else if (userScrolling) {
            settle();
        }
    }

    private void settle() {
        float itemH = itemHeight();
        int index = Math.max(0, Math.min(items.size() - 1, Math.round(offset / itemH)));
        if (Math.abs(offset - index * itemH) > 1f) {
            snapTo(index);
            postInvalidateOnAnimation();
            return;
        }
        offset = index * itemH;
        if (!userScrolling) {
            return;
        }
        userScrolling = false;
        selectedIndex = index;
        if (onItemSelectListener != null) {
            onItemSelectListener.onSelected(index);
        }
        if (onWheelListener != null) {
            onWheelListener.onSelected(true, index, items.get(index));
        }
        invalidate();
    }
}
