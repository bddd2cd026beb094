/*
 * Subclasses Material Components' TextInputEditText without adding behaviour; each constructor
 * passes its arguments straight to the matching superclass constructor.
 */
package com.common.xq.widget.edittext.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/** The library's material-style edit text (Material Components' TextInputEditText). */
public class MaterialEditText extends TextInputEditText {
    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
