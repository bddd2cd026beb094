package com.common.xq.widget.button.roundbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.common.xq.XUI;

/**
 * A pill-shaped button whose background is always a {@link RoundDrawable}. It is filled with the
 * colour given as android:background, or with the theme's accent colour when none is given.
 */
public class RoundButton extends AppCompatButton {

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBackground();
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBackground();
    }

    private void initBackground() {
        Drawable background = getBackground();
        int color = background instanceof ColorDrawable
                ? ((ColorDrawable) background).getColor() : XUI.accentColor(getContext());
        RoundDrawable drawable = new RoundDrawable();
        drawable.setBgData(ColorStateList.valueOf(color));
        setBackground(drawable);
    }
}
