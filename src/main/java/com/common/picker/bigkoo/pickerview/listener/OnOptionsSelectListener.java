package com.common.picker.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Gets the confirmed row of each options column (0 for a column the picker does not show) and the
 * view that confirmed it.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
