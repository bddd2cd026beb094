/*
 * Maps each alignment to an android.view.Gravity flag. MaterialDialog reads the flag through
 * getGravity and ORs it with CENTER_VERTICAL for list items.
 */
package com.common.xq.widget.dialog.materialdialog;

import android.view.Gravity;

/** Horizontal alignment of a {@link MaterialDialog}'s texts. */
public enum GravityEnum {
    START(Gravity.START), CENTER(Gravity.CENTER_HORIZONTAL), END(Gravity.END);

    private final int gravity;

    GravityEnum(int gravity) {
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }
}
