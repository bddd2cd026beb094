/*
 * Image view that hands itself to RoundViewDelegate.clipRound with an 8dp radius converted to
 * pixels by XUI.dp; all three constructors end in the three-argument one, which applies it after
 * the superclass set-up.
 */
package com.common.xq.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.common.xq.XUI;
import com.common.xq.widget.roundview.RoundViewDelegate;

/** An image view whose picture is clipped to rounded corners (8dp). */
public class RadiusImageView extends AppCompatImageView {
    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundViewDelegate.clipRound(this, XUI.dp(context, 8));
    }
}
