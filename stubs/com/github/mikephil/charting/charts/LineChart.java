// Stands in for MPAndroidChart's LineChart (MPAndroidChart 3.1): draws line data sets with axes, grid, zoom/drag and tap highlight on a Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends Chart {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();
    private LineData mData;
    private boolean mDragXEnabled = true;
    private boolean mDragYEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoom;
    private boolean mDoubleTapToZoom = true;
    private boolean mHighlightPerDrag = true;
    private boolean mDrawGridBackground;
    private float mScaleX = 1f, mScaleY = 1f, mMinScaleX = 1f, mMinScaleY = 1f;
    private float mViewLeft = Float.NaN;
    private Float mHighlightX;
    // visible ranges of the last layout
    private float mXMin, mXMax, mYMin, mYMax, mVisibleX;
    private final GestureDetector mGestures;
    private final ScaleGestureDetector mScaleGestures;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mHighlightPerTap) {
                    highlightAt(e.getX(), true);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mDoubleTapToZoom && mData != null) {
                    zoom(mScaleXEnabled ? 1.4f : 1f, mScaleYEnabled ? 1.4f : 1f, e.getX(), e.getY());
                }
                return true;
            }

            // Dragging moves the view only while the finger moves and never in y, unlike
            // MPAndroidChart, whose default drag deceleration lets the chart fling on after
            // release and whose zoomed charts also pan vertically.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (mDragXEnabled && mScaleX > 1f && mContent.width() > 0) {
                    mViewLeft += dx / mContent.width() * mVisibleX;
                    invalidate();
                } else if (mHighlightPerDrag) {
                    highlightAt(e2.getX(), false);
                }
                return true;
            }
        });
        mScaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float sx = mPinchZoom || mScaleXEnabled ? detector.getScaleFactor() : 1f;
                float sy = mPinchZoom || mScaleYEnabled ? detector.getScaleFactor() : 1f;
                zoom(sx, sy, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlightX = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    @Override
    public void clear() {
        mData = null;
        mHighlightX = null;
        super.clear();
    }

    /** Re-reads the data's bounds after its entries changed. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
    }

    public boolean isDragEnabled() {
        return mDragXEnabled || mDragYEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragXEnabled = enabled;
        mDragYEnabled = enabled;
    }

    public boolean isDragXEnabled() {
        return mDragXEnabled;
    }

    public void setDragXEnabled(boolean enabled) {
        mDragXEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleXEnabled || mScaleYEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoom;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDrag;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDrag = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** The least zoom: {@code scaleX} = 2 shows at most half the x range at once. */
    public void setScaleMinima(float scaleX, float scaleY) {
        mMinScaleX = Math.max(1f, scaleX);
        mMinScaleY = Math.max(1f, scaleY);
        mScaleX = Math.max(mScaleX, mMinScaleX);
        mScaleY = Math.max(mScaleY, mMinScaleY);
        invalidate();
    }

    /** Scrolls so that {@code xValue} is at the left edge (as far as the range allows). */
    public void moveViewToX(float xValue) {
        mViewLeft = xValue;
        invalidate();
    }

    /** Multiplies the zoom, keeping the value under the pixel (x, y) in place. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        float valueUnderX = mContent.width() > 0 && !Float.isNaN(mViewLeft)
                ? mViewLeft + (x - mContent.left) / mContent.width() * mVisibleX : Float.NaN;
        mScaleX = Math.max(mMinScaleX, mScaleX * scaleX);
        mScaleY = Math.max(mMinScaleY, mScaleY * scaleY);
        if (!Float.isNaN(valueUnderX)) {
            float visible = (mXMax - mXMin) / mScaleX;
            mViewLeft = valueUnderX - (x - mContent.left) / mContent.width() * visible;
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        boolean handled = mScaleGestures.onTouchEvent(event);
        return mGestures.onTouchEvent(event) || handled;
    }

    private void highlightAt(float px, boolean toggle) {
        if (mData == null || mContent.width() <= 0) {
            return;
        }
        float value = mViewLeft + (px - mContent.left) / mContent.width() * mVisibleX;
        Float best = null;
        for (LineDataSet set : mData.getDataSets()) {
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (Entry e : set.getValues()) {
                if (best == null || Math.abs(e.getX() - value) < Math.abs(best - value)) {
                    best = e.getX();
                }
            }
        }
        mHighlightX = toggle && best != null && best.equals(mHighlightX) ? null : best;
        invalidate();
    }

    private float px(float x) {
        return mContent.left + (x - mViewLeft) / mVisibleX * mContent.width();
    }

    private float py(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    private void textStyle(AxisBase axis) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
    }

    private float maxLabelWidth(YAxis axis, float[] labels) {
        textStyle(axis);
        float max = 0f;
        for (float v : labels) {
            max = Math.max(max, mTextPaint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return max;
    }

    @Override
    protected boolean drawData(Canvas canvas) {
        if (mData == null) {
            return false;
        }
        // ranges
        float[] xr = mXAxis.range(mData.getXMin(), mData.getXMax());
        // The y range always gets a fixed 10% margin on each side, where MPAndroidChart takes the
        // axis's own space-top and space-bottom percentages (10 by default).
        float space = (mData.getYMax() - mData.getYMin()) * 0.1f;
        float[] yr = mAxisLeft.range(mData.getYMin() - space, mData.getYMax() + space);
        mXMin = xr[0];
        mXMax = xr[1];
        mVisibleX = (mXMax - mXMin) / mScaleX;
        if (Float.isNaN(mViewLeft)) {
            mViewLeft = mXMin;
        }
        mViewLeft = Math.max(mXMin, Math.min(mXMax - mVisibleX, mViewLeft));
        mYMin = yr[0];
        // Y zoom keeps the bottom of the range fixed, unlike MPAndroidChart, which zooms y about
        // the touch point.
        mYMax = yr[0] + (yr[1] - yr[0]) / mScaleY;
        float[] yLabels = mAxisLeft.labelValues(mYMin, mYMax);
        float[] xLabels = mXAxis.labelValues(mViewLeft, mViewLeft + mVisibleX);

        // content area
        float left = dp(mExtraLeft), top = dp(mExtraTop);
        float right = getWidth() - dp(mExtraRight), bottom = getHeight() - dp(mExtraBottom);
        textStyle(mXAxis);
        float xLabelHeight = mTextPaint.getFontSpacing() + dp(mXAxis.getYOffset());
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom -= xLabelHeight;
            }
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                top += xLabelHeight;
            }
        }
        if (mLegend.isEnabled()) {
            mTextPaint.setTextSize(dp(mLegend.getTextSize()));
            bottom -= mTextPaint.getFontSpacing() + dp(mLegend.getYOffset());
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() && mAxisLeft.getPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            left += maxLabelWidth(mAxisLeft, yLabels) + dp(mAxisLeft.getXOffset());
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled() && mAxisRight.getPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            right -= maxLabelWidth(mAxisRight, yLabels) + dp(mAxisRight.getXOffset());
        }
        // the top y label and the last x label are centred on the content's edges: half of each stays in the view
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            textStyle(mAxisLeft);
            top = Math.max(top, mTextPaint.getFontSpacing() / 2f);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() && xLabels.length > 0) {
            textStyle(mXAxis);
            String last = mXAxis.getValueFormatter().getAxisLabel(xLabels[xLabels.length - 1], mXAxis);
            right = Math.min(right, getWidth() - mTextPaint.measureText(last) / 2f);
        }
        mContent.set(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        drawGridAndAxisLines(canvas, xLabels, yLabels);

        canvas.save();
        canvas.clipRect(mContent.left - dp(1), mContent.top - dp(1), mContent.right + dp(1), mContent.bottom + dp(1));
        for (LineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, set);
        }
        drawHighlight(canvas);
        canvas.restore();

        drawLabels(canvas, xLabels, yLabels, xLabelHeight);
        if (mLegend.isEnabled()) {
            drawLegend(canvas);
        }
        return true;
    }

    private void drawGridAndAxisLines(Canvas canvas, float[] xLabels, float[] yLabels) {
        mPaint.setStyle(Paint.Style.STROKE);
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            gridPaint(mXAxis);
            for (float v : xLabels) {
                canvas.drawLine(px(v), mContent.top, px(v), mContent.bottom, mPaint);
            }
        }
        // Grid lines come only from the x axis and the left axis, while MPAndroidChart also draws
        // the right axis's grid lines, which are enabled by default.
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
            gridPaint(mAxisLeft);
            for (float v : yLabels) {
                canvas.drawLine(mContent.left, py(v), mContent.right, py(v), mPaint);
            }
        }
        mPaint.setPathEffect(null);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            axisPaint(mXAxis);
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mContent.top : mContent.bottom;
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            axisPaint(mAxisLeft);
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            axisPaint(mAxisRight);
            canvas.drawLine(mContent.right, mContent.top, mContent.right, mContent.bottom, mPaint);
        }
    }

    private void gridPaint(AxisBase axis) {
        mPaint.setColor(axis.getGridColor());
        mPaint.setStrokeWidth(dp(axis.getGridLineWidth()));
        float[] dash = axis.getGridDash();
        mPaint.setPathEffect(dash == null ? null
                : new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, axis.getGridDashPhase()));
    }

    private void axisPaint(AxisBase axis) {
        mPaint.setColor(axis.getAxisLineColor());
        mPaint.setStrokeWidth(dp(axis.getAxisLineWidth()));
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> values = set.getValues();
        if (values.isEmpty()) {
            return;
        }
        Path line = new Path();
        Entry first = values.get(0);
        line.moveTo(px(first.getX()), py(first.getY()));
        float intensity = set.getCubicIntensity();
        for (int i = 1; i < values.size(); i++) {
            Entry prev = values.get(i - 1);
            Entry cur = values.get(i);
            // Horizontal bezier is drawn the same as cubic bezier here, while MPAndroidChart puts
            // both control points at the midpoint x, with the previous and then the current y,
            // giving flat tangents at each entry.
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                Entry prevPrev = values.get(Math.max(0, i - 2));
                Entry next = values.get(Math.min(values.size() - 1, i + 1));
                float prevDx = (px(cur.getX()) - px(prevPrev.getX())) * intensity;
                float prevDy = (py(cur.getY()) - py(prevPrev.getY())) * intensity;
                float curDx = (px(next.getX()) - px(prev.getX())) * intensity;
                float curDy = (py(next.getY()) - py(prev.getY())) * intensity;
                line.cubicTo(px(prev.getX()) + prevDx, py(prev.getY()) + prevDy,
                        px(cur.getX()) - curDx, py(cur.getY()) - curDy, px(cur.getX()), py(cur.getY()));
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                line.lineTo(px(cur.getX()), py(prev.getY()));
                line.lineTo(px(cur.getX()), py(cur.getY()));
            } else {
                line.lineTo(px(cur.getX()), py(cur.getY()));
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            // The fill always runs down to the content's bottom edge, while MPAndroidChart's
            // default fill formatter fills to zero when the data set has both positive and
            // negative values.
            fill.lineTo(px(values.get(values.size() - 1).getX()), mContent.bottom);
            fill.lineTo(px(first.getX()), mContent.bottom);
            fill.close();
            if (set.getFillDrawable() != null) {
                canvas.save();
                canvas.clipPath(fill);
                set.getFillDrawable().setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
                set.getFillDrawable().draw(canvas);
                canvas.restore();
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                // The fill takes the line colour, unlike MPAndroidChart, which keeps a separate
                // fill colour per data set.
                mPaint.setColor(set.getColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(null);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        for (Entry e : values) {
            float x = px(e.getX()), y = py(e.getY());
            if (set.isDrawCirclesEnabled()) {
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2f, mPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                mTextPaint.setColor(set.getValueTextColor());
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                // Value labels use the left axis's formatter, whereas MPAndroidChart formats them
                // with the data set's own value formatter.
                canvas.drawText(mAxisLeft.getValueFormatter().getFormattedValue(e.getY()), x, y - dp(5), mTextPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (mHighlightX == null) {
            return;
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(0.5f));
        // Every highlight-enabled data set with an entry at the highlighted x gets indicator
        // lines, while MPAndroidChart highlights only the single entry it picked from one data
        // set.
        for (LineDataSet set : mData.getDataSets()) {
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (Entry e : set.getValues()) {
                if (e.getX() != mHighlightX) {
                    continue;
                }
                mPaint.setColor(set.getHighLightColor());
                if (set.isVerticalHighlightIndicatorEnabled()) {
                    canvas.drawLine(px(e.getX()), mContent.top, px(e.getX()), mContent.bottom, mPaint);
                }
                if (set.isHorizontalHighlightIndicatorEnabled()) {
                    canvas.drawLine(mContent.left, py(e.getY()), mContent.right, py(e.getY()), mPaint);
                }
            }
        }
    }

    private void drawLabels(Canvas canvas, float[] xLabels, float[] yLabels, float xLabelHeight) {
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            textStyle(mXAxis);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
            float y = top ? mContent.top - dp(mXAxis.getYOffset())
                    : mContent.bottom + dp(mXAxis.getYOffset()) - mTextPaint.ascent();
            for (float v : xLabels) {
                String label = mXAxis.getValueFormatter().getAxisLabel(v, mXAxis);
                float x = px(v);
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = mTextPaint.measureText(label) / 2f;
                    x = Math.max(half, Math.min(getWidth() - half, x));
                }
                canvas.drawText(label, x, y, mTextPaint);
            }
        }
        drawYLabels(canvas, mAxisLeft, yLabels, true);
        // The right axis shows the left axis's label values in its own style and formatter,
        // whereas MPAndroidChart gives it its own range, taken from the data sets bound to it or
        // else from the left side.
        drawYLabels(canvas, mAxisRight, yLabels, false);
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float[] labels, boolean leftSide) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        textStyle(axis);
        boolean outside = axis.getPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float x;
        if (leftSide) {
            mTextPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? mContent.left - dp(axis.getXOffset()) : mContent.left + dp(axis.getXOffset());
        } else {
            mTextPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? mContent.right + dp(axis.getXOffset()) : mContent.right - dp(axis.getXOffset());
        }
        float center = -(mTextPaint.ascent() + mTextPaint.descent()) / 2f;
        for (float v : labels) {
            canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis), x, py(v) + center, mTextPaint);
        }
    }

    private void drawLegend(Canvas canvas) {
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float form = dp(8f);
        float x = mContent.left;
        float baseline = getHeight() - dp(mExtraBottom) - mTextPaint.descent();
        mPaint.setStyle(Paint.Style.FILL);
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) {
                continue;
            }
            mPaint.setColor(set.getColor());
            canvas.drawRect(x, baseline - form, x + form, baseline, mPaint);
            x += form + dp(4f);
            canvas.drawText(set.getLabel(), x, baseline, mTextPaint);
            x += mTextPaint.measureText(set.getLabel()) + dp(10f);
        }
    }
}
