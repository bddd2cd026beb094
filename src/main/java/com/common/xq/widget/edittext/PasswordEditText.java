/*
 * Puts an eye icon permanently in the end compound-drawable slot of an edit text and flips the
 * field between hidden and visible password input when a finger lifts over it. The passwordVisible
 * flag is the only state; applyVisibility turns it into input type, typeface and icon opacity, and
 * the constructor calls it once so the field starts hidden.
 */
package com.common.xq.widget.edittext;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/** A password field with an eye icon at its end; tapping the icon shows or hides the password. */
public class PasswordEditText extends AppCompatEditText {
    private final Drawable eyeIcon;
    private boolean passwordVisible;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        eyeIcon = context.getDrawable(android.R.drawable.ic_menu_view).mutate();
        int size = Math.round(getTextSize() * 1.2f);
        // The square icon is 1.2 times the text size; bounds must be set before
        // setCompoundDrawables, which here keeps the existing start, top and bottom drawables.
        eyeIcon.setBounds(0, 0, size, size);
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], eyeIcon, d[3]);
        applyVisibility();
    }

    private void applyVisibility() {
        // The cursor position is saved before the input type changes and put back afterwards,
        // capped at the text length; -1 means no selection, and then nothing is restored.
        int selection = getSelectionEnd();
        Typeface typeface = getTypeface(); // a password input type would switch it to monospace
        setInputType(InputType.TYPE_CLASS_TEXT | (passwordVisible
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        setTypeface(typeface);
        // Full opacity (255) marks the password as shown; 110 of 255 marks it hidden.
        eyeIcon.setAlpha(passwordVisible ? 255 : 110);
        if (selection >= 0) setSelection(Math.min(selection, length()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A lift in the icon-wide strip inside the right padding toggles visibility and consumes
        // the event, so it never reaches normal edit-text handling.
        if (event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - eyeIcon.getBounds().width()) {
            passwordVisible = !passwordVisible;
            applyVisibility();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
