package com.common.picker.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Gets the confirmed date of a time picker and the view that confirmed it.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
