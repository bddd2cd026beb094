// Stands in for MPAndroidChart's RadarChart (MPAndroidChart 3.1): draws a web of spokes and rings and each data set as a polygon, turnable by touch.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;

/** Spokes start at the top and go clockwise; the y axis gives the value range from the centre out. */
public class RadarChart extends Chart {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mYAxis = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RadarData mData;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private float mWebLineWidth = 1.5f;
    private float mInnerWebLineWidth = 0.75f;
    private boolean mRotationEnabled = true;
    private float mRotationAngle = 270f;
    private float mTouchStartAngle;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public RadarData getData() {
        return mData;
    }

    public void setData(RadarData data) {
        mData = data;
        invalidate();
    }

    @Override
    public void clear() {
        mData = null;
        super.clear();
    }

    public int getWebColor() {
        return mWebColor;
    }

    /** Colour of the spokes. */
    public void setWebColor(int color) {
        mWebColor = color;
    }

    public int getWebColorInner() {
        return mWebColorInner;
    }

    /** Colour of the rings. */
    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    private float angleOf(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
    }

    /**
     * Touch here only turns the chart while a finger drags, and the turn stops when it lifts;
     * MPAndroidChart's PieRadarChartBase touch handling also highlights tapped values and, by
     * default, keeps the chart spinning after a fling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !mRotationEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        float angle = angleOf(event.getX(), event.getY());
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchStartAngle = angle - mRotationAngle;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mRotationAngle = angle - mTouchStartAngle;
            invalidate();
        }
        return true;
    }

    @Override
    protected boolean drawData(Canvas canvas) {
        if (mData == null || mData.getMaxEntryCount() == 0) {
            return false;
        }
        int spokes = mData.getMaxEntryCount();
        // The range here always starts from 0 unless a minimum is set; MPAndroidChart's RadarChart
        // passes the data's smallest y value to its y axis instead.
        float[] range = mYAxis.range(0f, mData.getYMax());
        float min = range[0];
        float max = range[1];
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        float labelSpace = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mTextPaint.getFontSpacing() : 0f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth() - dp(mExtraLeft + mExtraRight), getHeight() - dp(mExtraTop + mExtraBottom)) / 2f - labelSpace;
        if (radius <= 0) {
            return true;
        }
        float step = 360f / spokes;

        // spokes
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mWebColor);
        mPaint.setStrokeWidth(dp(mWebLineWidth));
        for (int i = 0; i < spokes; i++) {
            double a = Math.toRadians(mRotationAngle + step * i);
            canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(a)), cy + (float) (radius * Math.sin(a)), mPaint);
        }
        // rings at the y axis label values
        float[] levels = mYAxis.labelValues(min, max);
        mPaint.setColor(mWebColorInner);
        mPaint.setStrokeWidth(dp(mInnerWebLineWidth));
        for (float level : levels) {
            float r = (level - min) / (max - min) * radius;
            if (r <= 0) {
                continue;
            }
            canvas.drawPath(polygon(cx, cy, spokes, step, i -> r), mPaint);
        }
        // data sets
        for (RadarDataSet set : mData.getDataSets()) {
            Path path = polygon(cx, cy, spokes, step, i -> i < set.getValues().size()
                    ? Math.max(0f, Math.min(1f, (set.getValues().get(i).getValue() - min) / (max - min))) * radius : 0f);
            if (set.isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, mPaint);
            if (set.isDrawValuesEnabled()) {
                mTextPaint.setColor(set.getValueTextColor());
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                for (int i = 0; i < set.getValues().size(); i++) {
                    RadarEntry e = set.getValues().get(i);
                    float r = Math.max(0f, Math.min(1f, (e.getValue() - min) / (max - min))) * radius;
                    double a = Math.toRadians(mRotationAngle + step * i);
                    // Value labels are formatted here with the y axis formatter; MPAndroidChart
                    // formats them with each data set's own value formatter.
                    canvas.drawText(mYAxis.getValueFormatter().getFormattedValue(e.getValue()),
                            cx + (float) (r * Math.cos(a)), cy + (float) (r * Math.sin(a)) - dp(4), mTextPaint);
                }
            }
        }
        // spoke labels and ring labels
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < spokes; i++) {
                double a = Math.toRadians(mRotationAngle + step * i);
                float r = radius + labelSpace / 2f;
                canvas.drawText(mXAxis.getValueFormatter().getAxisLabel(i, mXAxis),
                        cx + (float) (r * Math.cos(a)), cy + (float) (r * Math.sin(a)) - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
            }
        }
        if (mYAxis.isEnabled() && mYAxis.isDrawLabelsEnabled()) {
            mTextPaint.setColor(mYAxis.getTextColor());
            mTextPaint.setTextSize(dp(mYAxis.getTextSize()));
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            double a = Math.toRadians(mRotationAngle);
            for (float level : levels) {
                float r = (level - min) / (max - min) * radius;
                canvas.drawText(mYAxis.getValueFormatter().getAxisLabel(level, mYAxis),
                        cx + (float) (r * Math.cos(a)) + dp(2), cy + (float) (r * Math.sin(a)), mTextPaint);
            }
        }
        return true;
    }

    private interface Radius {
        float at(int spoke);
    }

    private Path polygon(float cx, float cy, int spokes, float step, Radius radius) {
        Path path = new Path();
        for (int i = 0; i < spokes; i++) {
            double a = Math.toRadians(mRotationAngle + step * i);
            float r = radius.at(i);
            float x = cx + (float) (r * Math.cos(a));
            float y = cy + (float) (r * Math.sin(a));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }
}
