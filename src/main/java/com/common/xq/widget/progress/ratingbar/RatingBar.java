/*
 * Measures and draws numStars identical filled five-point stars in one row, each as tall as the
 * content height and separated by a quarter of that height. setNumStars floors the count at 0 and
 * asks for both a new layout and a redraw, since the width depends on the count.
 */
package com.common.xq.widget.progress.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.common.xq.XUI;

/** A row of filled stars, as many as numStars (a level); none are drawn for 0. */
public class RatingBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int numStars;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(XUI.accentColor(context));
    }

    public int getNumStars() {
        return numStars;
    }

    public void setNumStars(int numStars) {
        this.numStars = Math.max(0, numStars);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred content height is 12dp, but the parent's height spec may override it, and
        // star size follows the resolved height; e.g. 36px stars and 3 stars give 3*36 + 2*36/4 =
        // 126px plus horizontal padding.
        int size = XUI.dp(getContext(), 12);
        int height = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int starSize = height - getPaddingTop() - getPaddingBottom();
        int width = numStars * starSize + Math.max(0, numStars - 1) * starSize / 4 + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight() - getPaddingTop() - getPaddingBottom();
        float outer = size / 2, inner = outer * 0.4f;
        for (int i = 0; i < numStars; i++) {
            // Each star's centre moves right by 1.25 star sizes, matching the quarter-size gap in
            // onMeasure.
            float cx = getPaddingLeft() + i * size * 1.25f + outer, cy = getPaddingTop() + outer;
            // One Path is reused for every star, so it is cleared before each new outline.
            star.reset();
            // Ten points alternate between the outer radius (even p) and an inner radius of 40% of
            // it, 36 degrees apart, starting straight up at -90 degrees.
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? outer : inner;
                float x = cx + (float) (r * Math.cos(angle)), y = cy + (float) (r * Math.sin(angle));
                if (p == 0) star.moveTo(x, y);
                else star.lineTo(x, y);
            }
            star.close();
            canvas.drawPath(star, paint);
        }
    }
}
