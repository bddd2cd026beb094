// Stands in for MPAndroidChart's RadarChart (MPAndroidChart 3.1): the project only places it in layouts and never gives it data, so it shows the no-data text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class RadarChart extends Chart {
    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
