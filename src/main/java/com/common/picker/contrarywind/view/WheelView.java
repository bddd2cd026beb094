package com.common.picker.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.common.picker.contrarywind.listener.OnItemSelectedListener;

import java.util.Collections;
import java.util.List;

/**
 * A vertical wheel of text rows. The row under the two divider lines in the middle is the
 * selected one; drags, flings and taps on other rows move the wheel, which always comes to rest
 * on a whole row and then tells its listener the new index.
 */
public class WheelView extends View {

    /** FILL draws the dividers across the whole width, WRAP only as wide as the longest row. */
    public enum DividerType { FILL, WRAP }

    /** Rows shown when the height is not fixed by the layout. */
    private static final int VISIBLE_ITEMS = 5;
    private static final int SNAP_DURATION = 250;

    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    private List<?> items = Collections.emptyList();
    private String label = "";
    private boolean cyclic;
    private float lineSpacingMultiplier = 1.6f;
    private DividerType dividerType = DividerType.FILL;
    private int gravity = Gravity.CENTER;
    private int textXOffset;
    /** Height of one row in px. */
    private int itemHeight;
    /** How far the wheel is turned in px: row i is centred when offset == i * itemHeight. */
    private int offset;
    private int lastSelected = -1;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        outerPaint.setColor(0xFFA8A8A8);
        centerPaint.setColor(0xFF2A2A2A);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(Math.max(1f, density));
        scroller = new Scroller(context, new DecelerateInterpolator());
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                offset = clampOffset(offset + Math.round(distanceY));
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int max = cyclic ? Integer.MAX_VALUE / 2 : maxOffset();
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                scroller.fling(0, offset, 0, Math.round(-velocityY), 0, 0, min, max);
                // The fling ends on a whole row, so no snap is needed after it.
                scroller.setFinalY(alignedOffset(scroller.getFinalY()));
                startAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on a row above or below the middle turns that row into the middle.
                int rows = Math.round((e.getY() - getHeight() / 2f) / itemHeight);
                if (rows != 0) {
                    smoothScrollTo(alignedOffset(offset) + rows * itemHeight);
                }
                performClick();
                return true;
            }
        });
        setTextSize(18f);
    }

    /** Shows the given rows (their toString, then the label) with row index selected. */
    public void setItems(List<?> items, int index) {
        this.items = items == null ? Collections.emptyList() : items;
        requestLayout();
        setCurrentItem(index);
    }

    /** Shows the given rows with the row equal to item selected, or the first row if none is. */
    public void setItems(List<String> items, String item) {
        setItems(items, items == null ? 0 : Math.max(0, items.indexOf(item)));
    }

    /** Selects a row at once, without telling the listener. */
    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        int count = items.size();
        offset = count == 0 ? 0 : (cyclic ? index : Math.max(0, Math.min(count - 1, index))) * itemHeight;
        lastSelected = getCurrentItem();
        invalidate();
    }

    public int getCurrentItem() {
        int count = items.size();
        if (count == 0 || itemHeight == 0) {
            return 0;
        }
        int row = Math.round(offset / (float) itemHeight);
        return cyclic ? Math.floorMod(row, count) : Math.max(0, Math.min(count - 1, row));
    }

    /** A cyclic wheel goes round: after the last row comes the first again. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setCurrentItem(getCurrentItem());
    }

    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** Text drawn after every row, such as a unit. */
    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        requestLayout();
        invalidate();
    }

    /** Horizontal placement of the row text: Gravity.LEFT, RIGHT or CENTER. */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    /** Moves the row text right (or left when negative) by this many px. */
    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    /** Row height as a multiple of the text height. */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        updateItemHeight();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    /** Colours of the rows away from the middle and of the selected row. */
    public void setTextColor(int outColor, int centerColor) {
        outerPaint.setColor(outColor);
        centerPaint.setColor(centerColor);
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        outerPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        updateItemHeight();
    }

    public void setTypeface(Typeface typeface) {
        outerPaint.setTypeface(typeface);
        centerPaint.setTypeface(typeface);
        updateItemHeight();
    }

    private void updateItemHeight() {
        int current = getCurrentItem();
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        float textHeight = Math.max(fm.descent - fm.ascent, centerPaint.getTextSize());
        itemHeight = Math.max(1, (int) Math.ceil(textHeight * lineSpacingMultiplier));
        setCurrentItem(current);
        requestLayout();
    }

    private String textAt(int index) {
        return items.get(index) + label;
    }

    private int maxTextWidth() {
        float max = 0;
        for (int i = 0; i < items.size(); i++) {
            max = Math.max(max, centerPaint.measureText(textAt(i)));
        }
        return (int) Math.ceil(max);
    }

    private int maxOffset() {
        return Math.max(0, items.size() - 1) * itemHeight;
    }

    private int clampOffset(int value) {
        return cyclic ? value : Math.max(0, Math.min(maxOffset(), value));
    }

    private int alignedOffset(int value) {
        return clampOffset(Math.round(value / (float) itemHeight) * itemHeight);
    }

    private void smoothScrollTo(int target) {
        target = clampOffset(target);
        scroller.forceFinished(true);
        scroller.startScroll(0, offset, 0, target - offset, SNAP_DURATION);
        startAnimation();
    }

    /** Snaps to the nearest row, or, once on it, tells the listener if the row changed. */
    private void settle() {
        int aligned = alignedOffset(offset);
        if (aligned != offset) {
            smoothScrollTo(aligned);
            return;
        }
        int index = getCurrentItem();
        if (index != lastSelected) {
            lastSelected = index;
            if (onItemSelectedListener != null && !items.isEmpty()) {
                onItemSelectedListener.onItemSelected(index);
            }
        }
    }

    private void startAnimation() {
        removeCallbacks(animation);
        postOnAnimation(animation);
    }

    /** One frame of a fling or snap; the wheel settles when the scroller is done. */
    private final Runnable animation = new Runnable() {
        @Override
        public void run() {
            if (!scroller.computeScrollOffset()) {
                return;
            }
            offset = scroller.getCurrY();
            invalidate();
            if (scroller.isFinished()) {
                settle();
            } else {
                postOnAnimation(this);
            }
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = maxTextWidth() + Math.abs(textXOffset) + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float centerY = height / 2f;
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;

        float left = 0;
        float right = width;
        if (dividerType == DividerType.WRAP) {
            float half = (maxTextWidth() + itemHeight) / 2f;
            left = Math.max(0, width / 2f + textXOffset - half);
            right = Math.min(width, width / 2f + textXOffset + half);
        }
        canvas.drawLine(left, top, right, top, dividerPaint);
        canvas.drawLine(left, bottom, right, bottom, dividerPaint);

        int count = items.size();
        if (count == 0) {
            return;
        }
        float x;
        Paint.Align align;
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                x = getPaddingLeft();
                align = Paint.Align.LEFT;
                break;
            case Gravity.RIGHT:
                x = width - getPaddingRight();
                align = Paint.Align.RIGHT;
                break;
            default:
                x = width / 2f;
                align = Paint.Align.CENTER;
        }
        x += textXOffset;
        outerPaint.setTextAlign(align);
        centerPaint.setTextAlign(align);
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        float toBaseline = -(fm.ascent + fm.descent) / 2f;

        int first = (int) Math.floor((offset - centerY) / itemHeight) - 1;
        int last = (int) Math.ceil((offset + centerY) / itemHeight) + 1;
        for (int row = first; row <= last; row++) {
            if (!cyclic && (row < 0 || row >= count)) {
                continue;
            }
            String text = textAt(Math.floorMod(row, count));
            float baseline = centerY + row * itemHeight - offset + toBaseline;
            // The part of a row inside the dividers is drawn in the selected colour, the rest in
            // the outer colour, so a row changes colour as it crosses a divider.
            canvas.save();
            canvas.clipRect(0, top, width, bottom);
            canvas.drawText(text, x, baseline, centerPaint);
            canvas.restore();
            canvas.save();
            canvas.clipRect(0, 0, width, top);
            canvas.drawText(text, x, baseline, outerPaint);
            canvas.restore();
            canvas.save();
            canvas.clipRect(0, bottom, width, height);
            canvas.drawText(text, x, baseline, outerPaint);
            canvas.restore();
        }
    }
}
