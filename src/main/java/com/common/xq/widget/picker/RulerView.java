/*
 * Draws a horizontal scale of ticks that slides under a fixed centre marker and turns finger drags
 * into a float value within minValue to maxValue. Drags convert pixel movement into value changes
 * through tickSpacing (8dp per step); every change passes through changeTo, which clamps, skips
 * repeats, redraws and notifies the listener, and lifting or cancelling rounds to the nearest step
 * counted from minValue. onDraw works back from the current value to place only the ticks that fit
 * in the view.
 */
package com.common.xq.widget.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.common.xq.XUI;

/**
 * A horizontal ruler scrolled by dragging; the value under its centre line is reported to the
 * listener as it changes and snapped to the step when the finger lifts.
 */
public class RulerView extends View {
    public interface OnValueChangedListener {
        void onValueChanged(float value);
    }

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float tickSpacing;
    /**
     * Defaults give a 0 to 100 range in steps of 1, starting at 50; setValue replaces all four.
     */
    private float minValue = 0, maxValue = 100, step = 1, value = 50;
    private float lastX;
    private OnValueChangedListener listener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tickSpacing = XUI.dp(context, 8);
        tickPaint.setColor(Color.GRAY);
        tickPaint.setStrokeWidth(XUI.dp(context, 1));
        tickPaint.setTextSize(XUI.dp(context, 12));
        tickPaint.setTextAlign(Paint.Align.CENTER);
        indicatorPaint.setColor(XUI.accentColor(context));
        indicatorPaint.setStrokeWidth(XUI.dp(context, 3));
    }

    /** Sets the current value, the range and the value of one tick. */
    public void setValue(float value, float minValue, float maxValue, float step) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.step = step;
        // Only the value is clamped here, and the listener is not called, so changes made in code
        // are silent.
        this.value = clamp(value);
        invalidate();
    }

    public float getValue() {
        return value;
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Keeps parents such as scroll containers from taking over the drag once it
                // starts.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging right lowers the value: pixels moved divided by tickSpacing gives
                // steps, e.g. spacing 8px, step 1 and a 24px move right subtract 3.
                changeTo(value - (event.getX() - lastX) / tickSpacing * step);
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to the grid anchored at minValue, e.g. min 0, step 0.5, value 3.3 gives
                // round(6.6) = 7, so 3.5.
                changeTo(minValue + Math.round((value - minValue) / step) * step);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void changeTo(float newValue) {
        newValue = clamp(newValue);
        // Returning early on equal values means the listener hears only real changes, and nothing
        // while a clamped drag stays at an end.
        if (newValue == value) return;
        value = newValue;
        invalidate();
        if (listener != null) listener.onValueChanged(value);
    }

    private float clamp(float v) {
        return Math.max(minValue, Math.min(maxValue, v));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f, height = getHeight();
        // first and last are tick indices from minValue within half the width of the centre, e.g.
        // value 50, min 0, step 1, centerX 200px, spacing 8px give 25 to 75.
        int first = (int) Math.ceil((value - minValue) / step - centerX / tickSpacing);
        int last = (int) Math.floor((value - minValue) / step + centerX / tickSpacing);
        // Indices below 0 and ticks past maxValue are skipped, so the scale stops at the range
        // ends.
        for (int i = Math.max(0, first); i <= last && minValue + i * step <= maxValue; i++) {
            float x = centerX + (minValue + i * step - value) / step * tickSpacing;
            // Every tenth tick from minValue is longer (45% of height against 25%) and labelled;
            // whole values print without a decimal, e.g. 10.0 as "10".
            boolean major = i % 10 == 0;
            canvas.drawLine(x, 0, x, height * (major ? 0.45f : 0.25f), tickPaint);
            if (major) {
                float tickValue = minValue + i * step;
                String label = tickValue == (int) tickValue ? String.valueOf((int) tickValue) : String.valueOf(tickValue);
                canvas.drawText(label, x, height * 0.8f, tickPaint);
            }
        }
        canvas.drawLine(centerX, 0, centerX, height * 0.55f, indicatorPaint);
    }
}
