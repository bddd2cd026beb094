/*
 * Keeps a clear icon in the end compound-drawable slot of an edit text only while the field has
 * focus and holds text, and empties the text when a finger lifts over that icon. Text and focus
 * callbacks both go through updateIcon, which rewrites only the right slot and keeps the other
 * three drawables. The touch handler treats a tap as a clear only when the right slot holds this
 * exact icon.
 */
package com.common.xq.widget.edittext;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/** An edit text with a clear icon at its end, shown while it has focus and text; tapping the icon empties it. */
public class ClearEditText extends AppCompatEditText {
    private final Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mutate keeps state changes made to this icon from reaching other drawables loaded from
        // the same system resource.
        clearIcon = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel).mutate();
        // The icon is a square 1.2 times the text size, e.g. 16px text gives round(19.2) = 19px
        // sides; setCompoundDrawables uses these bounds, so they must be set first.
        int size = Math.round(getTextSize() * 1.2f);
        clearIcon.setBounds(0, 0, size, size);
        updateIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateIcon();
    }

    private void updateIcon() {
        if (clearIcon == null) return; // called by the super constructor
        Drawable[] d = getCompoundDrawables();
        boolean show = hasFocus() && length() > 0;
        setCompoundDrawables(d[0], d[1], show ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is a strip as wide as the icon, ending at the right padding; checking the
        // slot's drawable means taps there fall through to normal editing while the icon is
        // hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == clearIcon
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            // Emptying the text runs onTextChanged, which then removes the icon.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
