/*
 * Shows a numeric code as a row of four outlined cells while an invisible EditText, laid over them
 * and filling the frame, takes the real input. Each text change goes through afterTextChanged into
 * onCodeChanged, which copies one character into each cell and blanks the rest, then notifies the
 * listener: onChange on every edit, followed by onClear when the text is empty or onComplete when
 * it reaches four characters. The EditText's text is the code; the cells only display it.
 */
package com.common.xq.widget.edittext.verify;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.xq.XUI;

/**
 * A verification code field: a row of 4 cells over a hidden edit text that takes the digits.
 * The listener hears every change, the completed code once all cells are filled, and clearing.
 */
public class VerifyCodeEditText extends FrameLayout {
    /**
     * Also the length filter's maximum, so the code can never be longer than the row of cells.
     */
    private static final int CELL_COUNT = 4;

    public interface OnInputListener {
        void onComplete(String content);

        void onChange(String content);

        void onClear();
    }

    private final EditText editText;
    private final TextView[] cells = new TextView[CELL_COUNT];
    private OnInputListener onInputListener;

    public VerifyCodeEditText(Context context) {
        this(context, null);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout row = new LinearLayout(context);
        int accent = XUI.accentColor(context);
        for (int i = 0; i < CELL_COUNT; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(22);
            GradientDrawable box = new GradientDrawable();
            box.setCornerRadius(XUI.dp(context, 6));
            box.setStroke(XUI.dp(context, 1), accent);
            cell.setBackground(box);
            // Width 0 with weight 1 splits the row equally among the cells; each is 48dp tall, and
            // every cell after the first gets a 12dp start margin.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, XUI.dp(context, 48), 1);
            if (i > 0) lp.setMarginStart(XUI.dp(context, 12));
            row.addView(cell, lp);
            cells[i] = cell;
        }
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Added after the row, so it lies on top and receives the touches; background, text colour
        // and cursor are blanked so only the cells show.
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CELL_COUNT)});
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setLongClickable(false);
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onCodeChanged(s.toString());
            }
        });
    }

    private void onCodeChanged(String code) {
        for (int i = 0; i < CELL_COUNT; i++) {
            // Example: code "27" puts "2" and "7" in cells 0 and 1 and clears cells 2 and 3, so
            // deleting a digit also empties its cell.
            cells[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        // Cells are updated before this check, so the display follows the text even with no
        // listener set.
        if (onInputListener == null) return;
        onInputListener.onChange(code);
        // A paste that jumps straight to four digits fires onChange and then onComplete in the
        // same pass.
        if (code.isEmpty()) onInputListener.onClear();
        else if (code.length() == CELL_COUNT) onInputListener.onComplete(code);
    }

    /** The hidden field that takes the code (for paste or touch handling). */
    public EditText getEditText() {
        return editText;
    }

    /** The code typed so far. */
    public String getInputValue() {
        // Reads the hidden field's current text, which may hold fewer than four digits.
        return editText.getText().toString();
    }

    public void setOnInputListener(OnInputListener listener) {
        onInputListener = listener;
    }
}
