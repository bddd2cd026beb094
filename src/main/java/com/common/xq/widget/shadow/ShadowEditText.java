package com.common.xq.widget.shadow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.common.xq.XUI;

/** An edit text on a rounded card that casts a shadow. */
public class ShadowEditText extends AppCompatEditText {
    public ShadowEditText(Context context) {
        this(context, null);
    }

    public ShadowEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public ShadowEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyShadow(this);
    }

    /** Lets the field take digits only. */
    public void inputNumber() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Puts the view on a rounded card (8dp corners) of the colour given as android:background,
     * white when none or another drawable is given, raised by 4dp so it casts a shadow.
     */
    static void applyShadow(View view) {
        Drawable background = view.getBackground();
        GradientDrawable card = new GradientDrawable();
        card.setColor(background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.WHITE);
        card.setCornerRadius(XUI.dp(view.getContext(), 8));
        view.setBackground(card);
        view.setElevation(XUI.dp(view.getContext(), 4));
    }
}
