/*
 * Draws a faint full ring as a track and a rounded accent arc over it whose sweep is 3.6 degrees
 * per percent of progress. setProgress only stores the value and asks for a redraw; onDraw
 * recomputes the ring bounds from the current size and padding each time.
 */
package com.common.xq.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.common.xq.XUI;

/** A ring that fills clockwise from the top with the progress, in percent (0 to 100). */
public class CircleProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = XUI.dp(context, 3);
        int accent = XUI.accentColor(context);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(accent);
        // Alpha 50 of 255 makes the track a faint version of the accent; it must come after
        // setColor, which sets alpha as well.
        trackPaint.setAlpha(50);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(accent);
    }

    public float getProgress() {
        return progress;
    }

    /** Values past 0..100 are drawn as 0 or a full ring. */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = trackPaint.getStrokeWidth() / 2;
        // The oval is inset by half the stroke width so the stroke, centred on the path, stays
        // inside the padding.
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(oval, trackPaint);
        // Example: 25 gives a 90 degree sweep starting at -90 degrees, the top, and ending at the
        // right; at 0 only the track shows.
        float sweep = Math.max(0f, Math.min(100f, progress)) * 3.6f;
        if (sweep > 0) canvas.drawArc(oval, -90f, sweep, false, progressPaint);
    }
}
