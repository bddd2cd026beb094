package com.common.picker.contrarywind.listener;

/**
 * Told the index of the row a WheelView has come to rest on, once per change.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
