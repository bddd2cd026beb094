package com.common.xq.widget.button.roundbutton;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

/**
 * A round button's background: a rounded rectangle (pill by default, as GradientDrawable clamps
 * the radius to half the shorter side) whose fill and border colours follow the view state.
 */
public class RoundDrawable extends GradientDrawable {

    public RoundDrawable() {
        setCornerRadius(10000f);
    }

    /** Sets the fill colours. */
    public void setBgData(ColorStateList colors) {
        setColor(colors);
    }

    /** Sets the border: width in px (0 for none) and its colours. */
    public void setStrokeData(int width, ColorStateList colors) {
        setStroke(width, colors);
    }
}
