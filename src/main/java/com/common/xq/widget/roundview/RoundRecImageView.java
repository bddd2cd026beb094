/*
 * Clips the image to rounded corners once, because both shorter constructors chain into the
 * three-argument one.
 */
package com.common.xq.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.common.xq.XUI;

/** An image view whose picture is clipped to a rounded rectangle (8dp corners). */
public class RoundRecImageView extends AppCompatImageView {
    public RoundRecImageView(Context context) {
        this(context, null);
    }

    public RoundRecImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRecImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 8dp to pixels; clipRound caps the radius at half the shorter side for small
        // views.
        RoundViewDelegate.clipRound(this, XUI.dp(context, 8));
    }
}
