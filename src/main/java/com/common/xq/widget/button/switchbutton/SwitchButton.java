package com.common.xq.widget.button.switchbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.SwitchCompat;

/** A checkable on/off switch whose track colour can be set from a colour resource. */
public class SwitchButton extends SwitchCompat {
    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Colours the switch's track (its back) with the given colour resource. */
    public void setBackColorRes(@ColorRes int colorRes) {
        setTrackTintList(ColorStateList.valueOf(getContext().getColor(colorRes)));
    }
}
