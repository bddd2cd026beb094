package com.common.picker.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.common.picker.bigkoo.pickerview.listener.CustomListener;
import com.common.picker.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.common.picker.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.common.picker.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.common.picker.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * The settings a builder collects and its picker view reads.
 */
public class PickerOptions {
    public final Context context;

    /** Layout holding the picker's wheels; 0 lets the picker lay out its own row of wheels. */
    public int layoutRes;
    /** When set, gets the inflated layout and wires its own buttons; else the picker adds a bar. */
    public CustomListener customListener;
    /** Where the picker is laid over; null means the content view of the context's activity. */
    public ViewGroup decorView;
    public boolean isDialog;

    public int textGravity = Gravity.CENTER;
    public float lineSpacingMultiplier = 1.6f;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;

    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public int option1;
    public int option2;

    public OnTimeSelectListener timeSelectListener;
    /** Which of year, month, day, hour, minute and second have a wheel shown. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = {"", "", "", "", "", ""};
    public int[] textXOffsets = new int[6];
    /** Months as English short names instead of numbers. */
    public boolean monthEn;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
