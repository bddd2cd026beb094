// Stands in for MPAndroidChart's RadarData (MPAndroidChart 3.1): the polygons of a RadarChart and their value bounds.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class RadarData {
    private final List<RadarDataSet> mDataSets;

    public RadarData(RadarDataSet... dataSets) {
        mDataSets = Arrays.asList(dataSets);
    }

    public List<RadarDataSet> getDataSets() {
        return mDataSets;
    }

    /** The most entries in one set: the number of spokes. */
    public int getMaxEntryCount() {
        int max = 0;
        for (RadarDataSet set : mDataSets) {
            max = Math.max(max, set.getValues().size());
        }
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (RadarDataSet set : mDataSets) {
            for (RadarEntry e : set.getValues()) {
                min = Math.min(min, e.getValue());
            }
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (RadarDataSet set : mDataSets) {
            for (RadarEntry e : set.getValues()) {
                max = Math.max(max, e.getValue());
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }
}
