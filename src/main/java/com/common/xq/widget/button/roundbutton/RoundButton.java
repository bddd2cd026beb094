package com.common.xq.widget.button.roundbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.common.xq.XUI;
import com.yj.ui.R;

/**
 * A pill-shaped button whose background is always a {@link RoundDrawable}. It is filled with the
 * colour given as android:background, or with the theme's accent colour when none is given; on the
 * accent fill, a button whose layout gives no android:textColor takes the dark text_on_brand.
 */
public class RoundButton extends AppCompatButton {

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBackground(attrs);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBackground(attrs);
    }

    private void initBackground(AttributeSet attrs) {
        Drawable background = getBackground();
        int color = background instanceof ColorDrawable
                ? ((ColorDrawable) background).getColor() : XUI.accentColor(getContext());
        if (!(background instanceof ColorDrawable)
                && (attrs == null || attrs.getAttributeValue(ANDROID, "textColor") == null)) {
            setTextColor(getContext().getColor(R.color.text_on_brand));
        }
        RoundDrawable drawable = new RoundDrawable();
        drawable.setBgData(ColorStateList.valueOf(color));
        setBackground(drawable);
    }
}
