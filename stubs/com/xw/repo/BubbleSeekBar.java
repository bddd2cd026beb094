// Stands in for BubbleSeekBar (com.xw.repo:bubbleseekbar 3.20-lite): a seek bar whose thumb carries a bubble with the value while dragged, reporting progress to a listener.
package com.xw.repo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Range and start value come from the layout attributes bsb_min, bsb_max and bsb_progress
 * (res/values/stubs_attrs.xml); by default 0..100 starting at 0.
 */
public class BubbleSeekBar extends View {
    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bubble = new RectF();
    private final float density;
    private float min;
    private float max = 100f;
    private float progress;
    private int trackColor = Color.parseColor("#D8D8D8");
    private int secondTrackColor;
    private boolean dragging;
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        TypedValue accent = new TypedValue();
        secondTrackColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                ? accent.data : Color.parseColor("#FF4081");
        if (attrs != null) {
            readRange(context, attrs);
        }
        progress = Math.max(min, Math.min(max, progress));
    }

    private void readRange(Context context, AttributeSet attrs) {
        String pkg = context.getPackageName();
        int minId = getResources().getIdentifier("bsb_min", "attr", pkg);
        int maxId = getResources().getIdentifier("bsb_max", "attr", pkg);
        int progressId = getResources().getIdentifier("bsb_progress", "attr", pkg);
        if (minId == 0 || maxId == 0 || progressId == 0) {
            return;
        }
        int[] ids = {minId, maxId, progressId};
        java.util.Arrays.sort(ids);
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        try {
            for (int i = 0; i < ids.length; i++) {
                if (ids[i] == minId) {
                    min = a.getFloat(i, min);
                } else if (ids[i] == maxId) {
                    max = a.getFloat(i, max);
                } else {
                    progress = a.getFloat(i, min);
                }
            }
        } finally {
            a.recycle();
        }
        if (max <= min) {
            max = min + 1f;
        }
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    // ---- drawing: bubble space above the track ----
    private float thumbRadius() {
        return 8 * density;
    }

    private float bubbleHeight() {
        return 26 * density;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius() * 2;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius() * 2;
    }

    private float thumbX() {
        return trackLeft() + (progress - min) / (max - min) * (trackRight() - trackLeft());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getPaddingTop() + getPaddingBottom() + bubbleHeight() + thumbRadius() * 3);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() - getPaddingBottom() - thumbRadius() * 1.5f;
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2 * density);
        paint.setColor(trackColor);
        canvas.drawLine(thumbX(), y, trackRight(), y, paint);
        paint.setColor(secondTrackColor);
        canvas.drawLine(trackLeft(), y, thumbX(), y, paint);
        canvas.drawCircle(thumbX(), y, dragging ? thumbRadius() * 1.3f : thumbRadius(), paint);
        if (dragging) {
            String text = String.valueOf(getProgress());
            paint.setTextSize(14 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            float half = Math.max(bubbleHeight() / 2f, paint.measureText(text) / 2f + 8 * density);
            bubble.set(thumbX() - half, y - thumbRadius() * 1.5f - bubbleHeight(), thumbX() + half, y - thumbRadius() * 1.5f);
            canvas.drawRoundRect(bubble, bubbleHeight() / 2f, bubbleHeight() / 2f, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(text, thumbX(), bubble.centerY() - (paint.ascent() + paint.descent()) / 2f, paint);
        }
    }

    // ---- touch ----
    private void moveTo(float x) {
        float span = trackRight() - trackLeft();
        float value = span <= 0 ? min : min + (x - trackLeft()) / span * (max - min);
        value = Math.round(Math.max(min, Math.min(max, value)));
        if (value != progress) {
            progress = value;
            if (listener != null) {
                listener.onProgressChanged(this, getProgress(), progress, true);
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(event.getX());
                dragging = false;
                invalidate();
                if (listener != null) {
                    listener.getProgressOnActionUp(this, getProgress(), progress);
                    listener.getProgressOnFinally(this, getProgress(), progress, true);
                }
                return true;
            default:
                return true;
        }
    }
}
