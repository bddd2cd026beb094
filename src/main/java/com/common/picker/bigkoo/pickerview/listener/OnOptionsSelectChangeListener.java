package com.common.picker.bigkoo.pickerview.listener;

/**
 * Told the rows of the options columns each time one of them comes to rest on another row, before
 * anything is confirmed.
 */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
