// Stands in for SearchEditBox (com.lmy.search.box, origin unknown): a one-line search field with a search icon and a clear button.
package com.lmy.search.box;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/** The clear button (at the end) shows while there is text and empties the field when tapped. */
public class SearchEditBox extends AppCompatEditText {
    private final Drawable searchIcon;
    private final Drawable clearIcon;

    public SearchEditBox(Context context) {
        this(context, null);
    }

    public SearchEditBox(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SearchEditBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        searchIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_search);
        clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setInputType(EditorInfo.TYPE_CLASS_TEXT);
        setCompoundDrawablePadding((int) (6 * getResources().getDisplayMetrics().density));
        updateIcons();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateIcons();
            }
        });
    }

    private void updateIcons() {
        boolean hasText = getText() != null && getText().length() > 0;
        setCompoundDrawablesRelativeWithIntrinsicBounds(searchIcon, null, hasText ? clearIcon : null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            int edge = getCompoundPaddingEnd();
            boolean onClear = rtl ? x <= edge : x >= getWidth() - edge;
            if (onClear) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
