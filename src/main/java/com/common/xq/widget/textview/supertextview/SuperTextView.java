/*
 * Builds the row in code as a horizontal LinearLayout. Three TextViews are added in left, centre,
 * right order, each vertically centred, with an 8dp gap between the side texts and their icons.
 * The constructor reads the app:stv_… attributes once; after that every public setter writes
 * straight to a child view and returns this for chaining. The switch comes from switchView, which
 * makes it on demand; the check box exists only when stv_rightView is 2 and has no setter.
 */
package com.common.xq.widget.textview.supertextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.SwitchCompat;

import com.common.xq.XUI;
import com.yj.ui.R;

/**
 * A settings row: a left text (with an optional icon before it), a centre text and a right text
 * (with an optional icon after it), ending in a switch or a check box when the layout asks for one
 * (app:stv_rightView) or the switch is used from code. Texts and icons come from the app:stv_…
 * layout attributes or the setters.
 */
public class SuperTextView extends LinearLayout {
    private final TextView leftTextView, centerTextView, rightTextView;
    private SwitchCompat switchView;
    private CheckBox checkBox;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftTextView = addText(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT), Gravity.START);
        // Width 0 with weight 1 gives the centre text all the spare width, which pushes the right
        // text and any trailing widget to the end.
        centerTextView = addText(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1), Gravity.CENTER);
        rightTextView = addText(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT), Gravity.END);
        int gap = XUI.dp(context, 8);
        leftTextView.setCompoundDrawablePadding(gap);
        rightTextView.setCompoundDrawablePadding(gap);
        // An unset text attribute comes back null and shows as empty, and an unset icon gives no
        // drawable.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XqSuperTextView, defStyleAttr, 0);
        leftTextView.setText(a.getText(R.styleable.XqSuperTextView_stv_leftText));
        centerTextView.setText(a.getText(R.styleable.XqSuperTextView_stv_centerText));
        rightTextView.setText(a.getText(R.styleable.XqSuperTextView_stv_rightText));
        leftTextView.setCompoundDrawablesWithIntrinsicBounds(a.getDrawable(R.styleable.XqSuperTextView_stv_leftIcon), null, null, null);
        setRightDrawable(a.getDrawable(R.styleable.XqSuperTextView_stv_rightIcon));
        // Read before recycle, since the array must not be used after it; the default 0 adds no
        // trailing widget, and neither does any value other than 1 or 2.
        int rightView = a.getInt(R.styleable.XqSuperTextView_stv_rightView, 0);
        a.recycle();
        if (rightView == 1) switchView();
        if (rightView == 2) {
            // The check box is added with no start margin, unlike the switch.
            checkBox = new CheckBox(context);
            addView(checkBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private TextView addText(LayoutParams params, int gravity) {
        TextView textView = new TextView(getContext());
        textView.setGravity(gravity | Gravity.CENTER_VERTICAL);
        addView(textView, params);
        return textView;
    }

    private SwitchCompat switchView() {
        // Creates and appends the switch only on first use; later calls return the same one, so
        // the setters never add a second switch.
        if (switchView == null) {
            switchView = new SwitchCompat(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMarginStart(XUI.dp(getContext(), 8));
            addView(switchView, params);
        }
        return switchView;
    }

    private void setRightDrawable(Drawable drawable) {
        rightTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public SuperTextView setLeftString(CharSequence text) {
        leftTextView.setText(text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        rightTextView.setText(text);
        return this;
    }

    /**
     * A text set to null reads back as an empty string.
     */
    public String getRightString() {
        return rightTextView.getText().toString();
    }

    public SuperTextView setRightTextColor(int color) {
        rightTextView.setTextColor(color);
        return this;
    }

    /** Shows the icon after the right text; 0 removes it. */
    public SuperTextView setRightIcon(@DrawableRes int resId) {
        // The icon keeps its intrinsic size.
        setRightDrawable(resId != 0 ? getContext().getDrawable(resId) : null);
        return this;
    }

    /** Whether the row's check box is ticked; false when it has none. */
    public boolean getCheckBoxIsChecked() {
        return checkBox != null && checkBox.isChecked();
    }

    /** Whether the row's switch is on; false when it has none. */
    public boolean getSwitchIsChecked() {
        // Reading the state does not create the switch, unlike the two setters below.
        return switchView != null && switchView.isChecked();
    }

    public SuperTextView setSwitchIsChecked(boolean checked) {
        // On a row without a switch, this appends one at the end of the row.
        switchView().setChecked(checked);
        return this;
    }

    public SuperTextView setSwitchCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView().setOnCheckedChangeListener(listener);
        return this;
    }
}
