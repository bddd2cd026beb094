package com.common.picker.bigkoo.pickerview.view;

import android.view.View;

import com.common.picker.bigkoo.pickerview.configure.PickerOptions;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Date and time picker: the wheels of the layout, in order, are year, month, day, hour, minute and
 * second; those the builder's type leaves out are hidden. Each wheel only offers values inside the
 * builder's range, given the rows chosen on the wheels before it (days follow the month's
 * length). On OK the builder's listener gets the date.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Calendar start;
    private final Calendar end;
    private final int[] values = new int[6];
    /** Value of each wheel's first row. */
    private final int[] mins = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options, 6);
        start = options.startDate != null ? options.startDate : dateOf(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : dateOf(2100, 11, 31, 23, 59, 59);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = date.get(FIELDS[i]);
            final int level = i;
            wheels.get(i).setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels.get(i).setLabel(options.labels[i]);
            wheels.get(i).setTextXOffset(options.textXOffsets[i]);
            wheels.get(i).setOnItemSelectListener(index -> {
                values[level] = mins[level] + index;
                refresh(level + 1);
            });
        }
        refresh(0);
    }

    private static Calendar dateOf(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    /** Rebuilds the wheels from level on, keeping each value where it is still in range. */
    private void refresh(int from) {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int lo = atStart ? start.get(FIELDS[i]) : (i == 2 ? 1 : 0);
            int hi = atEnd ? end.get(FIELDS[i]) : naturalMax(i);
            if (i >= from) {
                values[i] = Math.max(lo, Math.min(hi, values[i]));
                mins[i] = lo;
                List<String> texts = new ArrayList<>();
                for (int v = lo; v <= hi; v++) {
                    texts.add(text(i, v));
                }
                wheels.get(i).setItems(texts, values[i] - lo);
            }
            atStart = atStart && values[i] == lo;
            atEnd = atEnd && values[i] == hi;
        }
    }

    private int naturalMax(int level) {
        switch (level) {
            case 1:
                return 11;
            case 2:
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(values[0], values[1], 1);
                return month.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private String text(int level, int value) {
        if (level == 1) {
            return mPickerOptions.monthEn
                    ? new DateFormatSymbols(Locale.ENGLISH).getShortMonths()[value]
                    : String.valueOf(value + 1);
        }
        return String.valueOf(value);
    }

    @Override
    public void returnData(View v) {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(values[0], values[1], values[2], values[3], values[4], values[5]);
            mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), v);
        }
    }
}
